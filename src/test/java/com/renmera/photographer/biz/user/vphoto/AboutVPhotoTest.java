/*
 * Checks the about screen reached through the Me tab's settings. It shows the installed version
 * name, and the update check either reports that this version is current or offers a newer one
 * with a link out to the store page. Each test logs in and navigates with openAbout. The second
 * test lowers the package's version name in the shadow package manager before the screen opens, so
 * the screen reads the lowered value.
 */
package com.renmera.photographer.biz.user.vphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** On a phone-sized screen (360×640 dp), where the settings row shows on the Me tab. */
@Config(qualifiers = "w360dp-h640dp")
public class AboutVPhotoTest extends AppTestCase {

    private void openAbout() {
        logIn();
        // Waits for the profile name to show before tapping the settings row, so the tap lands on
        // a loaded tab; current() then asserts that the about activity is on top.
        Host.frame(app.tap("我的").waitFor(1)).waitForText("陈晓光").tap("设置").tap("关于我们").current(AboutVPhotoActivity.class);
    }

    @Test
    public void theInstalledLatestVersionIsReportedAsCurrent() {
        openAbout();
        assertTrue(app.screen(), app.screen().contains("#textViewVersion \"1.0.0\""));
        app.tap("检查更新").waitFor(0.5);
        assertTrue(app.screen(), app.screen().contains("== dialog") && app.screen().contains("当前已是最新版本"));
    }

    @Test
    public void anOlderInstalledVersionIsOfferedTheUpdate() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // This must run before openAbout, because the screen reads the version name when it opens
        // and a later change would not show.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9.0";
        openAbout();
        assertTrue(app.screen(), app.screen().contains("#textViewVersion \"0.9.0\""));
        app.tap("检查更新").waitFor(0.5);
        String screen = app.screen();
        assertTrue(screen, screen.contains("发现新版本") && screen.contains("#tv_title \"修复已知问题，提升稳定性\""));
        // Tapping the dialog's confirm button sends the user out of the app; clickOut gives back
        // the intent whose data is checked against the store page below.
        Intent store = Host.clickOut(app, "tv_schedule_right");
        assertEquals(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.renmera.photographer"), store.getData());
    }
}
