/*
 * Walks the Me tab of the main screen. It checks the profile name, level and connection status,
 * then opens each entry and checks the screen or outgoing intent it leads to. The earnings,
 * packages and device entries are checked by their activity. The help entry is checked by the URL
 * its WebView loaded. The support entry is checked by the dial intent its dialog sends. Each entry
 * is left with back before the next one is tapped.
 */
package com.renmera.photographer.biz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.earning.EarningActivity;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.user.myvbox.MyVBoxListActivity;
import com.renmera.photographer.biz.user.purchase.home.PurchaseActivity;
import com.renmera.photographer.biz.user.settings.UserSettingsActivity;
import com.renmera.photographer.framework.view.BrowserActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** On a phone-sized screen (360×640 dp), where the whole menu shows. */
@Config(qualifiers = "w360dp-h640dp")
public class UserFragmentTest extends AppTestCase {

    @Test
    public void theMeTabShowsTheProfileAndOpensEveryEntry() {
        logIn();
        // Host.frame waits on the Me tab until both the name and the status text are shown, so the
        // dump below holds the loaded profile.
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").waitForText("已连接VBox");
        String screen = app.screen();
        // The dump writes each view as an id followed by its quoted text, so each contains check
        // ties a text to its view id, not just to the screen.
        assertTrue(screen, screen.contains("#textViewName \"陈晓光\"") && screen.contains("#textViewLevel \"资深摄影师\"")
                && screen.contains("#tv_status \"已连接VBox\""));

        app.tap("我的收入").current(EarningActivity.class);
        app.back().tap("我的套餐").current(PurchaseActivity.class);
        app.back().tap("我的VBox").current(MyVBoxListActivity.class);
        app.back().tap("帮助中心");
        // The help page is not rendered. Robolectric's WebView shadow records the last URL passed
        // to the view, and that URL is compared.
        WebView web = app.current(BrowserActivity.class).findViewById(R.id.webView);
        assertEquals("http://www.app-help.example/pgapp/help", shadowOf(web).getLastLoadedUrl());
        app.back().tap("联系客服");
        assertTrue(app.screen(), app.screen().contains("如需帮助，请拨打客服电话"));
        // Host.clickOut returns the intent sent by the dialog's call button, so its action and tel
        // URI can be checked without starting a dialer.
        Intent dial = Host.clickOut(app, "呼叫");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
        app.tap("设置").current(UserSettingsActivity.class);
    }
}
