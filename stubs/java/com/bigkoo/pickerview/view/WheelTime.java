// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The six wheels of the time picker: year, month, day, hour, minute, second. Wheels not in type
 * are hidden and keep the value of the date set. The range limits year, month and day. When the
 * year wheel shows but month and day do not, the year wheel is a date wheel ("yyyy-MM-dd 周X",
 * one item a day from today, YearWheelAdapter) that sets year, month and day at once.
 */
public class WheelTime {
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};

    private final WheelView[] wheels;
    private final boolean dateWheel;
    /** year, month (1-12), day, hour, minute, second */
    private final int[] value = new int[6];
    private final int[] start = {1900, 1, 1};
    private final int[] end = {2100, 12, 31};
    private YearWheelAdapter dateAdapter;

    public WheelTime(WheelView[] wheels, boolean[] type) {
        this.wheels = wheels;
        this.dateWheel = type[0] && !type[1] && !type[2];
        for (int i = 0; i < 6; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelSelected(level, index));
        }
        // a whole date needs more room than a year
        if (dateWheel) ((LinearLayout.LayoutParams) wheels[0].getLayoutParams()).weight = 2;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) fields(startDate, start);
        if (endDate != null) fields(endDate, end);
    }

    private static void fields(Calendar c, int[] into) {
        into[0] = c.get(Calendar.YEAR);
        into[1] = c.get(Calendar.MONTH) + 1;
        into[2] = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setPicker(Calendar date) {
        fields(date, value);
        value[3] = date.get(Calendar.HOUR_OF_DAY);
        value[4] = date.get(Calendar.MINUTE);
        value[5] = date.get(Calendar.SECOND);
        if (dateWheel) {
            dateAdapter = new YearWheelAdapter(start[0], end[0]);
            wheels[0].setAdapter(dateAdapter);
            wheels[0].setCurrentItem(dateAdapter.indexOf(new SimpleDateFormat("yyyy-MM-dd").format(date.getTime())));
            onWheelSelected(0, wheels[0].getCurrentItem());
        }
        for (int level = dateWheel ? 3 : 0; level < 6; level++) refresh(level);
    }

    private void onWheelSelected(int level, int index) {
        read(level, index);
        for (int l = level + 1; l < 3; l++) refresh(l);
    }

    private void read(int level, int index) {
        if (level == 0 && dateWheel) {
            try {
                Calendar day = Calendar.getInstance();
                day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateAdapter.getDateByIndexNOWeek(index)));
                fields(day, value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            value[level] = (Integer) wheels[level].getAdapter().getItem(index);
        }
    }

    /** Sets a shown wheel to its allowed values, keeping its value where it is still allowed. */
    private void refresh(int level) {
        if (wheels[level].getVisibility() != View.VISIBLE) return;
        int min = MIN[level], max = MAX[level];
        if (level == 0) {
            min = start[0];
            max = end[0];
        } else if (level < 3) {
            if (startsLike(start, level)) min = start[level];
            if (startsLike(end, level)) max = end[level];
            if (level == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(value[0], value[1] - 1, 1);
                max = Math.min(max, month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        }
        value[level] = Math.max(min, Math.min(value[level], max));
        NumericWheelAdapter adapter = new NumericWheelAdapter(min, max);
        wheels[level].setAdapter(adapter);
        wheels[level].setCurrentItem(adapter.indexOf(value[level]));
    }

    /** Whether the chosen year (and month) are those of the bound, so that it limits this level. */
    private boolean startsLike(int[] bound, int level) {
        for (int l = 0; l < level; l++) if (value[l] != bound[l]) return false;
        return true;
    }

    /** The date the wheels show now (also when they were set with setCurrentItem). */
    public Date getTime() {
        for (int level = 0; level < 6; level++) {
            if (wheels[level].getVisibility() == View.VISIBLE) read(level, wheels[level].getCurrentItem());
        }
        refresh(1);
        refresh(2);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return calendar.getTime();
    }

    private static class NumericWheelAdapter implements WheelAdapter {
        private final int min, max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Object getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Object o) {
            return (Integer) o - min;
        }
    }
}
