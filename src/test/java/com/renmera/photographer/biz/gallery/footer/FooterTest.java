/*
 * Sets the closing image of galleries under order settings. The switch is turned on, and an image
 * 700 px wide is refused with a toast asking for 750 px. A 750 px image is saved, which returns to
 * order settings. Reopening must show the switch on and the saved image.
 */
package com.renmera.photographer.biz.gallery.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.order.settings.OrderSettingsActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.framework.view.SwitchButton;

import org.junit.Test;

public class FooterTest extends AlbumSettingsCase {

    @Test
    public void theClosingImageIsCheckedForWidthSavedAndShownAgain() throws Exception {
        openOrderSettings();
        app.tap("ll_footer_gallery").waitFor(1);
        app.current(FooterActivity.class);
        app.find("switch_button").performClick();
        app.tap("imageView14").tap("从手机相册选择");
        app.pick(700, 400, "jpg", 0x808080);
        // The width is checked right at the pick, before any save.
        assertEquals("请选择宽度为750px的图片", app.toastText());
        app.tap("imageView14").tap("从手机相册选择");
        app.pick(750, 400, "jpg", 0x33aa55);
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());
        // A successful save closes this screen.
        app.current(OrderSettingsActivity.class);

        app.tap("ll_footer_gallery").waitFor(1);
        assertTrue(((SwitchButton) app.find("switch_button")).isChecked());
        // The image shown must carry the colour given to the second, accepted pick.
        assertNear(0x33aa55, shownColour("imageView14"));
    }
}
