/*
 * Checks the watermark editor in two tests. The first adds a gallery PNG logo and a library logo,
 * sets size and alpha on the first one only, previews and saves. It then reopens the editor and
 * reads back, logo by logo, the switch state and the slider values. The second checks that a
 * preview needs a logo and that a JPG logo is refused. The seek bars are set and read directly
 * through slide and progress.
 */
package com.renmera.photographer.biz.setting.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

import java.io.File;

public class WatermarkTest extends AlbumSettingsCase {

    /**
     * Sets the progress in code instead of dragging, then calls settle so the change has been
     * handled before the next step reads the screen.
     */
    private void slide(String seekBarId, int progress) {
        ((SeekBar) app.find(seekBarId)).setProgress(progress);
        app.settle();
    }

    private int progress(String seekBarId) {
        return ((SeekBar) app.find(seekBarId)).getProgress();
    }

    @Test
    public void logosArePlacedSizedFadedSavedAndLoadedAgain() throws Exception {
        openSettings();
        openRow("相册定制", "view_watermark");
        flip("switch_water_mark");
        app.tap("addView").tap("从手机相册选择");
        app.pick(200, 100, "png", 0x20a040);
        // Selecting imageView1 makes the next two slider changes belong to the first logo. Those
        // values, 140 and 50, come back under addView1 after the reload.
        app.tap("imageView1");
        slide("seekBarSize", 140);
        slide("seekBarAlpha", 50);
        app.tap("addView").tap("素材库").waitFor(0.5);
        app.material("101235");
        // Adding a second logo makes its container visible. The same visibility is checked again
        // after reopening the editor.
        assertEquals(View.VISIBLE, view("add_view2_parent").getVisibility());

        app.tap("预览并保存").waitFor(1);
        // The preview screen gets the rendered picture's path as the img_url extra, and a
        // non-empty file at that path shows that a preview was written.
        String preview = app.current(ReviewAndSaveActivity.class).getIntent().getStringExtra("img_url");
        assertTrue(preview, new File(preview).length() > 0);
        app.tap("download_img");
        assertEquals("图片已更新到手机相册", app.toastText());
        // After save_setting, the settings home screen is current again, so the next openRow
        // starts from there.
        app.tap("save_setting").waitFor(1);
        app.current(com.renmera.photographer.biz.setting.homeActivity.SettingActivity.class);

        openRow("相册定制", "view_watermark").waitFor(2);
        assertTrue(isOn("switch_water_mark"));
        assertEquals(View.VISIBLE, view("add_view2_parent").getVisibility());
        app.tap("addView1");
        assertEquals(140, progress("seekBarSize"));
        assertEquals(50, progress("seekBarAlpha"));
        // The library logo was never adjusted, so it must come back with size 90 and alpha 100.
        app.tap("addView2");
        assertEquals(90, progress("seekBarSize"));
        assertEquals(100, progress("seekBarAlpha"));
    }

    @Test
    public void aPreviewNeedsALogoAndALogoMustBeAPng() throws Exception {
        openSettings();
        openRow("相册定制", "view_watermark");
        flip("switch_water_mark");
        app.tap("预览并保存");
        assertEquals("请先添加水印图片", app.toastText());
        app.tap("addView").tap("从手机相册选择");
        // The JPG is refused, so the editor still has no logo and a second preview attempt gives
        // the same message.
        app.pick(200, 100, "jpg", 0x808080);
        assertEquals("请选择PNG格式的图片", app.toastText());
        app.tap("预览并保存");
        assertEquals("请先添加水印图片", app.toastText());
    }
}
