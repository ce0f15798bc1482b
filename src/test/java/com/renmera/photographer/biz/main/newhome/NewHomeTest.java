/*
 * Checks the home tab after login on a phone-sized screen. The banners and package rows show, and
 * touching the carousel opens the banner on show in the browser. The schedule, order, help and
 * message shortcuts each open their screen. A second account with no free order left sees no
 * free-package row.
 */
package com.renmera.photographer.biz.main.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.biz.message.message.MessageActivity;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.user.mysubscribe.MySubscribeActivity;
import com.renmera.photographer.framework.view.BrowserActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** On a phone-sized screen (360×640 dp), where the package rows show under the banner. */
@Config(qualifiers = "w360dp-h640dp")
public class NewHomeTest extends AppTestCase {

    private String loaded() {
        // Returns the URL the browser screen's WebView last loaded, read through its Robolectric
        // shadow.
        WebView web = app.current(BrowserActivity.class).findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theHomeTabShowsBannersAndPackagesAndOpensEachShortcut() {
        logIn();
        String screen = app.screen();
        assertTrue(screen, screen.contains("图片直播自定义下单") && screen.contains("新人套餐"));
        // the carousel: a mirror page on each side of the two banners
        ViewPager banners = (ViewPager) ((ViewGroup) app.find("view_pager_content")).getChildAt(0);
        // 2 banners + 2 mirror pages = 4 pages in the adapter.
        assertEquals(4, banners.getAdapter().getCount());
        // Maps the page to its banner: page 0 (the mirror) → 1, page 1 → 0, page 2 → 1, page 3
        // (the mirror) → 0.
        int shown = (banners.getCurrentItem() + 1) % 2;
        app.touch("view_pager_content");
        // Banner 0 must open the spring page and banner 1 the device page.
        assertEquals(shown == 0 ? "http://www.photo-app.example/pgapp/activity/spring" : "http://www.photo-app.example/pgapp/activity/vbox", loaded());
        app.back();

        // Each back returns to the home tab before the next shortcut is tapped.
        app.tap("ll_shedule").current(ScheduleActivity.class);
        app.back().tap("ll_order").current(MySubscribeActivity.class);
        app.back().tap("ll_help");
        assertEquals("http://www.photo-app.example/pgapp/help", loaded());
        app.back().tap("iv_message").current(MessageActivity.class);
    }

    @Test
    public void theFreeRowIsHiddenWhenNoFreeOrderRemains() {
        // Logs in with an account that has no free order left.
        Host.logIn(app, "13900139000", "studio2024");
        String screen = app.screen();
        assertTrue(screen, screen.contains("图片直播自定义下单"));
        assertFalse(screen, screen.contains("新人套餐"));
    }
}
