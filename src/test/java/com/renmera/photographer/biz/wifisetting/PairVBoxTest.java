package com.renmera.photographer.biz.wifisetting;

import static com.renmera.photographer.VboxSteps.fastForward;
import static com.renmera.photographer.VboxSteps.text;
import static com.renmera.photographer.VboxSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.wifisetting.choosewifi.ChooseWifiActivity;
import com.renmera.photographer.biz.wifisetting.setvboxwifi.SetVBoxWifiActivity;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;

import org.junit.Test;

import stubs.server.StandInServer;

/** The box is off its network: the schedule's banner leads to pairing it and giving it the studio's Wi-Fi. */
public class PairVBoxTest extends AppTestCase {

    /** From the schedule's banner to the box's hotspot, handing it Studio-5G with this password. */
    private void pairWith(String password) {
        app.tap("tv_title").waitFor(0.5);
        app.current(ConnectVBoxActivity.class);
        app.tap("tv_enable_select").tap("tv_next").waitFor(0.5);
        assertEquals("Studio-5G", text(app, "et_wifi_name"));
        // With the name filled in but no password typed yet, next is disabled.
        assertFalse(app.find("btn_next").isEnabled());
        app.type("et_pwd", password).tap("btn_next").waitFor(0.5);
        // current(Class) can give null when that activity is not on top; the screen text is then
        // left empty so the failure shows no other screen's text.
        String screen = app.current(ChooseWifiActivity.class) == null ? "" : app.screen();
        assertTrue(screen, screen.contains("当前手机已连接：Studio-5G") && screen.contains("2.将手机Wi-Fi连接到 VB5A20180001")
                && screen.contains("密码：de970cba（点击复制）"));
        // The phone must join the hotspot named in the instructions before the flow moves on;
        // fastForward then moves the wait on by 6.
        app.joinWifi("VB5A20180001").waitForText("手机已连接：VB5A20180001");
        fastForward(app, 6);
    }

    private void openSchedule() {
        // This is set before logIn, so the first status the app reads already has the box offline
        // and the banner shows.
        StandInServer.setVboxOnline(false);
        logIn();
        app.tap("ll_shedule").waitForText("未连接VBox，去连接");
        // The state panel appears only with a connected box, so here it must be absent.
        assertFalse(app.screen(), app.screen().contains("#layout_state_root"));
    }

    @Test
    public void theBoxJoinsTheStudioNetworkAndTheScheduleShowsIt() {
        openSchedule();
        pairWith("studio2024");
        // Polls up to 15 while the box joins; the flow returns to the connect screen to report the
        // pairing.
        until(app, () -> app.current() instanceof ConnectVBoxActivity, 15);
        assertEquals("手机和VBox配对成功", text(app, "tv_desc"));
        app.tap("tv_next").waitFor(0.5);
        app.current(ScheduleActivity.class);
        // Moves the clock on so the schedule polls again and picks up the box's new state.
        fastForward(app, 3);
        app.waitFor(1);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#layout_state_root") && !screen.contains("未连接VBox，去连接"));
    }

    @Test
    public void aWrongPasswordFailsAfterTheWaitAndLeavingAsksFirst() {
        openSchedule();
        pairWith("studio2023");
        app.current(SetVBoxWifiActivity.class);
        // Moving on by 92 takes the setting screen past its wait, so it gives up, shows the
        // failure toast and returns to the schedule.
        fastForward(app, 92);
        assertEquals("设置失败，请重试；如需帮助请联系技术支持", app.toastText());
        app.current(ScheduleActivity.class);

        // The phone is still on the box's hotspot from the first try; rejoining Studio-5G lets
        // pairWith find that name in the form again.
        app.joinWifi("Studio-5G");
        pairWith("studio2023");
        // Going back during the wait, not after it, brings up the exit confirmation.
        app.back();
        assertTrue(app.screen(), app.screen().contains("正在尝试连接vbox,确定要退出吗?"));
        app.tap("确定退出");
        // Confirming returns one step, to the hotspot instructions, rather than closing the flow.
        app.current(ChooseWifiActivity.class);
    }
}
