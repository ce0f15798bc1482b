/*
 * Renders one day cell of the month grid, reading CustomCalendar's shared static fields for the
 * shown month, the selected date and today. Cells outside the shown month are hidden. The selected
 * cell gets a solid background, white text and a label chosen by its state. Earlier unselected
 * days show a grey number, and later ones get a grey or red outline for free or ordered days.
 */
package com.renmera.photographer.biz.schedule.idle.calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.renmera.photographer.R;

import java.util.ArrayList;
import java.util.Date;

class CalendarAdapter extends ArrayAdapter<CustomCalendarDate> {
    LayoutInflater inflater;
    /**
     * When true, each rebind of the selected cell replays the pulse animation; the calendar's
     * click handler sets it to true and never resets it.
     */
    public boolean mAni;

    public CalendarAdapter(@NonNull Context context, ArrayList<CustomCalendarDate> days, boolean isAni) {
        super(context, R.layout.calendar_text_day, days);
        inflater = LayoutInflater.from(context);
        mAni = isAni;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        final Date date = this.getItem(position).getDate();
        DateState dateState = this.getItem(position).getDateState();
        if (view == null) {
            view = inflater.inflate(R.layout.calendar_text_day, parent, false);
        }
        // Deprecated Date getter giving the day of the month, shown as the cell's number.
        int day = date.getDate();
        TextView dayText = (TextView) view.findViewById(R.id.calendar_tv);
        View solidBg = view.findViewById(R.id.calendar_solid_bg);
        View strokeBg = view.findViewById(R.id.calendar_stroke_bg);
        View marker = view.findViewById(R.id.calendar_marker);
        //初始化
        solidBg.setVisibility(View.INVISIBLE);
        marker.setVisibility(View.INVISIBLE);
        strokeBg.setVisibility(View.INVISIBLE);
        //不是当前月份
        if (CustomCalendar.CURRENT_DATE.getTime().getMonth() + 1 != date.getMonth() + 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            //是否是选中的date
            if (null != CustomCalendar.selectedDate && CustomCalendar.selectedDate.equals(date)) {
                solidBg.setVisibility(View.VISIBLE);
                dayText.setTextColor(Color.WHITE);
                if (mAni) {
                    YoYo.with(Techniques.Pulse).duration(300).interpolate(new OvershootInterpolator()).playOn(solidBg);
                }
                // Today is matched on day, month and year, since cell dates carry a time of day
                // and differ from TODAY as instants.
                if (CustomCalendar.TODAY.getDate() == date.getDate() &&
                        CustomCalendar.TODAY.getMonth() == date.getMonth() &&
                        CustomCalendar.TODAY.getYear() == date.getYear()) {
                    dayText.setText("今");
                }
                if (dateState == DateState.FREE) {
                    dayText.setText("可");
                }
                if (dateState == DateState.ORDER) {
                    dayText.setText("订");
                }
                if (dateState == DateState.NOMAL) {
                    dayText.setText(String.valueOf(day));
                }
            } else {
                // Dates before the TODAY instant show only a grey number with no outline, whatever
                // their state.
                if (date.getTime() < CustomCalendar.TODAY.getTime()) {
                    dayText.setText(String.valueOf(day));
                    dayText.setTextColor(Color.GRAY);
                } else {
                    if (dateState == DateState.FREE) {
                        strokeBg.setVisibility(View.VISIBLE);
                        strokeBg.setBackgroundResource(R.drawable.schedule_stroke_grey);
                    } else if (dateState == DateState.ORDER) {
                        strokeBg.setVisibility(View.VISIBLE);
                        strokeBg.setBackgroundResource(R.drawable.schedule_stroke_red);
                        // Ordered days also show the marker view next to the red outline.
                        marker.setVisibility(View.VISIBLE);
                    }
                    dayText.setText(String.valueOf(day));
                    dayText.setTextColor(Color.BLACK);
                    if (CustomCalendar.TODAY.getDate() == date.getDate() &&
                            CustomCalendar.TODAY.getMonth() == date.getMonth() &&
                            CustomCalendar.TODAY.getYear() == date.getYear()) {
                        dayText.setText("今");
                    }
                }
            }
        }
        return view;
    }
}
