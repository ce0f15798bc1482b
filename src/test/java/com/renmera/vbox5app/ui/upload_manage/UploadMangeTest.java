package com.renmera.vbox5app.ui.upload_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.vbox5app.VboxTestCase;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;

import org.junit.Test;

import stubs.server.StandInServer;

/** Uploads of the box's shoots, previews and originals: progress, stopping a shoot, its album. */
public class UploadMangeTest extends VboxTestCase {

    @Test
    public void uploadsShowEachShootsProgressStopARunningShootAndOpenItsAlbum() {
        startNewShoot();
        String name = text("shooting_name");
        app.back().tap("退出工作台");
        // three photos taken, then the camera goes off: no more arrive
        StandInServer.shiftShoots(32);
        StandInServer.setCamera(false, true);
        waitFor(ScheduleActivity.class).waitForText("相机未连接").tap("indicator/4").tap("tv_look_more");
        // previews upload as they are taken: all three of the new shoot's are up
        waitFor(UploadMangeActivity.class).waitForText("#item_tv_upload_number \"3M\"");
        assertTrue(app.screen(), app.screen().matches("(?s).*社区亲子活动.*北京市拍摄.*#item_tv_remind_number \"0\".*#item_tv_total_count \"3M\".*"));

        // originals wait for the end of the shoot
        app.tap("底片");
        assertTrue(app.screen(), app.screen().contains("\"结束拍摄后开始上传\"") && app.screen().contains("#tv_shoot_number_value \"3\""));
        app.tap("item_tv_stop_shoot").tap("end_shooting").waitFor(0.5);
        assertEquals("相机未连接，无法结束拍摄", app.toastText());
        app.tap("item_tv_stop_shoot").tap("camera_next_end").tap("确定继续").waitFor(0.5);
        assertEquals("设置成功", app.toastText());
        // ended: they go up one after another at the box's rate, 12 s each (the phone is not on Wi-Fi)
        app.waitForText("#item_tv_remind_number \"3\"");
        assertTrue(app.screen(), app.screen().matches("(?s).*北京市拍摄.*等待网络连接.*#item_tv_remind_number \"3\".*\"0M\".*\"72M\".*"));
        StandInServer.shiftShoots(13);
        app.waitForText("\"24M\"");
        assertTrue(app.screen(), app.screen().matches("(?s).*北京市拍摄.*#item_tv_remind_number \"2\".*\"24M\".*\"72M\".*"));

        app.tap(name);
        waitFor(GalleryManageActivity.class).waitForText("底片(1/3)");
        assertTrue(app.screen(), text("tv_gallery_manage_title").equals(name) && app.screen().contains("\"底片(1/3)\""));
    }
}
