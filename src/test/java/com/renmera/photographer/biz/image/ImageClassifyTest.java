/*
 * Covers the tag screen of album settings. Tags are added through the input and send button.
 * Tapping a tag loads it into the input so send renames it, and manage mode deletes several tags
 * at once. The second test checks that empty, over-long and duplicate names are refused with
 * toasts.
 */
package com.renmera.photographer.biz.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class ImageClassifyTest extends AlbumSettingsCase {

    @Test
    public void tagsAreAddedRenamedAndRemoved() {
        openSettings();
        openRow("相册定制", "view_classify_gallery");
        assertShows("签到");
        app.type("et_tag", "颁奖").tap("tv_send").waitFor(1);
        assertShows("颁奖");
        app.type("et_tag", "合影").tap("tv_send").waitFor(1);
        app.tap("签到");
        // Tapping a tag loads its name into the input and turns send into save, so the next send
        // renames instead of adding.
        assertEquals("签到", text("et_tag"));
        assertEquals("保存", text("tv_send"));
        app.type("et_tag", "嘉宾签到").tap("tv_send").waitFor(1);
        assertShows("嘉宾签到");

        // In manage mode both new tags are selected and one delete removes them, so the toast
        // counts 2.
        app.tap("管理").waitFor(0.3).tap("颁奖").tap("合影").tap("tv_delete").waitFor(1);
        assertEquals("成功删除 2 个标签!", app.toastText());
        app.back().waitFor(0.5);
        // Reopening the screen shows the rename and the deletions were kept.
        openRow("相册定制", "view_classify_gallery");
        assertShows("嘉宾签到");
        assertFalse(app.screen().contains("颁奖") || app.screen().contains("合影"));
    }

    @Test
    public void anEmptyLongOrTakenNameIsRefused() {
        openSettings();
        openRow("相册定制", "view_classify_gallery");
        app.tap("tv_send");
        assertEquals("请输入标签名称", app.toastText());
        // 11 characters, one over the limit of 10 that the toast must name.
        app.type("et_tag", "一二三四五六七八九十一").tap("tv_send");
        assertTrue(app.toastText(), app.toastText().contains("10"));
        app.type("et_tag", "签到").tap("tv_send").waitFor(1);
        assertEquals("分类名称已存在", app.toastText());
    }
}
