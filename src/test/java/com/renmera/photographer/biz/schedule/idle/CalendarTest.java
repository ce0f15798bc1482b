/*
 * Tests the calendar of free days on the schedule. inDays gives a date relative to today, and
 * tapDay pages the calendar to that date's month and taps its cell. The first test sees today's
 * booked order, makes the day three ahead available, then reopens the calendar and cancels that
 * day through a confirmation dialog. The second test logs in as another account. It first has a
 * start-after-end range refused, then saves a range and checks that both ends became available.
 */
package com.renmera.photographer.biz.schedule.idle;

import static com.renmera.photographer.VboxSteps.logInAs;
import static com.renmera.photographer.VboxSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bigkoo.pickerview.lib.WheelView;
import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.schedule.addSchedule.AddScheduleActivity;
import com.renmera.photographer.biz.schedule.idle.calendar.CustomCalendarDate;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.photographer.utils.DateUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarTest extends AppTestCase {

    /**
     * Today shifted by the given number of days. Calendar carries the change into the next month
     * or year, so inDays(3) on the 30th lands in the next month.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Pages the calendar to the day's month and taps the day's cell. */
    private void tapDay(Calendar day) {
        // Uses the same pattern as the txtDate header, so equal months give equal strings. Because
        // the months are zero-padded, the strings also sort by date.
        String month = new SimpleDateFormat("yyyy年MM月").format(day.getTime());
        // Pages at most 24 times. Each step goes forward when the shown month sorts before the
        // target and back otherwise.
        for (int i = 0; i < 24 && !text(app, "txtDate").equals(month); i++) {
            app.tap(text(app, "txtDate").compareTo(month) < 0 ? "btnNext" : "btnPrev");
        }
        GridView grid = (GridView) app.find("calendar_grid");
        // Cells are matched by their full formatted date rather than by position in the grid.
        for (int i = 0; i < grid.getCount(); i++) {
            CustomCalendarDate cell = (CustomCalendarDate) grid.getItemAtPosition(i);
            if (DateUtil.getFormatDate(cell.getDate()).equals(DateUtil.getFormatDate(day.getTime()))) {
                // performItemClick needs the child view, whose index is the adapter position minus
                // the first visible position.
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                app.waitFor(0.3);
                return;
            }
        }
        // Reached when the month that paging stopped on holds no cell for the day.
        throw new AssertionError("no cell for " + DateUtil.getFormatDate(day.getTime()));
    }

    @Test
    public void aDayIsMadeAvailableAndCancelledBesideTheBookedDays() {
        logIn();
        app.tap("ll_shedule").waitForText("毕业典礼").tap("日历").waitFor(1);
        tapDay(inDays(0));
        // Today is booked, so the message ends with the booked note and the order list's first
        // item is that order.
        assertTrue(text(app, "tv_order_msg"), text(app, "tv_order_msg").endsWith("，当天已有订单"));
        assertEquals("毕业典礼", ((QueryAllOrderBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("lv_order_list")).getAdapter())
                .getData().get(0)).getShootingName());

        Calendar day = inDays(3);
        tapDay(day);
        // A free day offers to be made available.
        assertEquals("设为可接单", text(app, "tv_change"));
        app.tap("tv_change").waitForText("设置成功").waitFor(0.5);
        assertTrue(text(app, "tv_order_msg"), text(app, "tv_order_msg").endsWith("可接单"));

        app.back().waitFor(0.5);
        // Reopening the schedule and its calendar reloads the day's state.
        app.tap("ll_shedule").waitForText("毕业典礼").tap("日历").waitFor(1);
        tapDay(day);
        assertEquals("取消可接单", text(app, "tv_change"));
        app.tap("tv_change");
        // Cancelling first asks for confirmation, and tv_schedule_right confirms it.
        assertTrue(app.screen(), app.screen().contains("确定取消当天的可接单吗？"));
        app.tap("tv_schedule_right").waitForText("取消成功").waitFor(0.5);
        assertEquals("设为可接单", text(app, "tv_change"));
        tapDay(inDays(0));
    }

    @Test
    public void aFreeDayRangeStartingAfterItsEndIsRefusedThenSaved() {
        logInAs(app, "13900139000", "studio2024");
        app.tap("ll_shedule").waitFor(2).tap("日历").waitFor(1).tap("tv_add_schedule");
        app.current(AddScheduleActivity.class);

        app.tap("tv_stat_time");
        WheelView year = (WheelView) app.find("pickerview_year");
        // Moving the start one year ahead puts it after the end date. That is refused with a
        // toast, and the screen stays open.
        year.setCurrentItem(year.getCurrentItem() + 1);
        app.tap("pickerview_submit").tap("保存");
        assertEquals("开始日期不能晚于结束日期", app.toastText());
        app.current(AddScheduleActivity.class);

        app.tap("tv_stat_time");
        // The wheel found earlier is reused, so reopening the start picker must show the same
        // wheel view.
        year.setCurrentItem(year.getCurrentItem() - 1);
        app.tap("pickerview_submit").tap("tv_end_time");
        WheelView day = (WheelView) app.find("pickerview_day");
        day.setCurrentItem(day.getCurrentItem() + 2);
        app.tap("pickerview_submit");
        // The expected end is today plus two days, but never past this month's last day. On the
        // 30th of a 31-day month, min(2, 31 − 30) gives 1.
        Calendar end = inDays(Math.min(2, inDays(0).getActualMaximum(Calendar.DAY_OF_MONTH) - inDays(0).get(Calendar.DAY_OF_MONTH)));
        assertEquals(DateUtil.getFormatDateNewStyle(end.getTime()), text(app, "tv_end_time"));
        app.tap("保存").waitForText("保存成功").waitFor(1);

        // Both ends of the saved range now offer 取消可接单, so both became available.
        tapDay(end);
        assertEquals("取消可接单", text(app, "tv_change"));
        tapDay(inDays(0));
        assertEquals("取消可接单", text(app, "tv_change"));
    }
}
