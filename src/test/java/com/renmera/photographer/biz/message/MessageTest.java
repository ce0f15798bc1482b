/*
 * UI tests, run under Robolectric, for the message screens. They cover the system-notice row's
 * unread count and how notices are marked read when opened. They also cover a pushed notice that
 * is stored and listed, and system notices loading page by page with one retried failure. Every
 * test drives the shared app driver from AppTestCase against seeded backend data. The loaded()
 * helper reads the browser's last URL. The row() helper cuts the screen dump down to the row of
 * one title so that assertions cannot match text from a neighbouring row.
 */
package com.renmera.photographer.biz.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.message.message.MessageActivity;
import com.renmera.photographer.biz.message.systemmessage.SystemMessageActivity;
import com.renmera.photographer.framework.view.BrowserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

public class MessageTest extends AppTestCase {

    /**
     * Reads the URL through the web view's Robolectric shadow, so a tapped link is checked without
     * rendering any page; BrowserActivity must be the current screen.
     */
    private String loaded() {
        WebView web = app.current(BrowserActivity.class).findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The row of this title as the screen lists it, up to the next row. */
    private String row(String title) {
        String screen = app.screen();
        // The title must be on screen with its exact quoted text, because the row is located from
        // where that text sits in the dump.
        int at = screen.indexOf("\"" + title + "\"");
        // The last LinearLayout before the title starts its row, and the next one after it ends
        // the row; the last row runs to the end of the dump.
        int from = screen.lastIndexOf("LinearLayout", at);
        int to = screen.indexOf("LinearLayout", at);
        return screen.substring(from, to < 0 ? screen.length() : to);
    }

    @Test
    public void systemNoticesShowTheirUnreadCountAndAreMarkedReadWhenOpened() {
        logIn();
        app.tap("iv_message").waitForText("系统通知");
        // Both checks read the same row, so the preview text and the count of 3 must belong to the
        // system-notice entry and not to another entry.
        assertTrue(app.screen(), row("系统通知").contains("本周六凌晨2:00-4:00系统升级") && row("系统通知").contains("TextView \"3\""));
        app.tap("系统通知").waitForText("新功能上线").current(SystemMessageActivity.class);
        // The view_dot marker in a row means that notice is still unread.
        assertTrue(row("新功能上线"), row("新功能上线").contains("#view_dot"));
        // a notice without a link opens nothing and stays unread
        app.tap("订单已支付").current(SystemMessageActivity.class);
        app.tap("新功能上线");
        // Opening a notice that has a link loads that link in the browser screen.
        assertEquals("http://www.photo-app.example/pgapp/news/3", loaded());
        // The short wait lets the list redraw after returning, before the dot is checked again.
        app.back().waitFor(0.5);
        assertTrue(row("新功能上线"), !row("新功能上线").contains("#view_dot"));
        assertTrue(row("订单已支付"), row("订单已支付").contains("#view_dot"));

        // the server keeps the read state: the next load counts two unread
        app.back().back().tap("iv_message").waitForText("系统通知");
        assertTrue(app.screen(), row("系统通知").contains("TextView \"2\""));
    }

    @Test
    public void aPushedNoticeIsStoredAndOpensTheMessageList() {
        logIn();
        String payload = "{\"type\":2,\"title\":\"春季摄影大赛开始报名\",\"contentBody\":\"详情见活动页\","
                + "\"directUrl\":\"http://www.photo-app.example/pgapp/activity/spring\"}";
        // Hands the payload to the app as a pushed transmission message; the two ids only label
        // the message, and the body travels as the UTF-8 bytes of the JSON.
        PushManager.deliver(RuntimeEnvironment.getApplication(),
                new GTTransmitMessage("m1", "p1", payload.getBytes(StandardCharsets.UTF_8)));
        // settle() lets the app handle the push, which ends on the message list showing the new
        // title.
        app.settle().waitForText("春季摄影大赛开始报名").current(MessageActivity.class);
        // The stored row carries the announcement label and the unread dot before it is opened.
        assertTrue(app.screen(), row("春季摄影大赛开始报名").contains("\"活动公告\"") && row("春季摄影大赛开始报名").contains("#view_dot"));
        app.tap("春季摄影大赛开始报名");
        assertEquals("http://www.photo-app.example/pgapp/activity/spring", loaded());
        // Backs out of the browser and the message screens to the screen that holds iv_message.
        app.back().back().back();

        // kept on the phone, now read
        app.tap("iv_message").waitForText("春季摄影大赛开始报名");
        assertTrue(app.screen(), !row("春季摄影大赛开始报名").contains("#view_dot"));
    }

    @Test
    public void systemNoticesLoadPageByPageDownToTheOldest() throws Exception {
        // Logs in to a different seeded account, the one whose notices fill several pages.
        Host.logIn(app, "13700137000", "retouch2024");
        app.tap("iv_message").waitForText("系统通知").tap("系统通知").waitForText("摄影课堂第21期");
        RecyclerView list = (RecyclerView) app.find("recyclerview");
        // a second page that fails is asked for again from the row that says so
        offline();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitFor(1);
        online();
        app.tap("加载失败，请点我重试").waitFor(1);
        // 22 notices, ten a page: the user scrolls to the end of the list three times
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            app.waitFor(1);
        }
        assertTrue(app.screen(), app.screen().contains("\"摄影课堂第1期\""));
        // All 22 notices are in the adapter once, so the retried page was not added twice.
        assertEquals(22, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
