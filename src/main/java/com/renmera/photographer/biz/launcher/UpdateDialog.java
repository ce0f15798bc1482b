/*
 * Wrap-content dialog built on BaseBottomDialog with a title and two buttons, whose texts come
 * from the "title", "left" and "right" arguments; each keeps its layout text when its argument is
 * absent or empty. Button clicks go through onViewClicked to listeners that callers set beforehand
 * with setLeftListener and setRightListener, and neither click dismisses the dialog by itself.
 * Views are bound in bindView and released in onDestroy.
 */
package com.renmera.photographer.biz.launcher;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.view.BaseBottomDialog;

public class UpdateDialog extends BaseBottomDialog {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_schedule_left)
    TextView mTvLeft;
    @BindView(R.id.tv_schedule_right)
    TextView mTvRight;
    @BindView(R.id.root)
    View mRoot;

    Unbinder unbinder;

    /**
     * Both listeners are optional, and a click with no listener set does nothing.
     */
    private CancelDialog.LeftListener mLeftListener;
    private CancelDialog.RightListener mRightListener;
    @BindView(R.id.textViewUpdateHeadTitle)
    TextView textViewUpdateHeadTitle;

    @OnClick({R.id.tv_schedule_left, R.id.tv_schedule_right})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_schedule_left:
                if (mLeftListener != null) mLeftListener.left();
                break;

            case R.id.tv_schedule_right:
                if (mRightListener != null) mRightListener.right();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }


    @Override
    public void getDialogSizeWithLocation() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        // Both sizes wrap the layout, so the dialog is as big as its content, and the dimming
        // follows getDimAmount.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);

        if (getArguments() != null) {
            String title = (String) getArguments().get("title");
            if (!TextUtils.isEmpty(title)) mTvTitle.setText(title);

            String left = (String) getArguments().get("left");
            if (!TextUtils.isEmpty(left)) mTvLeft.setText(left);

            String right = (String) getArguments().get("right");
            if (!TextUtils.isEmpty(right)) mTvRight.setText(right);
        }
    }

    @Override
    public boolean getCancelOutside() {
        // The "canNotCancel" argument flips outside-touch cancelling: true keeps the dialog open
        // on outside taps, while a missing key reads as false and allows them. getArguments() is
        // dereferenced directly, so arguments must be set before this runs.
        return !getArguments().getBoolean("canNotCancel");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * These setters take CancelDialog's listener types; call them before the user can click.
     */
    public void setRightListener(CancelDialog.RightListener rightListener) {
        this.mRightListener = rightListener;
    }


    public void setLeftListener(CancelDialog.LeftListener leftListener) {
        this.mLeftListener = leftListener;
    }

    public interface LeftListener {
        void left();
    }

    public interface RightListener {
        void right();
    }
}
