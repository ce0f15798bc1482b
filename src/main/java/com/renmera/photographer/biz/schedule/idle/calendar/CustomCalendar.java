/*
 * Draws a month grid of 42 day cells and keeps the shown month, today and the selected date in
 * static fields that CalendarAdapter reads while binding cells. renderCalendar builds cells from
 * the week holding the first of CURRENT_DATE's month, marks them free or ordered from the stored
 * lists, and installs a fresh adapter and click handler. preDate and nextDate only shift the
 * shared month and notify mPagerChangedListener; the grid changes when renderCalendar runs again.
 */
package com.renmera.photographer.biz.schedule.idle.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.CustomGrideView;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.photographer.utils.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CustomCalendar extends RelativeLayout {
    private CustomGrideView grid;
    private CalendarAdapter calendarAdapter;
    public DateSelectedListener mDateSelectListener;
    public MonthPagerChangedListener mPagerChangedListener;
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private String displayFormat = "yyyy年MM月";
    /**
     * Captured once when the class loads and shared by every instance; the adapter compares cells
     * against it to grey past days and label today.
     */
    public static final Date TODAY = new Date();
    /**
     * Month being shown, shared with the adapter and shifted by preDate and nextDate; its time of
     * day is carried into every cell date.
     */
    public static Calendar CURRENT_DATE = Calendar.getInstance();
    /**
     * Static so the adapter can highlight it; the click handler overwrites it with the tapped
     * cell's date.
     */
    public static Date selectedDate = new Date();
    private ArrayList<QueryAllOrderBean> mOrderDays = new ArrayList<>();
    private ArrayList<String> mFreeDays = new ArrayList<>();

    public CustomCalendar(Context context) {
        super(context);
    }

    public CustomCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CustomCalendar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context, attrs);
    }

    private void initControl(Context context, AttributeSet attrs) {
        bindControl(context);
        renderCalendar(false);
    }

    private void bindControl(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.calendar_view, null, false);
        addView(view);
        grid = (CustomGrideView) view.findViewById(R.id.calendar_grid);
    }

    public void preDate() {
        CURRENT_DATE.add(Calendar.MONTH, -1);
        mPagerChangedListener.pagerChanged();
    }

    public void nextDate() {
        CURRENT_DATE.add(Calendar.MONTH, 1);
        mPagerChangedListener.pagerChanged();
    }

    /**
     * Returns the shown month as text using the displayFormat pattern; a new formatter is built on
     * each call.
     */
    public String getData() {
        SimpleDateFormat df = new SimpleDateFormat(displayFormat);
        return df.format(CURRENT_DATE.getTime());
    }

    public void renderCalendar(boolean isAni) {
        Log.d("dev", "currentMonth:" + (CURRENT_DATE.getTime().getMonth() + 1));
        /* Get calendar for current month. Keep a separate calendar instance to start from
         *  the beginning of the month and increment the cursor to enumerate days of the week
         */
        ArrayList<CustomCalendarDate> cells = new ArrayList<CustomCalendarDate>();
        // Cloned so that moving the cursor through the grid leaves the shared CURRENT_DATE
        // untouched.
        Calendar monthCalendar = (Calendar) CURRENT_DATE.clone();
        //设置成月初
        monthCalendar.set(Calendar.DATE, 1);
        /* we want to start calendar from the beginning of the week so find the start of the week
        * that this month's first is part of
        * */
        monthCalendar.add(Calendar.DATE, -(monthCalendar.get(Calendar.DAY_OF_WEEK) - 1));

        // Six full weeks of seven cells, enough for any month's layout, each NOMAL until
        // setCellsDateState marks it.
        while (cells.size() < 42) {
            cells.add(new CustomCalendarDate(monthCalendar.getTime(), DateState.NOMAL));
            monthCalendar.add(Calendar.DATE, 1); //设置成月初后，后续自增1。
        }

        this.grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A new adapter is made on each render, so the isAni argument takes effect and any mAni
        // set by an earlier click is dropped.
        calendarAdapter = new CalendarAdapter(getContext(), setCellsDateState(cells), isAni);
        this.grid.setAdapter(calendarAdapter); //绑定适配器 创建了一堆的view   42

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                CustomCalendarDate date = (CustomCalendarDate) parent.getItemAtPosition(position);
                selectedDate = date.getDate(); //更新选中的日期
                // The selected date changes for any tapped cell, but the listener call and
                // animated redraw happen only for dates at or after the TODAY instant.
                if (mDateSelectListener != null && selectedDate.getTime() >= TODAY.getTime()) {//如果是大于今天的日期才改变状态
                    mDateSelectListener.onItemSelected(date); //选中回调接口
                    //执行动画
                    calendarAdapter.mAni = true;
                    calendarAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * 修改状态的逻辑
     */
    private ArrayList<CustomCalendarDate> setCellsDateState(ArrayList<CustomCalendarDate> cells) {
        ArrayList<String> free = new ArrayList<>();
        ArrayList<QueryAllOrderBean> order = new ArrayList<>();
        for (String f : mFreeDays) {
            free.add(f);
        }
        for (QueryAllOrderBean p : mOrderDays) {
            order.add(p);
        }

        for (String d : free) {
            for (CustomCalendarDate c : cells) {
                // A cell is free when its date, formatted by DateUtil, equals one of the free-day
                // strings.
                if (free.contains(DateUtil.getFormatDate(c.getDate()))) {
                    c.setDateState(DateState.FREE);
                }
            }
        }

        // Order marking runs after free marking, so a day in both lists ends as ORDER.
        for (QueryAllOrderBean od : order) {
            for (CustomCalendarDate c : cells) {
                if (beOrderDay(od, c)) {
                    c.setDateState(DateState.ORDER);
                }
            }
        }

        for (CustomCalendarDate c : cells) {
        }
        return cells;
    }

    /**
     * True when the cell's time lies strictly between midnight of the shooting start day and
     * midnight after the end day; a shoot from day D 14:00 to day E 10:00 covers cells D through E
     * whose time is past midnight.
     */
    public boolean beOrderDay(QueryAllOrderBean od, CustomCalendarDate c) {
        Date start = getStart(od.getShootingStart());
        Date end = getEnd(od.getShootingTimeEnd());
        if (c.getDate().getTime() > start.getTime() && c.getDate().getTime() < end.getTime()) {
            return true;
        }
        return false;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string and truncates it to midnight of that day in the default
     * time zone.
     */
    public static Date getStart(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 0);
        date = calendar.getTime();
        return date;
    }

    /**
     * Same parsing as getStart, but returns midnight of the following day, an exclusive upper
     * bound for the end day.
     */
    public static Date getEnd(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);
        date = calendar.getTime();
        return date;
    }

    public interface DateSelectedListener {
        void onItemSelected(CustomCalendarDate date);
    }

    public interface MonthPagerChangedListener {
        void pagerChanged();
    }

    /**
     * Replaces the free-day list and re-renders without animation, which also applies any order
     * list set earlier.
     */
    public void refreshData(ArrayList<String> list) {
        mFreeDays = list;
        renderCalendar(false);
    }

    /**
     * Only stores the list; it has no visible effect until the next renderCalendar run, so call it
     * before refreshData.
     */
    public void setOrderDays(ArrayList<QueryAllOrderBean> orderDays) {
        mOrderDays = orderDays;
    }
}
