/*
 * UI tests for the experience-edition detail screen. A platform-dispatched order is accepted and
 * moves to the to-shoot tab, or is refused and leaves the pending tab. A new experience order made
 * on the backend can dial customer service and open its album settings. Before any detail is
 * opened, the list tabs and pull-to-refresh bring in the orders.
 */
package com.renmera.photographer.biz.order.details.ex_version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renmera.photographer.biz.order.OrderAppTestCase;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;

import org.junit.Test;

public class ExperEditionOrderDetailsTest extends OrderAppTestCase {

    @Test
    public void aPlatformOrderAcceptedInItsDetailWaitsForTheShoot() {
        logIn();
        app.tap("订单").tap("自建单").tap("春季车展").waitForText("VP202401050004");
        String detail = app.screen();
        // The dispatched order shows its source, its address and a button to refuse it.
        assertTrue(detail, detail.contains("#tv_right \"平台派单\"") && detail.contains("北京市顺义区天竺路国际展览中心")
                && detail.contains("#tvButton1 \"没空\""));
        // The second button accepts the order, after which the album action appears.
        app.tap("tvButton2").waitForText("浏览相册");
        app.back().tap("待拍摄").waitForText("春季车展");
        assertTrue(app.screen(), app.screen().contains("春季车展"));
    }

    @Test
    public void aRefusedPlatformOrderSaysSo() {
        logIn();
        app.tap("订单").tap("自建单").tap("春季车展").waitForText("VP202401050004");
        app.tap("没空").waitForText("已拒绝");
        app.back().waitFor(1);
        assertTrue(app.screen(), !app.screen().contains("春季车展"));
    }

    @Test
    public void anExperienceOrderDialsTheServiceAndLeadsToItsAlbumSettings() throws Exception {
        logIn();
        // An experience-type order with a price of 0 is created on the backend; the envelope must
        // report code "0".
        assertEquals("0", backend("pgapp/newversion/createAppOrder", "newOrderType", "TYPE_H_10", "shootingName", "读书会",
                "cityCode", "BJ", "shootingTimeStart", "2030-02-01 09:00:00", "shootingJoinNumber", "1", "finalPrice", "0")
                .get("code").getAsString());
        // the 待拍摄 page slides fully in, so that the pull lands on its list and not on 待确认's beside it
        app.tap("订单").tap("自建单").tap("待拍摄").waitForText("星光品牌发布会").waitFor(1);
        pullDown((SwipeRefreshLayout) app.find("SwipeRefreshLayout"));
        app.waitForText("读书会").tap("读书会").waitForText("体验版订单");
        app.tap("联系客服");
        String dialled = app.screen();
        // Contacting service fires a DIAL intent with a tel: URI, which shows up in the screen
        // dump.
        assertTrue(dialled, dialled.contains("act=android.intent.action.DIAL dat=tel:"));
        app.tap("设置相册");
        app.current(SettingActivity.class);
    }
}
