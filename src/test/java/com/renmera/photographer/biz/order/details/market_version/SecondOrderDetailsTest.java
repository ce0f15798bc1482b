/*
 * UI tests for the marketing-version order detail screen. An unpaid order shows its cost lines and
 * total, passes through the WeChat pay screen while staying unpaid, and can be cancelled. A paid
 * order confirms a change and refreshes its shoot-info and staff tabs by pulling. A unit check
 * sends an order through an Android Parcel and reads its change id back.
 */
package com.renmera.photographer.biz.order.details.market_version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.renmera.photographer.biz.order.OrderAppTestCase;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import org.junit.Test;

public class SecondOrderDetailsTest extends OrderAppTestCase {

    @Test
    public void anUnpaidOrderShowsItsCostsStaysUnpaidAfterThePayScreenAndCanBeCancelled() {
        logIn();
        app.tap("订单").tap("自建单").tap("林氏家族婚礼").waitForText("拍摄服务费");
        String costs = app.screen();
        // The header shows ¥1600 due and unpaid. The cost lines show ¥900 × 1 and a 10% surcharge
        // of ¥90.
        assertTrue(costs, costs.contains("#pay_amount_value \"¥1600\"") && costs.contains("#pay_status_value \"未支付\"")
                && costs.contains("\"¥900 × 1\"") && costs.contains("#tv_item_cost_sub_title_right \"¥90\""));
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        // The total sits in the last row, so the list is scrolled to it first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitFor(0.3);
        // the settle price 900 + 10% + 2 cameras × 100 + a digital artist 300 + 5% of 1600
        assertTrue(app.screen(), app.screen().contains("#tv_item_cost_primary_right \"¥1570\""));
        app.tap("去支付");
        app.current(WXPayEntryActivity.class);
        // nothing paid yet: the whole price is due
        assertTrue(app.screen(), app.waitForText("确认支付¥1600").screen().contains("确认支付¥1600"));
        app.back().waitForText("未支付");
        // Cancelling asks for confirmation, and the dialog's right button confirms it.
        app.tap("取消订单").tap("tv_schedule_right").waitFor(1);
        String cancelled = app.screen();
        // A cancelled order offers neither payment nor album settings.
        assertTrue(cancelled, !cancelled.contains("去支付") && !cancelled.contains("设置相册"));
        app.back().tap("已完成").waitForText("林氏家族婚礼");
        // The cancelled order is listed under the completed tab.
        assertTrue(app.screen().contains("已取消"));
    }

    @Test
    public void aPaidOrderConfirmsItsChangeAndShowsItsStaffAndShootInfo() throws Exception {
        logIn();
        app.tap("订单").tap("自建单").tap("待拍摄").tap("星光品牌发布会").waitForText("拍摄服务费");
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitFor(0.3);
        assertTrue(app.screen(), app.screen().contains("14:00:00 至 "));
        // The change is confirmed through the same dialog button, after which its button
        // disappears.
        app.tap("确认变更").tap("tv_schedule_right").waitFor(1);
        assertFalse(app.screen().contains("确认变更"));
        // the other tabs keep what they loaded until pulled
        app.tap("拍摄信息").waitFor(0.5);
        // Each tab is pulled so that it reloads and shows the changed time.
        pullDown((SwipeRefreshLayout) app.find("swipeLayout"));
        assertTrue(app.screen(), app.screen().contains(" 14:00\""));
        app.tap("拍摄人员").waitFor(0.5);
        pullDown((SwipeRefreshLayout) app.find("swipeLayout"));
        String staff = app.screen();
        assertTrue(staff, staff.contains("14:00 - 19:00") && staff.contains("专业级摄影师") && staff.contains("\"2人\""));
        app.tap("设置相册");
        app.current(SettingActivity.class);
    }

    @Test
    public void anOrderKeepsItsChangeThroughAParcel() {
        SecondOrderDetails order = new SecondOrderDetails();
        SecondOrderDetails.ChangeMap change = new SecondOrderDetails.ChangeMap();
        change.setChangeId(31);
        order.setChangeMap(change);
        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        // The parcel is rewound to its start before reading, since writing leaves the position at
        // the end.
        parcel.setDataPosition(0);
        assertEquals(31, SecondOrderDetails.CREATOR.createFromParcel(parcel).getChangeMap().getChangeId());
    }
}
