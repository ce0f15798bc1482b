/*
 * Checks the multi-album switch under order settings. While it is off, the screen reads unlinked
 * and the link row does not take clicks. Turning it on makes that row clickable, and the row leads
 * to the album-linking screen. After leaving and reopening, the switch is still on and the banner
 * row clickable.
 */
package com.renmera.photographer.biz.album;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmera.photographer.biz.album.connect.ConnectAlbumActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.framework.view.SwitchButton;

import org.junit.Test;

public class AlbumHomeTest extends AlbumSettingsCase {

    @Test
    public void theMultiAlbumSwitchIsSavedAndItsRowsFollowIt() throws Exception {
        openOrderSettings();
        app.tap("ll_multiple_gallery").waitFor(1);
        app.current(AlbumHomeActivity.class);
        assertShows("未关联");
        assertFalse(((SwitchButton) app.find("switch_button")).isChecked());
        assertFalse(app.find("item_connect").isClickable());
        // The switch is clicked as a view, and settle runs the resulting work before the row's
        // state is read.
        app.find("switch_button").performClick();
        app.settle().waitFor(1);
        assertTrue(app.find("item_connect").isClickable());
        app.tap("item_connect").waitFor(1);
        app.current(ConnectAlbumActivity.class);
        // One back leaves the linking screen and one leaves this screen, so reopening below reads
        // the saved switch state.
        app.back().waitFor(0.5).back().waitFor(0.5);

        app.tap("ll_multiple_gallery").waitFor(1);
        assertTrue(((SwitchButton) app.find("switch_button")).isChecked());
        assertTrue(app.find("item_banner").isClickable());
    }
}
