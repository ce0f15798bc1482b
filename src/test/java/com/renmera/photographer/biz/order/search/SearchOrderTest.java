/*
 * Drives the order search screen through the shared app driver. The first test searches a keyword,
 * opens the order it finds, comes back, and runs the same search again from the history list. The
 * second test checks three things. An empty keyword adds nothing to the history. The history keeps
 * the latest five distinct keywords, newest first, and a repeated keyword moves back to the top.
 * Clearing the history still holds after the screen is opened again.
 */
package com.renmera.photographer.biz.order.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;

import org.junit.Test;

public class SearchOrderTest extends AppTestCase {

    @Test
    public void aKeywordFindsTheOrderAndJoinsTheHistory() {
        logIn();
        app.tap("订单").tap("iv_search").waitFor(0.5);
        app.current(SearchOrderActivity.class);
        // The keyword filters the orders rather than listing them all: 林氏家族婚礼 shows with status
        // 待确认, and 星光品牌发布会 is left out.
        app.type("et_search", "婚礼").tap("tv_search_right").waitForText("林氏家族婚礼");
        String found = app.screen();
        assertTrue(found, found.contains("待确认") && !found.contains("星光品牌发布会"));
        app.tap("林氏家族婚礼").waitForText("拍摄服务费");
        app.current(SecondOrderDetailsActivity.class);
        app.back();
        app.current(SearchOrderActivity.class);
        // Emptying the field brings back the history list, which now holds the keyword just
        // searched.
        app.type("et_search", "");
        assertTrue(app.screen(), app.screen().contains("#textViewSearchKey \"婚礼\""));
        // a keyword from the history searches again
        app.tap("婚礼").waitForText("林氏家族婚礼");
        // A tap on a history entry also copies the keyword into the search field.
        assertTrue(app.screen().contains("#et_search \"婚礼\""));
    }

    @Test
    public void theHistoryKeepsTheLatestFiveUntilClearedAndAnEmptyKeywordIsRefused() {
        logIn();
        app.tap("订单").tap("iv_search").waitFor(0.5);
        // A search with an empty field must not create a history entry.
        app.tap("tv_search_right").waitFor(0.5);
        assertFalse(app.screen().contains("textViewSearchKey"));
        // Six keywords are entered, one more than the history keeps, so the oldest one is pushed
        // out.
        for (String key : new String[] {"火星", "年会", "展", "拍摄", "北京", "发布会"}) {
            app.type("et_search", key).tap("tv_search_right").waitFor(0.5);
        }
        assertTrue(app.waitForText("星光品牌发布会").screen().contains("星光品牌发布会"));
        // 火星 finds no order but is still recorded. Since it is a repeat, it moves to the top
        // instead of adding a sixth entry.
        app.type("et_search", "火星").tap("tv_search_right").waitForText("暂无订单");
        app.type("et_search", "");
        // The greedy pattern with (?s) removes everything up to the 历史搜索 heading, so only history
        // rows remain to be counted.
        String history = app.screen().replaceAll("(?s).*历史搜索", "");
        // Splitting on the id marker gives one more piece than there are markers, hence the minus
        // one.
        assertEquals(history, 5, history.split("#textViewSearchKey").length - 1);
        // Newest first, 火星 is on top, followed by 发布会 and then 北京. 年会 was the oldest entry when 火星
        // came back, so it was evicted.
        assertTrue(history, history.indexOf("\"火星\"") < history.indexOf("\"发布会\"")
                && history.indexOf("\"发布会\"") < history.indexOf("\"北京\"") && !history.contains("\"年会\""));
        app.tap("imageViewDelete");
        assertFalse(app.screen().contains("textViewSearchKey"));
        // Reopening the screen from the order list shows the clearing was stored, not just applied
        // to the views on screen.
        app.back().tap("iv_search").waitFor(0.5);
        assertFalse(app.screen().contains("textViewSearchKey"));
    }
}
