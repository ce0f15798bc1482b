/*
 * UI tests for the self-built order list. They check which orders each state tab holds and which
 * detail screen each order opens. They check that a pull-to-refresh followed by scrolling to the
 * end loads the next page. They also check that rows kept from an earlier visit are shown per tab
 * when the server cannot be reached. Helpers from OrderAppTestCase create orders directly on the
 * backend and simulate the pull gesture.
 */
package com.renmera.photographer.biz.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;

import org.junit.Test;

public class OrderListTest extends OrderAppTestCase {

    @Test
    public void ordersByStateOpenTheDetailScreenOfTheirVersion() {
        logIn();
        app.tap("订单").tap("自建单").waitForText("林氏家族婚礼");
        String pending = app.screen();
        // The first tab mixes orders waiting to be accepted and orders waiting to be confirmed,
        // and it excludes the to-shoot order.
        assertTrue(pending, pending.contains("春季车展") && pending.contains("待接单") && pending.contains("待确认")
                && !pending.contains("星光品牌发布会"));
        app.tap("林氏家族婚礼").waitForText("拍摄服务费");
        // A marketing-version order opens SecondOrderDetailsActivity; the platform order below
        // opens the experience-edition screen.
        app.current(SecondOrderDetailsActivity.class);
        app.back();
        app.tap("春季车展").waitForText("VP202401050004");
        app.current(ExperEditionOrderDetailsActivity.class);
        app.back().tap("已完成").waitForText("产品静物拍摄");
        assertTrue(app.screen().contains("社区亲子活动"));
        app.tap("社区亲子活动").waitForText("体验版订单");
        app.current(ExperEditionOrderDetailsActivity.class);
        // an order of the older version opens the older detail screen
        app.back().tap("产品静物拍摄").waitForText("订单状态：已取消");
        app.current(OrderDetailsActivity.class);
    }

    @Test
    public void moreOrdersComeAsTheListReachesItsEnd() throws Exception {
        logIn();
        for (int i = 1; i <= 9; i++) {
            // Nine orders are made on the backend, one per day from the 1st to the 9th; the single
            // digit i fits the "0" prefix of the date. Each envelope must report code "0".
            assertEquals("0", backend("pgapp/newversion/createAppOrder", "newOrderType", "TYPE_H_11", "shootingName", "年会" + i,
                    "cityCode", "BJ", "finalPrice", "100", "timeResourceStr",
                    "[{\"startTime\":\"2030-01-0" + i + " 09:00:00\",\"endTime\":\"2030-01-0" + i + " 18:00:00\",\"vpPhotographerList\":[]}]")
                    .get("code").getAsString());
        }
        app.tap("订单").tap("自建单").waitForText("林氏家族婚礼");
        // The list was loaded before the new orders existed, so it is pulled to fetch them.
        pullDown((SwipeRefreshLayout) app.find("SwipeRefreshLayout"));
        app.waitForText("年会9");
        RecyclerView list = (RecyclerView) app.find("recycleView");
        // The first page holds ten rows.
        assertEquals(10, ((OrderListAdapter) list.getAdapter()).getData().size());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end loads the next page, which brings back the seeded order and shows
        // the footer that no more data exists.
        app.waitForText("林氏家族婚礼").waitForText("没有更多数据");
        assertEquals(11, ((OrderListAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void withoutTheServerTheListShowsTheRowsKeptLastTime() throws Exception {
        logIn();
        app.tap("订单").tap("自建单").waitForText("林氏家族婚礼");
        app.tap("待拍摄").waitForText("星光品牌发布会");
        // The app is closed, the network cut and the app relaunched; the wait gives the failed
        // request time to finish.
        app.close();
        offline();
        app.launchApp().waitFor(1.5);
        app.tap("订单").tap("自建单").waitForText("林氏家族婚礼");
        String screen = app.screen();
        // The pending tab shows the rows kept from the earlier visit and not the to-shoot rows.
        assertTrue(screen, screen.contains("春季车展") && !screen.contains("星光品牌发布会"));
        assertEquals("请检查您的网络", app.toastText());
        // each state's page shows the rows kept for it
        app.tap("待拍摄").waitForText("星光品牌发布会");
        assertFalse(app.screen().contains("林氏家族婚礼"));
    }
}
