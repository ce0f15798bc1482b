/*
 * Shows a full-screen bottom dialog with no dimming that offers two choices: create an order or
 * join one. On start the close icon turns to 45 degrees while the create button slides up and left
 * and the join button slides up and right. Tapping close plays the reverse and dismisses when the
 * rotation ends. Tapping a choice opens the matching activity and dismisses at once. All animators
 * share one duration, and the rotation's listener disables the buttons and blanks their labels
 * while the movement runs.
 */
package com.renmera.photographer.biz.main.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.pre.PreCreateOrderActivity;
import com.renmera.photographer.biz.order.join.JoinOrderActivity;
import com.renmera.photographer.framework.view.BaseBottomDialog;

public class SelectModeFragment extends BaseBottomDialog {
    /**
     * Every animator uses this duration, so the rotation and the four translations start and end
     * together, and the rotation's end callback marks the end of the whole movement.
     */
    public static final long DURATION = 300;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_createOrder)
    TextView mIvCreateOrder;
    @BindView(R.id.iv_joinOrder)
    TextView mIvJoinOrder;
    @BindView(R.id.select_root_view)
    RelativeLayout mSelectRootView;
    private Unbinder mUnbinder;
    /**
     * Slide offsets in pixels, read from dimension resources in onCreate before onStart first uses
     * them. Create moves to (-mDistanceX, -mDistanceY) and join moves to (+mDistanceX,
     * -mDistanceY).
     */
    private float mDistanceX;
    private float mDistanceY;

    @Override
    public void getDialogSizeWithLocation() {
        // The window is stretched to the full screen and centered. Its dim comes from
        // getDimAmount, which is 0, so nothing behind the dialog is darkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDistanceX = getResources().getDimension(R.dimen.dim80);
        mDistanceY = getResources().getDimension(R.dimen.dim176);
    }

    /**
     * Left empty because the fields are bound in onCreateView.
     */
    @Override
    public void bindView(View v) {

    }

    private void setButtonEnable(boolean b) {
        mIvClose.setClickable(b);
        mIvCreateOrder.setClickable(b);
        mIvJoinOrder.setClickable(b);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again whenever the dialog is restarted, and each time the opening animation
        // starts over from zero.
        showChangeButtonWithAni();
    }

    private void showChangeButtonWithAni() {
        setRotationAni(mIvClose, 0f, 45f, false);
        setTranslateAni(mIvCreateOrder, "translationX", 0f, -mDistanceX);
        setTranslateAni(mIvCreateOrder, "translationY", 0f, -mDistanceY);
        setTranslateAni(mIvJoinOrder, "translationX", 0f, mDistanceX);
        setTranslateAni(mIvJoinOrder, "translationY", 0f, -mDistanceY);
    }

    /**
     * Animates one property, translationX or translationY, with valueX as the start value and
     * valueY as the end value.
     */
    public void setTranslateAni(View view, String property, float valueX, float valueY) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, property, valueX, valueY);
        translationX.setDuration(DURATION);
        translationX.setInterpolator(new LinearInterpolator());
        translationX.start();
    }

    /**
     * The listener clears the labels and blocks clicks while the rotation runs. At the end it
     * unblocks clicks, dismisses if isDismiss is set, and puts the labels back even when
     * dismissing.
     */
    public void setRotationAni(View view, float valueX, float valueY, boolean isDismiss) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", valueX, valueY);
        rotation.setDuration(DURATION);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setButtonEnable(true);
                if (isDismiss) {
                    dismiss();
                }
                mIvJoinOrder.setText(getString(R.string.join_order));
                mIvCreateOrder.setText(getString(R.string.order_create));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setButtonEnable(false);
                mIvCreateOrder.setText(null);
                mIvJoinOrder.setText(null);
            }
        });
        rotation.start();
    }

    @OnClick({R.id.iv_close, R.id.iv_createOrder, R.id.iv_joinOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Only the rotation has isDismiss set, so the dismiss comes when it ends. By then
                // the translations have also reached 0 and the buttons are back at rest.
                setRotationAni(mIvClose, 45f, 90f, true);
                setTranslateAni(mIvCreateOrder, "translationX", -mDistanceX, 0f);
                setTranslateAni(mIvCreateOrder, "translationY", -mDistanceY, 0f);
                setTranslateAni(mIvJoinOrder, "translationX", mDistanceX, 0f);
                setTranslateAni(mIvJoinOrder, "translationY", -mDistanceY, 0f);
                break;
            case R.id.iv_createOrder:
                Intent intent = new Intent(getActivity(), PreCreateOrderActivity.class);
                startActivity(intent);
                // Dismisses right away after starting the activity, with no closing animation.
                dismiss();

                break;
            case R.id.iv_joinOrder:
                Intent joinIntent = new Intent(getActivity(), JoinOrderActivity.class);
                startActivity(joinIntent);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class. The binding is
        // released in onDestroy.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_mode;
    }

    @Override
    public float getDimAmount() {
        // Read by getDialogSizeWithLocation as the window's dim amount.
        return 0.0f;
    }

}
