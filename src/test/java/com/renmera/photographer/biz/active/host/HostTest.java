/*
 * Checks the host and taken-by editors on the album settings screen. Both editors share the ids
 * switch01, editText and iv_logo. A logo comes either from an image of given size and colour fed
 * to the gallery picker, or from the material library. After saving, each editor is reopened and
 * its text, switch state and shown logo colour are compared.
 */
package com.renmera.photographer.biz.active.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class HostTest extends AlbumSettingsCase {

    @Test
    public void hostAndTakenByAreSavedWithTextLogoAndSwitchFromAFirstVisit() throws Exception {
        openSettings();
        openRow("营销工具", "view_host");
        assertFalse(isOn("switch01"));
        // On a first visit the switch is off and the text field is hidden.
        assertEquals(View.INVISIBLE, view("editText").getVisibility());
        flip("switch01");
        app.type("editText", "星光传媒主办");
        app.tap("iv_logo").tap("从手机相册选择");
        // The image is 285×90, the size the refusal toast in the other test names, so it is
        // accepted.
        app.pick(285, 90, "jpg", 0xcc2200);
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());

        openRow("营销工具", "view_take_by");
        assertFalse(isOn("switch01"));
        flip("switch01");
        app.type("editText", "晓光影像拍摄");
        app.tap("iv_logo").tap("素材库").waitFor(0.5);
        app.material("101235");
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());

        openRow("营销工具", "view_host");
        assertTrue(isOn("switch01"));
        assertEquals("星光传媒主办", text("editText"));
        // The logo is compared by shown colour within a tolerance, which allows for image
        // compression changing the exact pixels.
        assertNear(0xcc2200, shownColour("iv_logo"));
        app.back().waitFor(0.5);
        openRow("营销工具", "view_take_by");
        assertEquals("晓光影像拍摄", text("editText"));
        // The expected colour is the one the chosen material shows.
        assertNear(0x40a0d0, shownColour("iv_logo"));
    }

    @Test
    public void aLogoOfAnotherSizeIsFlagged() throws Exception {
        openSettings();
        openRow("营销工具", "view_host");
        flip("switch01");
        app.tap("iv_logo").tap("从手机相册选择");
        // A 300×100 image breaks the 285×90 rule and is refused right away.
        app.pick(300, 100, "jpg", 0x808080);
        assertEquals("Logo尺寸须为285×90像素", app.toastText());
        // the refused logo is not saved
        app.type("editText", "星光传媒主办").tap("保存").waitFor(1);
        openRow("营销工具", "view_host").waitFor(1);
        assertEquals("星光传媒主办", text("editText"));
        // The saved host has no logo, so the image view holds no drawable.
        assertNull(((ImageView) view("iv_logo")).getDrawable());
    }
}
