/*
 * From the order settings screen, reassigns the digital staff member of the marketing order
 * through its relationship row. The row is then reopened to check that the new name replaced the
 * old one.
 */
package com.renmera.photographer.biz.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class RelationshipTest extends AlbumSettingsCase {

    @Test
    public void aPhotographersDigitalStaffIsReassignedAndStaysSo() throws Exception {
        openOrderSettings();
        app.tap("ll_relation").waitFor(1);
        app.current(RelationshipActivity.class);
        assertShows("周修图");
        // The tap opens a dialog whose list contains 吴数码.
        app.tap("imageView10").waitForText("吴数码");
        // a tap on a row of the dialog's list
        ListView list = (ListView) app.find("listView");
        View row = app.find("吴数码");
        // The position comes from the row view itself, so the item listener receives the row that
        // shows 吴数码.
        list.performItemClick(row, list.getPositionForView(row), 0);
        app.settle().waitFor(1);
        assertEquals("更换成功", app.toastText());
        // Going back and reopening the row reloads it, so the change must have been stored.
        app.back().waitFor(0.5).tap("ll_relation").waitFor(1);
        assertShows("吴数码");
        assertFalse(app.screen(), app.screen().contains("周修图"));
    }
}
