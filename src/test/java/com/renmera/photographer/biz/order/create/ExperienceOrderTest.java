/*
 * UI tests for the experience edition, from its create screen to the new order. They check the
 * create screen's input checks and the fill-order screen's summary and price details. They check
 * that committing lowers the free-use count and files the order under the to-shoot tab. They also
 * check that the draft keeps the package choice and that the price editor refuses invalid or
 * too-low amounts. openCreateScreen() and fillCreateScreen() must run in that order, because the
 * second one types into the screen that the first one opens.
 */
package com.renmera.photographer.biz.order.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.combo.VPComboActivity;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;
import com.renmera.photographer.biz.order.fill.FillOrderActivity;
import com.renmera.photographer.biz.order.fill.RefundActivity;
import com.renmera.photographer.biz.order.pay.alter.AlterOfPriceActivity;

import org.junit.Test;

/** Job: the experience edition, from its create screen to the new order in the list. */
public class ExperienceOrderTest extends AppTestCase {

    /** From home to the experience edition's create screen. */
    private void openCreateScreen() {
        // The experience tab shows two free uses before any order is made; the later test expects
        // one.
        logIn().tap("图片直播自定义下单").tap("体验版").waitForText("剩余2次").tap("textViewCreateOrder").waitFor(1);
        app.current(CreatActivity.class);
    }

    /** Title, city, a day two days ahead and the address, then on to the fill-order screen. */
    private void fillCreateScreen(String title) {
        app.type("et_create_input", title).tap("tv_create_city").tap("北京");
        // The time is picked on the day wheel of the picker and confirmed with its submit button.
        app.tap("tv_create_time").touch("pickerview_day", 0.5f, 0.9f).tap("pickerview_submit");
        app.type("tv_shoot_address", "国贸三期").tap("tv_confirm_create").waitFor(1);
        app.current(FillOrderActivity.class);
    }

    @Test
    public void anExperienceOrderIsCreatedAndShowsInTheOrderList() {
        openCreateScreen();
        // An empty form is refused for its title first. With title and city filled, it is refused
        // next for the missing time.
        app.tap("tv_confirm_create");
        assertEquals("请输入拍摄主题", app.toastText());
        app.type("et_create_input", "公司年会").tap("tv_create_city").tap("北京").tap("tv_confirm_create");
        assertEquals("请选择拍摄时间", app.toastText());
        fillCreateScreen("公司年会");
        String screen = app.screen();
        // The summary shows the edition, the title and the address, one platform photographer and
        // ¥2800 due.
        assertTrue(screen, screen.contains("\"体验版\"") && screen.contains("\"公司年会\"") && screen.contains("\"国贸三期\"")
                && screen.contains("#tv_platform_cameraman_value \"1人\"") && screen.contains("#tv_should_pay_value \"¥2800\""));

        // the price details: one use of the photographer quota, and the refund of what the minimum charge exceeds
        app.tap("tv_should_pay_value");
        screen = app.screen();
        assertTrue(screen, screen.contains("消耗摄影师平台可用次数") && screen.contains("预估应退金额"));
        // The button that opens the refund details sits inside the list row of the estimated
        // refund, so it is found within that row.
        tapInRow("预估应退金额", "textViewExpenditureParticulars");
        assertTrue(app.screen(), app.current(RefundActivity.class) != null && app.screen().contains("实际金额"));
        // Returns from the refund screen and closes the price drawer before committing.
        app.back().tap("imageViewDrawer");

        app.tap("tv_commit_order").waitFor(1);
        assertTrue(app.screen(), app.current(OrderDetailsActivity.class) != null && app.screen().contains("拍摄主题：公司年会")
                && app.screen().contains("订单类型：体验版") && app.screen().contains("订单状态：待拍摄"));

        // one free experience order is used up, and the order waits to be shot
        app.back().tap("图片直播自定义下单").tap("体验版").waitForText("剩余1次");
        app.back().tap("订单").tap("自建单").tap("待拍摄").waitForText("公司年会").tap("公司年会").waitFor(1);
        // From the list, the new order opens the experience-edition detail screen and not the
        // older detail screen shown right after creation.
        assertTrue(app.screen(), app.current(ExperEditionOrderDetailsActivity.class) != null && app.screen().contains("体验版订单"));
    }

    @Test
    public void theDraftKeepsTheChoicesAndTheAlteredPriceMayNotGoBelowTheCharge() {
        openCreateScreen();
        fillCreateScreen("产品发布会");
        app.tap("tv_vp_combo").current(VPComboActivity.class);
        // Picking "need" on the package screen returns to the fill-order screen with that value.
        app.tap("tv_need");
        assertEquals("需要", text("tv_vp_combo_value"));
        app.tap("tv_vp_combo");
        // Reopening the package screen shows the earlier choice still selected.
        assertTrue(app.screen(), app.screen().contains("#tv_need \"需要\" [selected]"));
        app.back();

        app.tap("tv_change_pay").current(AlterOfPriceActivity.class);
        // The price editor starts at the amount due, 2800.
        assertEquals("2800", text("input_amount"));
        // A lone dot is not a valid amount, and the editor stays open.
        app.type("input_amount", ".").tap("保存").current(AlterOfPriceActivity.class);
        assertEquals("请输入有效金额", app.toastText());
        app.type("input_amount", "2000").tap("保存");
        // 2000 is below the 2800 due and is refused; 3200 is then saved and shown as the new
        // amount.
        assertEquals("不能小于应付金额", app.toastText());
        app.type("input_amount", "3200").tap("保存");
        assertTrue(app.screen(), app.current(FillOrderActivity.class) != null && app.screen().contains("#tv_should_pay_value \"¥3200\""));
    }

    private String text(String idName) {
        return ((TextView) app.find(idName)).getText().toString();
    }

    /** Taps the view with this id in the list row that shows the text. */
    private void tapInRow(String text, String idName) {
        View label = app.find(text);
        View row = label;
        // Climbs parents until reaching the direct child of a RecyclerView, which is the list row
        // holding the label.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // The id is looked up by name in the current activity's package, so the button found is
        // the one inside this row only.
        View target = row.findViewById(app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName()));
        // performClick is used rather than a tap by text, and settle() then lets the click's
        // screen open.
        target.performClick();
        app.settle();
    }
}
