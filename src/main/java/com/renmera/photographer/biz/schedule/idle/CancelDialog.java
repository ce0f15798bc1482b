/*
 * Bottom dialog with a title and two buttons whose texts come from the argument keys title, left
 * and right; empty or missing values keep the layout's text. Either button first dismisses the
 * dialog, then calls its listener if one was set. Callers react by attaching LeftListener and
 * RightListener. Views are bound in bindView and released in onDestroy.
 */
package com.renmera.photographer.biz.schedule.idle;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.BaseBottomDialog;

public class CancelDialog extends BaseBottomDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_schedule_left)
    TextView mTvLeft;
    @BindView(R.id.tv_schedule_right)
    TextView mTvRight;
    @BindView(R.id.root)
    View mRoot;
    private Unbinder mUnbinder;
    private LeftListener mLeftListener;
    private RightListener mRightListener;

    @OnClick({R.id.tv_schedule_left, R.id.tv_schedule_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_schedule_left:
                // Dismisses before the callback, so the listener runs while the dialog is already
                // closing; with no listener the tap only closes it.
                dismiss();
                if (mLeftListener != null)
                    mLeftListener.left();
                break;
            case R.id.tv_schedule_right:
                dismiss();
                if (mRightListener != null)
                    mRightListener.right();
                break;
            default:
                break;
        }
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.cancle_dialog;
    }

    @Override
    public void getDialogSizeWithLocation() {
        // Dims the background by half and sizes the window to its content instead of the full
        // width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void bindView(View v) {
        mUnbinder = ButterKnife.bind(this, v);
        if (getArguments() != null) {
            // Values are cast to String; TextUtils.isEmpty treats null and "" alike, so a missing
            // key leaves the layout's default text.
            String title = (String) getArguments().get("title");
            if (!TextUtils.isEmpty(title))
                mTvTitle.setText(title);
            String left = (String) getArguments().get("left");
            if (!TextUtils.isEmpty(left))
                mTvLeft.setText(left);

            String right = (String) getArguments().get("right");
            if (!TextUtils.isEmpty(right))
                mTvRight.setText(right);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUnbinder is set only in bindView, so this assumes bindView ran before destruction.
        mUnbinder.unbind();
    }

    public void setRightListener(RightListener rListener) {
        this.mRightListener = rListener;
    }

    public void setLeftListener(LeftListener lListener) {
        this.mLeftListener = lListener;
    }

    public interface LeftListener {
        void left();

    }

    public interface RightListener {

        void right();
    }
}
