/*
 * Saves a head text in brand settings and reopens the screen to check that both the field and its
 * preview carry it. It then appends past the limit to check that the field is cut to twenty
 * characters with a warning toast.
 */
package com.renmera.photographer.biz.album.copywriting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class TopTitleTest extends AlbumSettingsCase {

    @Test
    public void theHeadTextIsSavedAndLoadedAgainAndKeptToTwentyCharacters() {
        openSettings();
        openRow("品牌展示", "view_title");
        // The field starts empty for this account.
        assertEquals("", text("editTextPre"));
        app.type("editTextPre", "欢迎观看星光品牌发布会").tap("保存").waitFor(1);
        app.current(com.renmera.photographer.biz.setting.homeActivity.SettingActivity.class);

        openRow("品牌展示", "view_title");
        assertEquals("欢迎观看星光品牌发布会", text("editTextPre"));
        assertEquals("欢迎观看星光品牌发布会", text("textViewPreviewText"));
        EditText field = (EditText) app.find("editTextPre");
        // Appending at the end gives 11 + 15 = 26 characters, so the field must cut the text to 20
        // and show the limit toast.
        field.setSelection(field.length());
        field.getText().append("现场直播由星光传媒提供图片服务");
        app.settle();
        assertEquals("字数超过限制", app.toastText());
        assertEquals(20, text("editTextPre").length());
    }
}
