package com.renmera.vbox5app.ui.storage_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.vbox5app.VboxTestCase;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import org.junit.Test;

/** The box's disk: its use, the photo and other file lists a page at a time, the way to uploads. */
public class StorageManageTest extends VboxTestCase {

    @Test
    public void storageShowsTheDiskUseAndPagesThroughTheFiles() {
        openSchedule().tap("indicator/3").tap("tv_look_more");
        waitFor(StorageManageActivity.class).waitForText("剩余119G");
        assertEquals("已用1G / 共120G", text("tv_had_use"));
        // six seeded photos: an original (24 M) and a preview (1 M) each, ten to a page
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"照片/视频(150.0M)\" [selected]") && text("tv_storage_title").equals("IMG_1001.JPG")
                && text("tv_storage_type").equals("原片") && text("tv_storage_size").equals("24.0M"));
        RecyclerView list = (RecyclerView) app.find("recyclerView_storage_manage");
        BaseQuickAdapter<?, ?> files = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, files.getData().size());
        list.scrollToPosition(files.getItemCount() - 1);
        app.waitFor(1);
        assertEquals(12, files.getData().size());

        list.scrollToPosition(0);
        app.settle().tap("其他");
        assertTrue(app.screen(), app.screen().contains("\"system_log.txt\"") && app.screen().contains("\"firmware_2.3.1.bin\"")
                && !app.screen().contains("btn_upload_manage"));
        app.tap("照片/视频(150.0M)").tap("btn_upload_manage");
        waitFor(UploadMangeActivity.class);
    }
}
