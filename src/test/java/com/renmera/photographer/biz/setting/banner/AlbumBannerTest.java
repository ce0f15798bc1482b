/*
 * Drives the album banner editor from the settings screen and checks what it stores and what it
 * refuses. The first test edits the second banner's link and picpicture from the phone gallery,
 * saves, then reopens the row to give the third banner a library picture, and reopens once more to
 * read the saved link back. The second test checks, in one visit, the messages for a link with no
 * scheme, a picture of the wrong size and a missing picture.
 */
package com.renmera.photographer.biz.setting.banner;

import static org.junit.Assert.assertEquals;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class AlbumBannerTest extends AlbumSettingsCase {

    @Test
    public void bannersFromTheGalleryAndTheLibraryAreSavedAndShownAgain() throws Exception {
        openSettings();
        openRow("相册定制", "view_banner");
        assertEquals("http://www.photo-app.example/brand", text("editTextBannerLink"));
        // Switching to the second banner shows an empty link field, and raising the keyboard fills
        // it with a scheme prefix before the full link is typed.
        app.tap("第二张").waitFor(0.5);
        assertEquals("", text("editTextBannerLink"));
        keyboard(true);
        assertEquals("http://", text("editTextBannerLink"));
        app.type("editTextBannerLink", "http://shop.example/new");
        keyboard(false);
        app.tap("add_cover").tap("从手机相册选择");
        app.pick(750, 400, "jpg", 0x808080);
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());

        // Each block reopens the row, so it works on a freshly loaded editor and the last block
        // reads the link from what was saved.
        openRow("相册定制", "view_banner").tap("第三张").waitFor(0.5);
        app.tap("add_cover").tap("素材库").waitFor(0.5);
        app.material("101234");
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());

        openRow("相册定制", "view_banner").tap("第二张").waitFor(0.5);
        assertEquals("http://shop.example/new", text("editTextBannerLink"));
    }

    @Test
    public void aLinkWithoutSchemeAWrongSizeAndNoPictureAreRefused() throws Exception {
        openSettings();
        openRow("相册定制", "view_banner");
        // A link with no scheme is refused on save, and the same editor then serves the picture
        // checks without being reopened.
        app.type("editTextBannerLink", "www.photo-app.example").tap("保存");
        assertEquals("请输入有效的连接地址", app.toastText());
        app.tap("第二张").waitFor(0.5).tap("add_cover").tap("从手机相册选择");
        // The cover screen accepts a 750 by 1014 pick, but the banner slot refuses it with the
        // size message.
        app.pick(750, 1014, "jpg", 0x808080);
        assertEquals("图片尺寸不符合要求，请重新选择", app.toastText());
        // The oversized pick was refused, so the second banner still has no picture and saving
        // asks for one.
        app.tap("保存");
        assertEquals("请选择图片", app.toastText());
    }
}
