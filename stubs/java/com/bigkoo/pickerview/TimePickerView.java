// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): the members this app calls.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.WheelTime;
import com.renmera.photographer.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A time picker laid over the bottom of the activity (or of the decor view given): a bar with
 * cancel and submit, and the wheels chosen by setType. Submit hands the picked date and the view
 * given to show() to the OnTimeSelectListener and closes the picker; a listener that throws
 * IllegalStateException refuses the pick and the picker stays open. Tapping outside closes it.
 */
public class TimePickerView {
    private static final int[] WHEEL_IDS = {R.id.pickerview_year, R.id.pickerview_month, R.id.pickerview_day,
            R.id.pickerview_hour, R.id.pickerview_min, R.id.pickerview_second};

    private final OnTimeSelectListener timeSelectListener;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelTime wheelTime;
    private View clickView;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        timeSelectListener = builder.timeSelectListener;
        decorView = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        rootView = new FrameLayout(builder.context);
        rootView.setBackgroundColor(builder.backgroundId);
        rootView.setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(builder.context).inflate(R.layout.pickerview_time, rootView, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
        rootView.addView(content);

        TextView cancel = content.findViewById(R.id.pickerview_cancel);
        if (builder.cancelText != null) cancel.setText(builder.cancelText);
        if (builder.cancelColor != 0) cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = content.findViewById(R.id.pickerview_submit);
        if (builder.submitText != null) submit.setText(builder.submitText);
        if (builder.submitColor != 0) submit.setTextColor(builder.submitColor);
        submit.setOnClickListener(v -> returnData());

        WheelView[] wheels = new WheelView[6];
        for (int i = 0; i < 6; i++) {
            wheels[i] = content.findViewById(WHEEL_IDS[i]);
            wheels[i].setLabel(builder.labels[i]);
            wheels[i].isCenterLabel(builder.centerLabel);
            wheels[i].setTextSize(builder.contentSize);
            wheels[i].setDividerColor(builder.dividerColor);
            wheels[i].setDividerType(builder.dividerType);
            wheels[i].setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            if (builder.textColorOut != 0) wheels[i].setTextColorOut(builder.textColorOut);
            if (builder.textColorCenter != 0) wheels[i].setTextColorCenter(builder.textColorCenter);
        }
        content.findViewById(R.id.pickerview_dot).setVisibility(
                builder.showDot && builder.type[3] && builder.type[4] ? View.VISIBLE : View.GONE);
        wheelTime = new WheelTime(wheels, builder.type);
        wheelTime.setRangDate(builder.startDate, builder.endDate);
        wheelTime.setPicker(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void show(View v) {
        clickView = v;
        if (rootView.getParent() == null) decorView.addView(rootView);
    }

    /** Shown at once; there is no opening animation. */
    public void show(View v, boolean withAnim) {
        show(v);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() != null) decorView.removeView(rootView);
    }

    private void returnData() {
        if (timeSelectListener != null) {
            try {
                timeSelectListener.onTimeSelect(wheelTime.getTime(), clickView);
            } catch (IllegalStateException refused) {
                return;
            }
        }
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean centerLabel = true;
        private int dividerColor = 0xFFD5D5D5;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        private int contentSize = 18;
        private int textColorOut, textColorCenter;
        private Calendar date, startDate, endDate;
        private int backgroundId = 0xB0000000;
        private String cancelText, submitText;
        private int cancelColor, submitColor;
        private ViewGroup decorView;
        private float lineSpacingMultiplier = 1.6f;
        private boolean showDot;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** Which of year, month, day, hour, minute, second have a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            centerLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** The date the wheels start on (default now). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** Limits the year, month and day that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The picker has no title (none is ever set), so there is nothing to size. */
        public Builder setTitleSize(int titleSize) {
            return this;
        }

        /** Colour of the mask over the rest of the screen. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** The view the picker is laid over; null: the activity's content. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /** Shows a ":" between the hour and minute wheels. */
        public Builder setShowDot(boolean showDot) {
            this.showDot = showDot;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
