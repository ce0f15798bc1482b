package com.renmera.vbox5app.ui.gallery_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.vbox5app.VboxTestCase;

import org.junit.Test;

import stubs.server.StandInServer;

/** A shoot's album: photos by hour and upload state, a photo's detail, originals uploaded first. */
public class GalleryManageTest extends VboxTestCase {

    @Test
    public void theAlbumShowsThePhotosByHourWithTheirDetailAndUploadsChosenOriginalsFirst() {
        startNewShoot();
        // three photos taken: their previews are up, their originals not yet
        StandInServer.shiftShoots(32);
        app.tap("goalbum");
        waitFor(GalleryManageActivity.class).waitForText("原片(3/3)");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"底片(0/3)\"") && screen.contains("\"EDL视频(0/0)\"") && screen.contains("#tv_sub_title \"共"));
        assertTrue(screen, text("tv_title").matches("\\d{4}\\.\\d\\d\\.\\d\\d (\\d\\d):00 - \\d\\d:00"));

        app.tap("iv_gallery");
        assertEquals("IMG_1007.JPG", text("tv_pic_name"));
        assertEquals("已上传", text("tv_upload_state"));
        assertEquals("1.0M", text("tv_shoot_file_size"));
        app.tap("iv_close_alert");

        app.tap("底片(0/3)").tap("tv_choose").tap("tv_choose");
        assertEquals("请选择照片", app.toastText());
        // a poll in between: the photo picked before it is unpicked by the next tap
        app.tap("rv_gallery_manage/4").waitFor(5.5).tap("rv_gallery_manage/4").tap("tv_choose").waitFor(0.5);
        assertEquals("请选择照片", app.toastText());
        app.tap("rv_gallery_manage/4").tap("rv_gallery_manage/5").tap("tv_choose").waitFor(0.5);
        assertEquals("设置成功", app.toastText());
        app.waitForText("底片(2/");
        assertTrue(app.screen(), app.screen().contains("\"底片(2/"));
    }
}
