/*
 * Exercises the event agenda editor reached from the album settings screen. Items are added
 * through a four-wheel time picker, which drag turns by synthetic touch events, and are then
 * edited, long-pressed and deleted. The test checks that the last item cannot be removed, that the
 * list switch persists after saving, and that leaving with unsaved edits asks for confirmation.
 */
package com.renmera.photographer.biz.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class ActiveAgendaTest extends AlbumSettingsCase {

    /** Drags a wheel of the time picker up by this many rows (to later values). */
    private void drag(String wheelId, int rows) {
        // The drag treats a wheel as five rows tall. For example, a 500-pixel wheel and 14 rows
        // give 250 - 14 × 100 = -1150 as the finger's end point. DOWN, MOVE and UP are sent 50 ms
        // apart, and settle lets the wheel finish scrolling.
        View wheel = app.find(wheelId);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float to = y - rows * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
        app.settle();
    }

    @Test
    public void itemsAreAddedEditedSwitchedAndDeleted() {
        openSettings();
        openRow("营销工具", "view_active_agenda");
        assertShows("13:00-14:00");
        app.tap("tv_add_agenda").tap("保存");
        // Saving a new item before a time is picked is refused with this toast.
        assertEquals("请选择时间", app.toastText());
        app.tap("textView24");
        // The four wheels are start hour, start minute, end hour and end minute. The assertion
        // below expects the values to be counted from zero, giving 14:30-15:30.
        drag("pv01", 14);
        drag("pv02", 30);
        drag("pv03", 15);
        drag("pv04", 30);
        app.tap("btnSubmit");
        assertEquals("14:30-15:30", text("textViewTime"));
        app.type("editTextTheme", "主题演讲").tap("保存").waitFor(1);
        assertShows("14:30-15:30");
        assertShows("主题演讲");

        app.tap("嘉宾签到").waitFor(0.5);
        assertEquals("13:00-14:00", text("textViewTime"));
        app.type("editTextTheme", "来宾签到").tap("保存").waitFor(1);
        assertShows("来宾签到");
        longPress("主题演讲");
        app.tap("tv_small_delete").waitFor(1);
        assertFalse(app.screen().contains("主题演讲"));
        longPress("来宾签到");
        app.tap("tv_small_delete");
        // Only one item remains at this point, so the delete is refused.
        assertEquals("活动流程至少保留一条数据", app.toastText());

        flip("view_agenda_list");
        app.tap("保存").waitFor(1);
        openRow("营销工具", "view_active_agenda");
        // The switch was turned off and saved, so it must still read off after the screen is
        // reopened.
        assertFalse(isOn("view_agenda_list"));
        flip("view_agenda_list");
        assertShows("来宾签到");
        assertTrue(app.screen(), !app.screen().contains("主题演讲"));
        app.tap("来宾签到").waitFor(0.5);
        app.type("editTextTheme", "嘉宾入场").back();
        // Going back after changing the theme must prompt to save rather than leave silently.
        assertShows("内容已修改，是否保存？");
    }
}
