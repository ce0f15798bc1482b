/*
 * Bottom-sheet dialog for picking a start and an end time with four wheels: start hour, start
 * minute, end hour, end minute. The caller passes the preset values in the "params" string array,
 * and they are set after the wheels are filled. Each wheel writes its pick into the shared time
 * array, which the submit button checks for start not after end and then hands to PickTimeListener
 * as "HH:mm-HH:mm".
 */
package com.renmera.photographer.biz.active.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.BaseBottomDialog;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RangeTimePickerDialog extends BaseBottomDialog {
    /**
     * Holds start hour, start minute, end hour and end minute, always as two-digit strings, in
     * that order.
     */
    private String[] time;
    @BindView(R.id.pv01)
    PickerView mPv01;
    @BindView(R.id.pv02)
    PickerView mPv02;
    @BindView(R.id.pv03)
    PickerView mPv03;
    @BindView(R.id.pv04)
    PickerView mPv04;
    @BindView(R.id.root)
    View mRoot;
    private Unbinder mUnbinder;
    private PickTimeListener mListener;

    public RangeTimePickerDialog() {
        super();
    }

    /**
     * Full-width, content-height window at the bottom of the screen with the dim amount from
     * getDimAmount.
     */
    @Override
    public void getDialogSizeWithLocation() {

        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomDialogWithAni);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = getDimAmount();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    @Override
    public float getDimAmount() {
        // Zero means the screen behind the sheet is not darkened.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.range_time_picker;
    }

    @Override
    public void bindView(View v) {
        // Binding must come first because initPicker uses the wheels that it fills in.
        mUnbinder = ButterKnife.bind(this, v);
        initPicker();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plays a 500 ms slide-in on the root view.
        YoYo.with(Techniques.SlideInDown).duration(500).playOn(mRoot);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views and button listeners.
        mUnbinder.unbind();
    }

    private void initPicker() {
        time = new String[4];
        List<String> start01 = new ArrayList<>();
        List<String> start02 = new ArrayList<>();
        List<String> end01 = new ArrayList<>();
        List<String> end02 = new ArrayList<>();

        // Zero-padded two-digit labels, "00" to "23" for hours and "00" to "59" for minutes, keep
        // the values in step with the string compare in check.
        for (int i = 0; i < 24; i++) {
            start01.add((i < 10 ? "0" : "") + i);
            end01.add((i < 10 ? "0" : "") + i);
        }

        for (int i = 0; i < 60; i++) {
            start02.add((i < 10 ? "0" : "") + i);
            end02.add((i < 10 ? "0" : "") + i);
        }

        // Requires the arguments to hold a "params" array of at least four entries.
        String[] arg = getArguments().getStringArray("params");
        // Missing or empty presets fall back to "00", so with no preset the range starts as
        // 00:00-00:00.
        time[0] = TextUtils.isEmpty(arg[0]) ? "00" : arg[0].trim();
        time[1] = TextUtils.isEmpty(arg[1]) ? "00" : arg[1].trim();
        time[2] = TextUtils.isEmpty(arg[2]) ? "00" : arg[2].trim();
        time[3] = TextUtils.isEmpty(arg[3]) ? "00" : arg[3].trim();

        //小时
        mPv01.setData(start01);

        mPv01.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                time[0] = text;
            }
        });

        //分钟
        mPv02.setData(start02);
        mPv02.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                time[1] = text;
            }
        });

        //小时
        mPv03.setData(end01);
        mPv03.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                time[2] = text;
            }

        });

        //分钟
        mPv04.setData(end02);
        mPv04.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                time[3] = text;
            }
        });

        // Presets are applied after the listeners are set.
        mPv01.setSelected(time[0]);
        mPv02.setSelected(time[1]);
        mPv03.setSelected(time[2]);
        mPv04.setSelected(time[3]);

    }

    @OnClick({R.id.btnCancel, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // Cancel closes without calling the listener, so the caller's time stays as it
                // was.
                dismiss();
                break;
            case R.id.btnSubmit:
                // A start after the end is refused with a message and the dialog stays open. With
                // no listener set, submit neither reports a value nor closes the dialog.
                if (!check()) {
                    ToastUtil.show(getContext(), getString(R.string.start_time_after_end_time));
                } else if (mListener != null) {
                    mListener.time(matchStr());
                    dismiss();
                }
                break;
        }
    }

    /**
     * String compare works as numeric compare here because every part is two digits: "09" versus
     * "10" compares '0' with '1' first.
     */
    private boolean check() {
        if (time[0].compareTo(time[2]) > 0) {
            return false;
        } else if (time[0].compareTo(time[2]) == 0 && time[1].compareTo(time[3]) > 0) {
            return false;
        }

        // A start equal to the end, such as 10:00-10:00, is accepted.
        return true;
    }

    private String matchStr() {
        // Builds the same "HH:mm-HH:mm" form that AddActiveActivity splits again the next time it
        // opens the dialog.
        return time[0] + ":" + time[1] + "-" + time[2] + ":" + time[3];
    }

    /**
     * Needs to be set before submit for a pick to be reported.
     */
    public void setPickTimeListener(PickTimeListener listener) {
        mListener = listener;
    }

    public interface PickTimeListener {
        void time(String mTimeStr);
    }
}
