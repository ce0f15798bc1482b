/*
 * Base for dialog fragments shown as bottom sheets. onCreate applies the BottomDialog style.
 * onCreateView applies getCancelOutside, inflates getLayoutRes, binds ButterKnife and only then
 * calls bindView. onStart writes window attributes from getDialogSizeWithLocation. A showing flag
 * is raised in show and cleared in onDismiss, so callers can test it before the fragment
 * transaction has committed.
 */
package com.renmera.vbox5app.foundation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.vbox5app.ui.workbench.OnDialogItemCheck;

/**
 * vbox 底部弹窗基类：布局由 getLayoutRes 给出，基类负责绑定，窗口大小位置由 getDialogSizeWithLocation 决定
 */
public abstract class BaseBottomDialog extends DialogFragment {

    /**
     * Default dim behind the dialog; the window takes values from 0 (no dimming) to 1 (fully
     * dark).
     */
    private static final float DEFAULT_DIM = 0.2f;

    protected Context mContext;
    private Unbinder unbinder;
    /**
     * Held for subclasses through the getter; the base class never calls it.
     */
    private OnDialogItemCheck onDialogItemCheck;
    private boolean showing;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the dialog to exist already; cancel-outside is read again each time the view is
        // created.
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, so a subclass's bound fields are already set when it sees
        // the view.
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Applied on every start, so size, position and dim are set again after the dialog returns
        // from the background.
        window.setAttributes(getDialogSizeWithLocation(window));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view references so the fragment holds no views once its view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on any dismissal, including outside-touch or back cancel, so the same instance
        // can be shown again.
        showing = false;
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside() {
        return true;
    }

    /**
     * 默认宽度铺满、高度自适应、贴底
     */
    public WindowManager.LayoutParams getDialogSizeWithLocation(Window window) {
        // Changes and returns the window's own attribute object; the defaults give dim 0.2, full
        // width, content height and gravity bottom.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the runtime subclass's simple name as the tag, e.g. a subclass FooDialog is added
        // as "FooDialog".
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 提交是异步的，这里先记下，避免连续两次 show
        showing = true;
        super.show(manager, tag);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Returns the same flag as isShowing.
     */
    public boolean isShow() {
        return showing;
    }

    public OnDialogItemCheck getOnDialogItemCheck() {
        return onDialogItemCheck;
    }

    public void setOnDialogItemCheck(OnDialogItemCheck onDialogItemCheck) {
        this.onDialogItemCheck = onDialogItemCheck;
    }
}
