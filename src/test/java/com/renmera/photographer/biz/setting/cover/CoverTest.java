/*
 * Checks the album cover editor in two ways. In the first test, a vertical and a horizontal cover
 * are picked, saved and recognised again by the colour each image view shows. In the second, a
 * refused pick is followed by a library cover that is saved.
 */
package com.renmera.photographer.biz.setting.cover;

import static org.junit.Assert.assertEquals;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class CoverTest extends AlbumSettingsCase {

    /**
     * Two distinct colours make a swap between the vertical and the horizontal slot fail
     * assertNear.
     */
    private static final int RED = 0xcc2200;
    private static final int BLUE = 0x2244cc;


    @Test
    public void verticalAndHorizontalCoversAreUploadedAndShownAgain() throws Exception {
        openSettings();
        openRow("相册定制", "view_album_cover");
        app.tap("addView").tap("从手机相册选择");
        app.pick(750, 1014, "jpg", RED);
        // The same addView id serves both slots, and tapping cross_title first makes the second
        // pick land in the horizontal view, as the later BLUE check on imageViewGalleryCross
        // shows.
        app.tap("cross_title").waitFor(0.5).tap("addView").tap("从手机相册选择");
        app.pick(750, 380, "jpg", BLUE);
        app.tap("保存").waitFor(2);
        assertEquals("[相册封面]设置成功", app.toastText());

        openRow("相册定制", "view_album_cover");
        assertNear(RED, shownColour("imageViewGalleryCover"));
        app.tap("cross_title").waitFor(0.5);
        assertNear(BLUE, shownColour("imageViewGalleryCross"));
    }

    @Test
    public void aCoverFromTheLibraryIsSavedAndAWrongSizeRefused() throws Exception {
        openSettings();
        openRow("相册定制", "view_album_cover");
        app.tap("addView").tap("从手机相册选择");
        app.pick(750, 380, "jpg", 0x808080);
        // A 750 by 380 picture, accepted for the horizontal slot in the other test, is refused for
        // the vertical slot.
        assertEquals("图片尺寸不符合要求，请重新选择", app.toastText());
        app.tap("addView").tap("素材库").waitFor(0.5);
        app.material("101234");
        app.tap("保存").waitFor(2);
        assertEquals("[相册封面]设置成功", app.toastText());

        openRow("相册定制", "view_album_cover");
        // This is the colour that library material 101234 shows, and the top-picture test expects
        // the same value for it.
        assertNear(0xd04070, shownColour("imageViewGalleryCover"));
    }
}
