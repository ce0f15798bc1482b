/*
 * Checks the order's top and bottom picture editor. It turns on both pictures, gives the top one a
 * library picture, has a PNG refused for the bottom, then saves a JPG in its place. It then
 * reopens the editor from order settings and checks both switches and the colour shown in each
 * image view.
 */
package com.renmera.photographer.biz.setting.topAndBottomPicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.order.settings.OrderSettingsActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.framework.view.SwitchButton;

import org.junit.Test;

public class TopAndBottomPictureTest extends AlbumSettingsCase {

    @Test
    public void aLibraryTopPictureAndAGalleryBottomPictureAreSavedAndShownAgain() throws Exception {
        openOrderSettings();
        app.tap("view_top_image").waitFor(1);
        app.current(TopAndBottomPictureActivity.class);
        // switch3 and switch4 are clicked before their pictures are chosen. After the reload, both
        // must read as checked.
        app.find("switch3").performClick();
        app.tap("imageViewTop").tap("素材库").waitFor(0.5);
        app.material("101234");
        app.find("switch4").performClick();
        app.tap("imageViewBottom").tap("从手机相册选择");
        // The PNG is refused, and only the JPG pick that follows is kept for the bottom picture.
        app.pick(750, 300, "png", 0x808080);
        assertEquals("请选择JPG格式的图片", app.toastText());
        app.tap("imageViewBottom").tap("从手机相册选择");
        app.pick(750, 300, "jpg", 0x33aa55);
        app.tap("保存").waitFor(1.5);
        // Saving returns to order settings, and the editor is opened again from there so the
        // checks read stored values.
        app.current(OrderSettingsActivity.class);

        app.tap("view_top_image").waitFor(1);
        assertTrue(((SwitchButton) app.find("switch3")).isChecked() && ((SwitchButton) app.find("switch4")).isChecked());
        // This is the same library material colour that the cover test expects for 101234.
        assertNear(0xd04070, shownColour("imageViewTop"));
        assertNear(0x33aa55, shownColour("imageViewBottom"));
    }
}
