/*
 * Checks the main screen after login: each tab tap selects its tab and shows or hides the home
 * content. The test also checks that the push client id reached the server and the Wi-Fi service
 * holds the application. With an older installed version, an update overlay appears, and its
 * button sends a store intent. Reopening the main screen does not show the overlay again.
 */
package com.renmera.photographer.biz.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.igexin.sdk.PushManager;
import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;
import com.renmera.photographer.service.WifiConnectService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

public class MainShellTest extends AppTestCase {

    /** The installed app is older than the server's latest version (1.0.0). */
    static void installVersion(String versionName) {
        // Writes the version name into the package info for the app's own package, so code that
        // reads it from PackageManager sees it; it must run before logIn.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = versionName;
    }

    @Test
    public void theMainScreenSwitchesTabsRegistersForPushAndWatchesTheVbox() {
        logIn();
        String screen = app.screen();
        // With the default installed version, no update overlay appears.
        assertFalse(screen, screen.contains("发现新版本"));
        assertTrue(screen, screen.contains("#tabName \"首页\" [selected]") && screen.contains("图片直播自定义下单"));
        // Each tab tap is followed by a drawn frame so the pager finishes its slide before the
        // screen is read.
        Host.frame(app.tap("订单").waitFor(1));
        screen = app.screen();
        assertTrue(screen, screen.contains("#tabName \"订单\" [selected]") && !screen.contains("图片直播自定义下单"));
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光");
        assertTrue(app.screen(), app.screen().contains("#tabName \"我的\" [selected]"));
        Host.frame(app.tap("首页").waitFor(1));
        assertTrue(app.screen(), app.screen().contains("图片直播自定义下单"));

        String clientId = PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
        // The client id the push SDK holds must be among the tokens the server received.
        assertTrue(StandInServer.pushTokens() + " lacks " + clientId, StandInServer.pushTokens().contains(clientId));
        // The Wi-Fi service singleton must have been set up with this application.
        assertEquals(RuntimeEnvironment.getApplication(), WifiConnectService.getInstance().getApplication());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateOverlayOnce() {
        installVersion("0.9.0");
        logIn();
        String screen = app.screen();
        assertTrue(screen, screen.contains("发现新版本") && screen.contains("#version_content \"修复已知问题，提升稳定性\""));
        // clickOut climbs to the nearest ancestor with a click listener, clicks it and returns the
        // intent started by the click.
        Intent store = Host.clickOut(app, "upload_now");
        assertEquals(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.renmera.photographer"), store.getData());
        // The overlay closes once the store intent is sent.
        assertFalse(app.screen(), app.screen().contains("发现新版本"));
        // an optional update (type 1) is not offered again for the version already shown
        app.start(new Intent(app.current(), MainActivity.class)).waitFor(1);
        assertFalse(app.screen(), app.screen().contains("发现新版本"));
    }
}
