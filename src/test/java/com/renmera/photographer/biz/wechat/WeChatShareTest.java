/*
 * Exercises the share row of the album settings. A typed title and a chosen picture are saved and
 * shown again when the row reopens, and an over-long title or a wrongly sized picture is refused
 * with a toast. openSettings, openRow and text come from AlbumSettingsCase. Pictures are picked as
 * a solid colour or taken from the library, and each is checked by its shown colour.
 */
package com.renmera.photographer.biz.wechat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class WeChatShareTest extends AlbumSettingsCase {

    @Test
    public void theShareTitleAndPictureAreSavedAndShownAgain() throws Exception {
        openSettings();
        openRow("品牌展示", "view_share_seting");
        app.type("editTextPre", "星光品牌发布会图片直播");
        assertEquals("星光品牌发布会图片直播", text("textViewInput"));
        app.tap("addView").tap("从手机相册选择");
        app.pick(300, 300, "jpg", 0x2244cc);
        // a second look in the album, left without a choice, keeps the picture
        app.tap("addView").tap("从手机相册选择");
        // Sends the cancel straight to the current activity through its shadow, as the album
        // would, with no data intent.
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_CANCELED, null);
        app.tap("保存").waitFor(1);
        app.current(com.renmera.photographer.biz.setting.homeActivity.SettingActivity.class);

        openRow("品牌展示", "view_share_seting");
        assertEquals("星光品牌发布会图片直播", text("editTextPre"));
        // The colour is compared as near rather than equal because the picture was stored as a
        // JPEG, which is a lossy format.
        assertNear(0x2244cc, shownColour("imageViewSelected"));
        // Before the second save, the recommended text replaces the typed title and a library item
        // replaces the picked picture.
        app.tap("使用推荐文案").tap("addView").tap("素材库").waitFor(0.5);
        app.material("101234");
        app.tap("保存").waitFor(1);
        assertEquals("保存成功", app.toastText());
        openRow("品牌展示", "view_share_seting");
        assertEquals("活动照片已上传，快来相册看看吧！", text("editTextPre"));
        // The shown colour is now the library item's, not 0x2244cc.
        assertNear(0xd04070, shownColour("imageViewSelected"));
    }

    @Test
    public void aLongTitleAndAPictureOfAnotherSizeAreRefused() throws Exception {
        openSettings();
        openRow("品牌展示", "view_share_seting");
        app.tap("addView").tap("从手机相册选择");
        // The picture is 400 px wide and the screen takes only 300 px, so it is turned down as
        // soon as it is picked.
        app.pick(400, 300, "jpg", 0x808080);
        assertEquals("请选择宽度为300px的图片", app.toastText());
        // Forty-one characters, one over the limit; the refusal comes only when the user saves.
        app.type("editTextPre", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        app.tap("保存");
        assertEquals("分享文案不能超过40个字", app.toastText());
    }
}
