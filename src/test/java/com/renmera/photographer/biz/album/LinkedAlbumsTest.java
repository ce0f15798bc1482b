/*
 * Covers the assemble page in album settings. Its switch enables the link row. The link screen
 * adds albums through a search, and each add raises a counter. Connecting returns to the assemble
 * page with the count. Deleting the linked albums one at a time, or both at once, brings back the
 * empty state and "unlinked". A second test searches the user's albums from a screen started
 * directly.
 */
package com.renmera.photographer.biz.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.connect.ConnectAlbumActivity;
import com.renmera.photographer.biz.album.search.SearchAlbumActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.biz.setting.homePager.AssemblePagerActivity;

import org.junit.Test;

public class LinkedAlbumsTest extends AlbumSettingsCase {

    /** The toolbar's image button on the right (search). */
    private void tapToolbarImage() {
        // Clicks each child that is a plain ImageView with a click listener; ImageButton children
        // are skipped. If several match, each is clicked in child order.
        ViewGroup toolbar = (ViewGroup) app.find("VToolbar");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageView && !(child instanceof ImageButton) && child.hasOnClickListeners()) {
                child.performClick();
            }
        }
        // Lets the screen opened by the click come up before the caller types into its search
        // field.
        app.settle();
    }

    @Test
    public void theAssemblePageIsSwitchedOnAndAlbumsAreSearchedLinkedAndUnlinked() {
        openSettings();
        openRow("相册定制", "view_assemble_pager");
        // The link row stays disabled until the assemble switch is on.
        assertFalse(isOn("view_assemble_pager"));
        assertFalse(app.find("view_connect_album").isEnabled());
        flip("view_assemble_pager");
        assertTrue(app.find("view_connect_album").isEnabled());

        app.tap("view_connect_album").waitFor(1);
        assertShows("暂无关联相册，点击右上角添加");
        app.tap("添加").waitFor(1);
        assertShows("毕业典礼");
        tapToolbarImage();
        // Typing filters the list: only the matching album shows and the others drop out.
        app.type("et_search_input", "婚礼").waitFor(1);
        assertShows("林氏家族婚礼");
        assertFalse(app.screen().contains("毕业典礼"));
        app.tap("iv_album_add");
        assertEquals("1", text("tv_count"));
        // A new query replaces the old one, and the album already added stays counted, so the
        // count goes from 1 to 2.
        app.type("et_search_input", "毕业").waitFor(1);
        app.tap("iv_album_add");
        assertEquals("2", text("tv_count"));
        app.tap("tv_connect").waitFor(1);
        app.current(AssemblePagerActivity.class);
        assertEquals("已关联2个相册", text("tv_state"));
        // Connecting also leaves the assemble switch on.
        assertTrue(isOn("view_assemble_pager"));

        // The linking screen is two backs below the assemble page, and it now lists the linked
        // albums.
        app.back().back().waitFor(1);
        app.current(ConnectAlbumActivity.class);
        assertShows("林氏家族婚礼");
        app.tap("iv_album_selected_delete").waitFor(1);
        // Each delete waits for its reply before the next tap, so both albums go one at a time.
        app.tap("iv_album_selected_delete").waitFor(1);
        assertFalse(app.screen().contains("林氏家族婚礼"));
        app.back().waitFor(1);
        // Once no album is linked, the assemble page reads unlinked again.
        assertEquals("未关联", text("tv_state"));

        app.tap("view_connect_album").waitFor(1).tap("添加").waitFor(1);
        tapToolbarImage();
        app.type("et_search_input", "婚礼").waitFor(1).tap("iv_album_add");
        app.type("et_search_input", "毕业").waitFor(1).tap("iv_album_add");
        app.tap("tv_connect").waitFor(1).back().back().waitFor(1);
        assertShows("毕业典礼");
        // both rows' delete icons are tapped before either reply is back
        ViewGroup rows = (ViewGroup) app.find("rv_album");
        // Rows are taken by position in the recycler view, and clicking the views directly skips
        // the settle that tap would do between them.
        rows.getChildAt(0).findViewById(R.id.iv_album_selected_delete).performClick();
        rows.getChildAt(1).findViewById(R.id.iv_album_selected_delete).performClick();
        // One wait covers both replies, and the list must end empty.
        app.waitFor(1);
        assertShows("暂无关联相册，点击右上角添加");
        app.back().waitFor(1);
        assertEquals("未关联", text("tv_state"));
    }

    @Test
    public void theSearchScreenFindsTheUsersAlbums() {
        logIn();
        // The search screen is started with no extras, right after login.
        app.start(new Intent(app.current(), SearchAlbumActivity.class));
        app.type("et_search", "发布会").waitFor(1);
        assertShows("星光品牌发布会");
        app.type("et_search", "没有这个相册").waitFor(1);
        // A query with no match gives a toast rather than a list.
        assertEquals("没有搜索结果", app.toastText());
    }
}
