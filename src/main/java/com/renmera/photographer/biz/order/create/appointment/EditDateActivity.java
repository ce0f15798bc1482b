/*
 * Lets the user pick a start and end time for an appointment slot and hands the result back to the
 * calling activity as a TimeFragmentBean. initView reads any bean passed under "oldTimeFragment"
 * and builds one shared TimePickerView. onViewClicked shows that picker on either the start or the
 * end text view, and the picker callback tells the two apart by the view's id. Picks are held in
 * phStartDate and phEndDate, and the duration label is recomputed from them. The toolbar's save
 * action checks the pair again and returns either a new bean or the edited one, depending on
 * isAddPattern.
 */
package com.renmera.photographer.biz.order.create.appointment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.schedule.TimeFragmentBean;
import com.renmera.photographer.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditDateActivity extends BaseActivity<EditDateView, EditDatePresenter> implements EditDateView {
    @BindView(R.id.tv_stat_time_value)
    TextView tvStatTimeValue;
    @BindView(R.id.tv_end_time_value)
    TextView tvEndTimeValue;
    @BindView(R.id.keep_time_value)
    TextView keepTimeValue;

    /**
     * A single picker serves both fields; the view passed to show() comes back as v in the
     * selection callback.
     */
    private TimePickerView mPickerTime;
    /**
     * Null when no "oldTimeFragment" extra was passed or reading it failed; in add mode it is
     * replaced by a fresh bean on save.
     */
    private TimeFragmentBean timeFragmentBean;
    /**
     * These dates are what the checks and results use; the text views only display them. When no
     * bean was passed, phEndDate stays null until an end is picked.
     */
    private Date phStartDate;
    private Date phEndDate;
    /**
     * True when creating a new slot, false (the default) when editing an existing one; it is read
     * from the intent in initToolbar.
     */
    public boolean isAddPattern;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void initView() {
        // A failed read is only logged, which leaves timeFragmentBean null so initTimePicker takes
        // its no-bean branch.
        try {
            // 得到活动所传递的数据
            timeFragmentBean = getIntent().getParcelableExtra("oldTimeFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initTimePicker();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        try {
            // 得到是添加还是修改 修改flag为false，添加为true
            isAddPattern = getIntent().getBooleanExtra("isAddPattern", false);
            VToolbar.setRightText(R.string.save);
            // Save runs its checks in order: both fields filled, start not after end, span within
            // a day. The first check that fails shows a message and keeps the screen open.
            VToolbar.setRightOnClickView(view -> {
                if (TextUtils.isEmpty(tvStatTimeValue.getText().toString().trim())) {
                    showMessage(getString(R.string.pls_choice_start_time));
                    return;
                }
                if (TextUtils.isEmpty(tvEndTimeValue.getText().toString().trim())) {
                    showMessage(getString(R.string.pls_choice_end_time));
                    return;
                }
                if (phStartDate.after(phEndDate)) {
                    showMessage(getString(R.string.start_time_after_end_time));
                    return;
                }
                // A start moved earlier after the end was picked can leave more than a day.
                if (DateUtil.dateDiffSeconds(phEndDate, phStartDate) > 86400000L) {
                    showMessage(getString(R.string.keep_time_limit));
                    return;
                }
                // 返回数据
                Intent returnData = new Intent();
                String startTimeFormat = DateUtil.getDateWithoutSecondsFormat(phStartDate);
                String endTimeFormat = DateUtil.getDateWithoutSecondsFormat(phEndDate);
                // Hour, minute and the same-day flag are computed once and copied into whichever
                // bean is returned.
                Map<String, String> diff = timeDiffHourAndMin(phEndDate, phStartDate);
                if (isAddPattern) {
                    timeFragmentBean = new TimeFragmentBean(startTimeFormat, endTimeFormat);
                    timeFragmentBean.setDifferHour(diff.get("hour"));
                    timeFragmentBean.setDifferMin(diff.get("minute"));
                    timeFragmentBean.setSameDay(Boolean.parseBoolean(diff.get("isSameDay")));
                    // The current time in milliseconds becomes the new slot's addTimeId.
                    timeFragmentBean.setAddTimeId(System.currentTimeMillis());
                    returnData.putExtra("newTimeFragment", timeFragmentBean);
                } else {
                    // 修改
                    timeFragmentBean.setStartTime(startTimeFormat);
                    timeFragmentBean.setEndTime(endTimeFormat);
                    timeFragmentBean.setDifferHour(diff.get("hour"));
                    timeFragmentBean.setDifferMin(diff.get("minute"));
                    timeFragmentBean.setSameDay(Boolean.parseBoolean(diff.get("isSameDay")));
                    // addTimeId没有设置过
                    if (timeFragmentBean.getAddTimeId() == 0) {
                        timeFragmentBean.setAddTimeId(System.currentTimeMillis());
                    }
                    // Edits go back under "modifyOldTimeFragment" and additions under
                    // "newTimeFragment", both with RESULT_OK.
                    returnData.putExtra("modifyOldTimeFragment", timeFragmentBean);
                }
                setResult(Activity.RESULT_OK, returnData);
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the dates and labels from the bean, or from the current time, then builds the picker
     * bounded from startDate to one calendar year later.
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + 1);
        if (timeFragmentBean != null) {
            // 直接用对象暂存时间
            phStartDate = DateUtil.getStandardDate(timeFragmentBean.getStartTime());
            phEndDate = DateUtil.getStandardDate(timeFragmentBean.getEndTime());
            // 开始时间与结束时间
            tvStatTimeValue.setText(timeFragmentBean.getStartTime());
            tvEndTimeValue.setText(timeFragmentBean.getEndTime());
            // 时间差显示
            Map<String, String> timeDiff = timeDiffHourAndMin(phEndDate, phStartDate);
            keepTimeValue.setText(timeDiff.get("hour")
                    .concat("小时")
                    .concat(timeDiff.get("minute"))
                    .concat("分钟"));
        } else {
            // With no bean, the start defaults to 30 minutes from now. selectedDate holds this as
            // the wheel's initial value, and startDate moves too, so the earliest selectable time
            // is also 30 minutes ahead.
            selectedDate.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE) + 30);
            startDate.add(Calendar.MINUTE, 30);
            phStartDate = startDate.getTime();
            tvStatTimeValue.setText(DateUtil.getDateWithoutSecondsFormat(selectedDate.getTime()));
        }

        //时间选择器
        mPickerTime = new TimePickerView.Builder(this, (date, v) -> {
            // 开始时间须在当前时间半小时之后
            Calendar builderTime = Calendar.getInstance();
            // Rebuilt on each pick, so the 30-minute rule is measured from the moment of
            // confirming and not from when the screen opened.
            builderTime.add(Calendar.MINUTE, 30);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // selectedDate keeps only the hour and minute of the last pick.
            selectedDate.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            selectedDate.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            if (v.getId() == R.id.tv_stat_time_value) {
                // A start exactly 30 minutes ahead is also rejected, because after() is strict.
                // Throwing stops the callback before phStartDate or the text changes.
                if (!calendar.after(builderTime)) {
                    showExceptionMessage(getString(R.string.please_select_thirty_minutes_later));
                    throw new IllegalStateException("illegal time pick");
                }
                TextView textView = (TextView) v;
                phStartDate = date;
                textView.setText(DateUtil.getDateWithoutSecondsFormat(date));
                // The existing end is not checked against the new start here; only the save action
                // catches an end that is now earlier or more than a day later.
                if (phEndDate != null) {
                    Map<String, String> timeDiff = timeDiffHourAndMin(phEndDate, phStartDate);
                    keepTimeValue.setText(timeDiff.get("hour")
                            .concat("小时")
                            .concat(timeDiff.get("minute"))
                            .concat("分钟"));
                }
            }
            if (v.getId() == R.id.tv_end_time_value) {
                // 限制终止时间必须在开始时间之后，且不超过一天
                if (phStartDate != null) {
                    // An end equal to the start passes and shows a duration of 0 hours 0 minutes;
                    // the save checks also accept equal times.
                    if (date.before(phStartDate)) {
                        showExceptionMessage(getString(R.string.end_time_before_start_time));
                        throw new IllegalStateException("illegal time pick");
                    } else if (DateUtil.dateDiffSeconds(date, phStartDate) > 86400000L) {
                        showExceptionMessage(getString(R.string.keep_time_limit));
                        throw new IllegalStateException("illegal time pick");
                    }
                    phEndDate = date;
                    ((TextView) v).setText(DateUtil.getDateWithoutSecondsFormat(date));
                    Map<String, String> timeDiff = timeDiffHourAndMin(phEndDate, phStartDate);
                    keepTimeValue.setText(timeDiff.get("hour")
                            .concat("小时")
                            .concat(timeDiff.get("minute"))
                            .concat("分钟"));
                }
            }
        })
                .setType(new boolean[]{true, false, false, true, true, false})// 只显示年、时、分
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setTextColorOut(getResources().getColor(R.color.grey))//设置 未选中项文字颜色
                .setDate(selectedDate)
                .setTextColorCenter(getResources().getColor(R.color.color555555))
                .setTitleSize(18)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setCancelText("")
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setSubmitText(getString(R.string.confirm))
                .setDecorView(null)
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setDividerColor(Color.parseColor("#E5E5E5"))//设置分割线的颜色
                .setLineSpacingMultiplier(3.0f)
                .setShowDot(true)
                .build();
    }
    /**
     * 计算时间差，返回值为：是否同一天、时、分
     */
    private Map<String, String> timeDiffHourAndMin(Date endDate, Date nowDate) {
        // Splits end minus start into whole hours and leftover minutes, dropping seconds. For
        // example, a difference of 5,700,000 gives 95 minutes, so hour "1" and minute "35". When
        // the end is earlier, integer division truncates toward zero and both parts come out
        // negative (-95 minutes gives "-1" and "-35"). isSameDay is stored as "true" or "false" so
        // callers can pass it to Boolean.parseBoolean.
        Map<String, String> diffTime = new HashMap<>(2);
        //判断是否为同一天
        boolean isSame = DateUtil.isSameDay(endDate, nowDate);
        diffTime.put("isSameDay", isSame ? "true" : "false");
        long diff = DateUtil.dateDiffSeconds(endDate, nowDate);
        long minute = diff / (60 * 1000);
        //时
        int hours = Long.valueOf(minute / 60).intValue();
        //分
        long minutes = minute % 60;
        diffTime.put("hour", String.valueOf(hours));
        diffTime.put("minute", String.valueOf(minutes));
        return diffTime;
    }

    @Override
    public EditDatePresenter createPresenter() {
        // EditDatePresenter declares no members of its own.
        return new EditDatePresenter();
    }

    @OnClick({R.id.tv_stat_time_value, R.id.tv_end_time_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stat_time_value:
                mPickerTime.show(tvStatTimeValue);
                break;
            case R.id.tv_end_time_value:
                mPickerTime.show(tvEndTimeValue);
                break;
            default:
                break;
        }
    }

    @Override
    public EditDateView createView() {
        // The activity implements EditDateView itself, so it acts as its own view.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_edit_date;
    }
}
