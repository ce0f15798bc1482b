/*
 * Base for DialogFragments that appear at the bottom of the screen. Subclasses supply the layout
 * and bind its views. The base applies a no-title style in onCreate, sets outside-touch cancelling
 * and inflates in onCreateView, then sizes the window to full width, content height and bottom
 * gravity in onStart. Subclasses can override the dim amount, outside cancelling or the whole
 * window setup.
 */
package com.renmera.photographer.framework.view;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renmera.photographer.R;

/**
 * 底部弹出的对话框基类：子类给出布局并绑定视图，可改背景灰度、窗口大小位置和点外部是否关闭。
 */
public abstract class BaseBottomDialog extends DialogFragment {

    private static final float DEFAULT_DIM = 0.2f;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists here because DialogFragment builds it before onCreateView.
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 窗口在 onStart 时已存在
        getDialogSizeWithLocation();
    }

    /**
     * 默认：宽度铺满，高度包裹内容，贴在底部
     */
    public void getDialogSizeWithLocation() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the subclass's simple name as the fragment tag.
        show(fragmentManager, getClass().getSimpleName());
    }
}
