/*
 * Checks the device list under the Me tab for three server setups. With the default account the
 * connected device opens its info screen. With the device set offline the list offers pairing.
 * With a second account whose device is outside the whitelist, the list offers no controls and the
 * schedule screen hides its device views. openMyVBox gives all three tests the same entry path and
 * the dump to check.
 */
package com.renmera.photographer.biz.user.myvbox;

import static com.renmera.photographer.VboxSteps.logInAs;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;

import org.junit.Test;

import stubs.server.StandInServer;

public class MyVBoxListTest extends AppTestCase {

    /**
     * Opens the list from the Me tab, checks that the list activity is current, and returns the
     * screen dump for the caller's checks.
     */
    private String openMyVBox() {
        app.tap("我的").waitFor(1).tap("我的VBox").waitFor(2);
        app.current(MyVBoxListActivity.class);
        return app.screen();
    }

    @Test
    public void theConnectedBoxOpensItsInfo() {
        logIn();
        String screen = openMyVBox();
        assertTrue(screen, screen.contains("#tv_num \"编号  VB5A20180001\"") && screen.contains("#tv_status \"已连接VBox 6\""));
        app.tap("tv_num").waitForText("VBox设备信息");
        app.current(VboxInfoActivity.class);
    }

    @Test
    public void aBoxOffItsNetworkOpensPairing() {
        StandInServer.setVboxOnline(false);
        logIn();
        String screen = openMyVBox();
        assertTrue(screen, screen.contains("#tv_status \"去连接\""));
        app.tap("tv_num").waitFor(0.5);
        app.current(ConnectVBoxActivity.class);
    }

    @Test
    public void aBoxOutsideTheWhitelistHidesTheVBoxFeatures() {
        // logInAs signs in with the second account's phone and password instead of the default
        // login.
        logInAs(app, "13900139000", "studio2024");
        String screen = openMyVBox();
        assertTrue(screen, screen.contains("#tv_num \"编号  VB5A20180002\"") && !screen.contains("#ll_right"));
        // The right-hand controls are absent for this device, and a tap on its number leaves the
        // list current.
        app.tap("tv_num").waitFor(0.5);
        app.current(MyVBoxListActivity.class);

        // The schedule is opened from the home tab with the one-month filter, and it waits for an
        // event title before the dump is checked.
        app.back().tap("首页").waitFor(0.5).tap("ll_shedule").tap("未来一个月").waitForText("时装周秀场");
        app.current(ScheduleActivity.class);
        screen = app.screen();
        assertTrue(screen, !screen.contains("#layout_connect") && !screen.contains("#layout_state_root") && !screen.contains("#add_schedule"));
    }
}
