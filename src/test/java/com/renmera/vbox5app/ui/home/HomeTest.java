/*
 * Drives the home screens after logIn: the self-check that HomeActivity opens passes and closes,
 * the guide is stepped through, and then the user centre, its settings and the all-shoots list are
 * visited. The second case turns the camera off on StandInServer first, so the check fails and
 * stays open until it is closed.
 */
package com.renmera.vbox5app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renmera.vbox5app.VboxTestCase;
import com.renmera.vbox5app.ui.detection.DetectionActivity;
import com.renmera.vbox5app.ui.home.shootSchedule.FullShootActivity;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;
import com.renmera.vbox5app.ui.user.UserCenterActivity;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import org.junit.Test;

import stubs.server.StandInServer;

/** The VBox home screens (nothing in the app starts them): home, self-check, guide, user centre, all shoots. */
public class HomeTest extends VboxTestCase {

    @Test
    public void theHomeChecksTheDeviceShowsTheGuideAndLeadsToTheUserCentreAndAllShoots() {
        logIn();
        app.start(new Intent(app.current(), HomeActivity.class));
        // the camera is found connected: the self-check runs, passes and closes
        waitFor(DetectionActivity.class).waitForText("存储空间充足");
        // Quoted labels match whole view texts in the screen dump, and the dump goes in as the
        // message so that a failure shows it.
        assertTrue(app.screen(), app.screen().contains("\"相机已连接\"") && app.screen().contains("\"电量正常\""));
        waitFor(HomeActivity.class).waitForText("下一步");
        app.tap("下一步").tap("我知道了");
        assertTrue(app.screen(), !app.screen().contains("我知道了") && app.screen().contains("#tv_item_shoot_name \"毕业典礼\""));

        app.tap("陈晓光");
        // Recreating the user centre checks that the box number is shown again once the activity
        // is rebuilt.
        waitFor(UserCenterActivity.class).current().recreate();
        assertEquals("VBox编号：VB5A20180001", text("tv_vbox_number"));
        app.tap("tv_go_setting");
        waitFor(VboxInfoActivity.class).back();
        app.back();

        // Waiting for a listed shoot's name proves that the list has loaded before it is tapped.
        app.start(new Intent(app.current(), FullShootActivity.class)).waitForText("春季车展");
        app.tap("VToolbar/0");
        waitFor(WorkbenchActivity.class);
        assertTrue(app.screen(), text("shooting_name").startsWith("北京市拍摄"));
    }

    @Test
    public void aFailedSelfCheckStaysOpenWithItsAdviceUntilClosed() {
        StandInServer.setCamera(false, true);
        logIn();
        // The extra 1.5 s shows that a failed check stays open instead of closing as a passing one
        // does.
        app.start(new Intent(app.current(), DetectionActivity.class)).waitForText("存储空间充足").waitFor(1.5);
        assertEquals("相机未连接", ((android.widget.TextView) app.find("dv_camera_connect").findViewById(com.renmera.photographer.R.id.tv_detection_result)).getText().toString());
        Activity check = app.current(DetectionActivity.class);
        app.tap("关闭");
        // shadowOf reads the result code that the check set as it closed; after this failure it is
        // 2.
        assertEquals(2, shadowOf(check).getResultCode());
    }
}
