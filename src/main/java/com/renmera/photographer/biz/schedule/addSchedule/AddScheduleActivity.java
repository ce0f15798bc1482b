/*
 * Lets the user pick a start and end date for a free-day range and send it through the presenter.
 * initView sets both dates to the current moment, shows them, and builds one year-month-day picker
 * limited to now through one year ahead. Tapping either date label opens that shared picker
 * anchored on the tapped view. handlePickerTime uses the view passed back to decide which date to
 * overwrite. The toolbar's right button checks that start is not after end before calling
 * saveNewFreeDays, and the presenter answers through saveFreeDaySuccess or showExceptionMessage.
 */
package com.renmera.photographer.biz.schedule.addSchedule;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class AddScheduleActivity extends BaseActivity<AddScheduleView, AddSchedulePresenter> implements AddScheduleView {


    //选择时间
    @BindView(R.id.tv_stat_time)
    TextView mTvStatTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.picker_free_day)
    ViewSwitcher mPickerFreeDay;


    private TimePickerView mPickerTime;
    /**
     * Both dates are null until initView runs; the save button and the picker callback rely on
     * initView having set them first.
     */
    private Date mStartTime, mEndTime;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_add_schedule;
    }

    @Override
    public AddSchedulePresenter createPresenter() {
        return new AddSchedulePresenter();
    }

    @Override
    public AddScheduleView createView() {
        return this;
    }

    /**
     * 初始化数值
     */
    @Override
    public void initView() {
        // Start and end begin equal, so saving at once sends a one-day range, since equal times
        // pass the start-after-end check.
        mStartTime = new Date();
        mEndTime = new Date();
        mTvStatTime.setText(DateUtil.getFormatDateNewStyle(mStartTime));
        mTvEndTime.setText(DateUtil.getFormatDateNewStyle(mEndTime));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(mStartTime);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(mStartTime);
        // Example: opened on a given day, the picker allows dates from that moment up to the same
        // day one year later.
        endDate.add(Calendar.YEAR, 1);//预留后一年时间
        // One picker serves both labels; the view passed to show() comes back as v in
        // onTimeSelect, which is how the callback tells start from end.
        mPickerTime = new TimePickerView.Builder(this , new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date , View v) {//选中事件回调
                handlePickerTime(date , v);
            }
        })
                .setType(new boolean[]{true , true , true , false , false , false})// 只显示年月日
                .setLabel("" , "" , "" , "" , "" , "")//不显示单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setTitleSize(18)

                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorAccent))

                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setSubmitText(getString(R.string.confirm))
                .setRangDate(startDate , endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .setLineSpacingMultiplier(3f)
                .build();

    }

    @Override
    protected void initToolbar() {
        VToolbar.setRightText("保存");
        VToolbar.setNavigationIcon(R.drawable.back);
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Compares millisecond values, so equal dates are accepted; the presenter gets
                // strings from DateUtil.getFormatDate, a different formatter from the one the
                // labels use.
                if (mStartTime.getTime() > mEndTime.getTime())
                    showMessage(getString(R.string.start_time_must_pre_end_time));
                else
                    getPresenter().saveNewFreeDays(DateUtil.getFormatDate(mStartTime), DateUtil.getFormatDate(mEndTime));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * v is the label passed to show() in onViewClicked, so the cast holds; any other id would
     * still update that view's text but leave both dates unchanged.
     */
    private void handlePickerTime(Date date , View v) {
        TextView target = (TextView) v;
        switch (v.getId()) {
            case R.id.tv_stat_time:
                mStartTime = date;
                break;
            case R.id.tv_end_time:
                mEndTime = date;
                break;
        }
        target.setText(DateUtil.getFormatDateNewStyle(date));
    }

    /**
     * Both ids open the same picker; only the picker callback decides which date changes.
     */
    @OnClick({R.id.tv_stat_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stat_time:
            case R.id.tv_end_time:
                mPickerTime.show(view);
                break;
            default:
                break;

        }
    }


    /**
     * 写入成功
     */
    @Override
    public void saveFreeDaySuccess() {
        showMessage("保存成功");
        finish();
    }

    @Override
    public void showExceptionMessage(String msg) {
        // String.valueOf turns a null message into the text "null", so Log.e always gets a string.
        Log.e("AddScheduleActivity" , String.valueOf(msg));
        showMessage("保存失败");
    }
}
