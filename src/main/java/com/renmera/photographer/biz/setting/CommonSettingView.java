/*
 * A settings row that inflates a fixed layout with a title, an optional icon, a right-side text, a
 * right arrow image and a SwitchButton, and shows a subset of them. The XML attributes are read
 * first, the layout is then inflated and filled from them, and the switch_mode value picks which
 * right-side widgets are visible. The same mode later decides how setSwitchState applies a value:
 * as the switch's checked state or as a text label. Toggles of the switch are passed to at most
 * one SwitchButtonChangeListener.
 */
package com.renmera.photographer.biz.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.SwitchButton;

public class CommonSettingView extends FrameLayout {
    /**
     * Comes from the switch_mode attribute and is -1 when the attribute is absent; both
     * setSwitchStyle and setSwitchState branch on it.
     */
    public int mSwitchMode;
    public String mTitle;
    private SwitchButton mSwitchButton;
    private TextView mSwitchTxt, mTvMsg;

    private ImageView mIvRight, mIvIcon;
    private Drawable mIconDrawable;
    private View iconParent;

    private SwitchButtonChangeListener mSwitchButtonChangeListener;

    public CommonSettingView(Context context) {
        super(context);
    }

    public CommonSettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CommonSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    /**
     * Order matters: the attributes must be read before inflation because initCustomView uses
     * mTitle and mIconDrawable, and setSwitchStyle needs the views that initCustomView finds.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        initCustomView(context);
        setSwitchStyle(mSwitchMode);

    }

    /**
     * Enables or disables the text, arrow, switch and the row together, and passes the same flag
     * to setBgUnCheck and to the switch's clickable state.
     */
    public void setViewEnable(boolean enable) {
        mTvMsg.setEnabled(enable);
        mIvRight.setEnabled(enable);
        mSwitchButton.setEnabled(enable);
        mSwitchButton.setBgUnCheck(enable);
        mSwitchButton.setClickable(enable);
        this.setEnabled(enable);
    }

    /**
     * Reads the switch even when the current mode keeps it invisible.
     */
    public boolean getSwitchSate() {
        return mSwitchButton.isChecked();
    }


    private void initCustomView(Context context) {
        final View rootView;
        // Inflated without a parent and then added, so the layout becomes this FrameLayout's
        // child.
        rootView = LayoutInflater.from(context).inflate(R.layout.common_setting_view, null, false);
        addView(rootView);

        mTvMsg = (TextView) rootView.findViewById(R.id.tv_txt);
        mSwitchTxt = (TextView) rootView.findViewById(R.id.tv_state);
        mSwitchButton = (SwitchButton) rootView.findViewById(R.id.btn_switch);
        mIvIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        mIvRight = (ImageView) rootView.findViewById(R.id.iv_right);

        iconParent = rootView.findViewById(R.id.icon_parent);
        mTvMsg.setText(mTitle);
        // Without an icon attribute, the whole icon container is hidden, not only the image.
        if (mIconDrawable != null)
            mIvIcon.setBackground(mIconDrawable);
        else
            iconParent.setVisibility(View.GONE);

        // The listener field is read on each change, so a listener set later through
        // setSwitchButtonChangeListener still receives events; while it is null, changes are
        // dropped.
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (mSwitchButtonChangeListener != null) mSwitchButtonChangeListener.onChanged(isChecked);
            }
        });


    }

    public void setmTvMsg(@StringRes int text) {
        mTvMsg.setText(text);
    }

    public void setmTvMsg(String s) {
        mTvMsg.setText(s);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    private void readAttributes(Context context, AttributeSet atts) {
        TypedArray arr = context.obtainStyledAttributes(atts, R.styleable.CommonSettingView);
        mTitle = (String) arr.getText(R.styleable.CommonSettingView_title);
        mSwitchMode = arr.getInteger(R.styleable.CommonSettingView_switch_mode, -1);
        mIconDrawable = arr.getDrawable(R.styleable.CommonSettingView_icon);
        arr.recycle();
    }

    /**
     * Mode 1 shows only the switch, 0 shows the text and arrow, -1 shows only the arrow; any other
     * value changes no visibility and keeps the layout's defaults.
     */
    private void setSwitchStyle(int mode) {
        switch (mode) {
            case 1:
                mSwitchTxt.setVisibility(INVISIBLE);
                mIvRight.setVisibility(INVISIBLE);
                mSwitchButton.setVisibility(VISIBLE);
                break;
            case 0:
                mSwitchTxt.setVisibility(VISIBLE);
                mIvRight.setVisibility(VISIBLE);
                mSwitchButton.setVisibility(INVISIBLE);
                break;
            case -1:
                mSwitchTxt.setVisibility(INVISIBLE);
                mSwitchButton.setVisibility(INVISIBLE);
                mIvRight.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * A state of 1 means on and anything else means off; in mode 1 it sets the switch, in mode 0
     * it writes one of two fixed labels, and in any other mode it does nothing.
     */
    public void setSwitchState(int state) {
        switch (mSwitchMode) {
            case 1:
                mSwitchButton.setChecked(state == 1);
                break;
            case 0:
                mSwitchTxt.setText(state == 1 ? "开" : "关");
                break;
        }
    }

    /**
     * Writes into the same TextView that setSwitchState uses in mode 0, so whichever call runs
     * last sets the text.
     */
    public void setRightText(String text) {
        mSwitchTxt.setText(text);
    }


    public interface SwitchButtonChangeListener {
        void onChanged(boolean isChecked);
    }

    public void setSwitchButtonChangeListener(SwitchButtonChangeListener switchButtonChangeListener) {
        mSwitchButtonChangeListener = switchButtonChangeListener;
    }
}
