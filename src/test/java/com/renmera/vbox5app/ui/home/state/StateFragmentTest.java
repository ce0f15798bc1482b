package com.renmera.vbox5app.ui.home.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.vbox5app.VboxTestCase;
import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import org.junit.Test;

import stubs.server.StandInServer;

/** The device status panel: a tab each for the box, camera, network, disk and uploads. */
public class StateFragmentTest extends VboxTestCase {

    @Test
    public void eachTabTellsTheDevicesStatusAndLeadsToItsScreen() {
        openSchedule();
        app.tap("indicator/1");
        assertEquals("已连接相机：Canon EOS 5D Mark IV", text("tv_state_content"));
        assertTrue(app.screen(), !app.screen().contains("#tv_look_more"));
        app.tap("indicator/2");
        assertEquals("正在使用Wi-Fi：Studio-5G", text("tv_state_content"));
        app.tap("tv_look_more");
        waitFor(NetworkSettingActivity.class).back();
        app.tap("indicator/3");
        // six seeded photos with their previews and two other files, on a 120 G disk
        assertEquals("已用1.2G，共120.0G，剩余118.8G", text("tv_state_content"));
        app.tap("tv_look_more");
        waitFor(StorageManageActivity.class).back();
        app.tap("indicator/4");
        assertEquals("暂无上传任务", text("tv_state_content"));
        app.tap("tv_look_more");
        waitFor(UploadMangeActivity.class).back();
        app.tap("indicator/0");
        assertEquals("VBox已连接，运行正常", text("tv_state_content"));
        app.current(ScheduleActivity.class);
    }

    @Test
    public void aCameraGoingOffAndOnAndTheUploadsOfARunningThenEndedShootShowInThePanel() {
        startNewShoot().waitFor(1.5);
        // three photos taken, then the camera goes off: no more arrive
        StandInServer.shiftShoots(32);
        StandInServer.setCamera(false, true);
        app.waitForText("我知道了").tap("我知道了");
        assertEquals("相机未连接", text("tv_state_tile"));
        // originals wait for the shoot's end
        app.tap("indicator/4").waitForText("还有3张照片未上传");
        assertEquals("当前没有正在上传的拍摄，还有3张照片未上传", text("tv_state_content"));
        app.tap("indicator/1").tap("查看更多");
        assertTrue(app.screen(), app.screen().contains("请确认相机已开机，并用数据线与VBox连接") && app.screen().contains("我知道了"));
        // back on: the advice goes away and, all being well, the panel folds
        StandInServer.setCamera(true, true);
        waitForNo("我知道了");
        assertTrue(app.screen(), !app.screen().contains("#layout_state_desc"));

        app.tap("tv_end_shooting").tap("end_shooting");
        waitFor(ScheduleActivity.class).tap("indicator/4").waitForText("正在上传「");
        assertTrue(app.screen(), text("tv_state_content").matches("正在上传「北京市拍摄.*」，还有\\d张照片待上传"));
    }
}
