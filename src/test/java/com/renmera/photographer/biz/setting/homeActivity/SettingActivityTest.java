/*
 * Checks the album settings screen in three tests. The first saves a name and an address through
 * the shared limited-text editor, turns on one switch, and reads all three back after leaving and
 * reopening settings. The second checks that a blank title is refused. The third opens another
 * album and checks which customisation rows are enabled.
 */
package com.renmera.photographer.biz.setting.homeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class SettingActivityTest extends AlbumSettingsCase {

    @Test
    public void basicInfoAndSwitchesAreSavedAndComeBack() {
        openSettings();
        app.tap("tv_name").waitFor(0.5).type("editText_limit", "新品发布之夜").tap("保存").waitFor(1);
        assertEquals("新品发布之夜", text("tv_name"));
        app.tap("tv_detail_address").waitFor(0.5).type("editText_limit", "三里屯太古里").tap("保存").waitFor(1);
        // The switch is read again after backing out and reopening settings, so the check covers
        // the saved state rather than only the toggle on screen.
        app.tap("相册定制").waitFor(0.5);
        flip("view_select");
        assertTrue(isOn("view_select"));

        app.back().tap("设置相册").waitFor(1);
        assertEquals("新品发布之夜", text("tv_name"));
        assertEquals("三里屯太古里", text("tv_detail_address"));
        app.tap("相册定制").waitFor(0.5);
        assertTrue(isOn("view_select"));
        // view_appointment is never touched, so it must still be off after the reload.
        assertFalse(isOn("view_appointment"));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        openSettings();
        // A single space counts as empty, and after the refusal the edit screen stays current.
        app.tap("tv_title").waitFor(0.5).type("editText_limit", " ").tap("保存").waitFor(0.5);
        assertEquals("内容不能为空", app.toastText());
        app.current(com.renmera.photographer.biz.order.update.CommonUpdateActivity.class);
    }

    @Test
    public void brandAndMarketingRowsAreForTheMarketingEditionOnly() {
        // The two-argument form opens settings for a different album. There, the brand and
        // marketing rows are disabled while the banner row stays enabled.
        openSettings("待确认", "林氏家族婚礼");
        app.tap("品牌展示").waitFor(0.5);
        assertFalse(app.find("view_title").isEnabled());
        app.tap("营销工具").waitFor(0.5);
        assertFalse(app.find("view_host").isEnabled());
        app.tap("相册定制").waitFor(0.5);
        assertTrue(app.find("view_banner").isEnabled());
    }
}
