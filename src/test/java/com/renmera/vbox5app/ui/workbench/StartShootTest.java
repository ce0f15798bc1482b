package com.renmera.vbox5app.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.vbox5app.PhoneLocation;
import com.renmera.vbox5app.VboxTestCase;

import org.junit.Test;

import stubs.server.StandInServer;

/** The schedule's add button: today's shoot continued, or a new one made where the phone is. */
public class StartShootTest extends VboxTestCase {

    @Test
    public void theAddButtonStartsANewShootWhereThePhoneIsAndLaterContinuesIt() {
        startNewShoot();
        String copyright = text("work_bench_vision");
        assertTrue(copyright, copyright.matches("VB\\d{8}\\d+"));
        assertTrue(app.screen(), text("shooting_name").startsWith("北京市拍摄") && text("shooting_location").equals("北京市 "));

        app.back().tap("退出工作台");
        waitFor(ScheduleActivity.class).tap("add_schedule").waitForText("今日拍摄");
        assertTrue(app.screen(), app.screen().contains("#tv_name \"北京市拍摄"));
        app.tap("继续拍摄");
        waitFor(WorkbenchActivity.class);
        assertEquals(copyright, text("work_bench_vision"));
    }

    @Test
    public void withoutALocationNoShootIsMadeUntilThePhoneHasOne() {
        // With a null fix the tap only shows a toast, and the schedule stays current.
        PhoneLocation.fix = null;
        openSchedule().tap("add_schedule").waitFor(1);
        assertEquals("定位失败请重试", app.toastText());
        app.current(ScheduleActivity.class);

        PhoneLocation.fix = PhoneLocation.at(31.2304, 121.4737, "上海市");
        app.tap("add_schedule");
        waitFor(WorkbenchActivity.class);
        assertTrue(app.screen(), text("shooting_name").startsWith("上海市拍摄"));
    }

    @Test
    public void aTapWhileTheServerCantBeReachedLeavesTheButtonWorking() throws Exception {
        openSchedule();
        offline();
        app.tap("add_schedule").waitFor(1);
        // The failed request must leave the button clickable, or the retry after online() could
        // not be tapped.
        assertTrue(app.find("add_schedule").isClickable());
        online();
        app.tap("add_schedule");
        waitFor(WorkbenchActivity.class);
    }

    @Test
    public void theCameraAndCopyrightErrorsShowTheirDialogs() {
        StandInServer.setCamera(false, true);
        openSchedule().tap("add_schedule").waitForText("不连接相机，继续拍摄");
        assertTrue(app.screen(), app.screen().contains("#tv_title \"相机未连接\"") && !app.screen().contains("手动修改版权信息"));
        // still off: asked again; then on without the copyright written to it
        app.tap("重试").waitFor(1).waitForText("不连接相机，继续拍摄");
        StandInServer.setCamera(true, false);
        app.tap("重试").waitFor(1).waitForText("手动修改版权信息");
        String screen = app.screen();
        // (?s) lets .* run across the lines of the screen dump.
        assertTrue(screen, screen.contains("#tv_title \"版权信息同步失败，请重试\"") && screen.matches("(?s).*手动修改为：VB\\d+，.*"));
        app.tap("tv_manual_modify");
        waitFor(ModifyCopyrightActivity.class);
        assertTrue(app.screen(), text("content").matches(".*手动修改为：VB\\d+，.*"));
        app.back();

        // going on without the camera starts the shoot anyway
        app.tap("camera_next").tap("确定继续");
        waitFor(WorkbenchActivity.class);
        assertTrue(app.screen(), text("work_bench_title").equals("拍摄中"));
    }
}
