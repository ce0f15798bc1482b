/*
 * Shows a bottom dialog summarizing the latest shooting from a RecentShootBean passed in the
 * fragment arguments. bindView binds the views, adds icons to the location and time rows, then
 * reads the arguments to fill in the text and style the buttons for create or non-create mode. A
 * tap on the create or start button dismisses the dialog and reports the tapped view to the
 * OnDialogItemCheck listener, while the cancel icon only dismisses it. A dismiss listener set from
 * outside is called after the base class handles the dismissal.
 */
package com.renmera.vbox5app.ui.workbench;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.repository.shootSchedule.RecentShootBean;

public class RecentlyShootingDialog extends BaseBottomDialog {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.shooting_time_hour)
    TextView shootingTimeHour;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create_shoot)
    TextView tvCreateShoot;
    @BindView(R.id.tv_start_the_shoot)
    TextView tv_start_the_shoot;

    /**
     * This must be set before the dialog is dismissed for onDismiss to forward the event; if it is
     * null, nothing is forwarded.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private DialogInterface.OnDismissListener onDismissListener;
    private boolean isCreate;
    Unbinder unbinder;
    Unbinder unbinder1;
    private RecentShootBean recentShoot;

    @Override
    public WindowManager.LayoutParams getDialogSizeWithLocation(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is full width and content height, and the backdrop is dimmed by the 0.8 from
        // getDimAmount.
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置dialog高度
        return lp;
    }

    @Override
    public void bindView(View view) {
        // Binding comes first because every view used below, including those in
        // getFragmentArguments, is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        Drawable drawableCalendar = mContext.getResources().getDrawable(R.drawable.vbox_shoot_calendar);
        Drawable drawableLocation = mContext.getResources().getDrawable(R.drawable.vbox_shoot_location);
        tvLocation.setCompoundDrawablesWithIntrinsicBounds(drawableLocation, null, null, null);
        // The icon padding is the dimen15 dimension, truncated to whole pixels by the int cast.
        tvLocation.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dimen15));
        Drawable drawableTime = mContext.getResources().getDrawable(R.drawable.vbox_shoot_time);
        shootingTimeHour.setCompoundDrawablesWithIntrinsicBounds(drawableTime, null, null, null);
        shootingTimeHour.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dimen15));
        getFragmentArguments();
    }

    private void getFragmentArguments() {
        // A null bundle or a value of the wrong type throws inside the try and is printed and
        // caught. recentShoot then stays null, so the method returns before it touches the views.
        final Bundle bundle = this.getArguments();
        try {
            recentShoot = (RecentShootBean) bundle.getSerializable("RecentShootBean");
            isCreate = bundle.getBoolean("isCreate");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recentShoot == null) return;
        if (recentShoot.getLatestShooting() == null) return;
        tvName.setText(recentShoot.getLatestShooting().getShootingName());
        tvLocation.setText(recentShoot.getLatestShooting().getShootingAddress());
        shootingTimeHour.setText(MyDateUtil.getTimeSegment(recentShoot.getLatestShooting().getShootingStartDate(), recentShoot.getLatestShooting().getShootingEndDate()));
        // When isCreate is true, the create button shows and the start button gets the red
        // background, white text and a content-sized width. When it is false, the create button is
        // gone and the start button gets the normal background, color_EA111C text and a fixed
        // dimen95 width.
        tvCreateShoot.setVisibility(isCreate ? View.VISIBLE : View.GONE);
        tv_start_the_shoot.setBackground(isCreate ? mContext.getDrawable(R.drawable.button_bg_red) : mContext.getDrawable(R.drawable.button_bg_normal));
        tv_start_the_shoot.setTextColor(isCreate ? this.mContext.getResources().getColor(R.color.color_white) : this.mContext.getResources().getColor(R.color.color_EA111C));
        if (isCreate) {
            ViewGroup.LayoutParams layoutParams = tv_start_the_shoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_start_the_shoot.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = tv_start_the_shoot.getLayoutParams();
            layoutParams.width = (int) this.mContext.getResources().getDimension(R.dimen.dimen95);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_start_the_shoot.setLayoutParams(layoutParams);
        }
    }


    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recent_shooting;
    }


    @OnClick({R.id.tv_create_shoot, R.id.tv_start_the_shoot, R.id.iv_cancel})
    public void onViewClicked(View view) {
        // Both action buttons dismiss the dialog before notifying the listener and pass the tapped
        // view, so the listener can tell them apart by id. The cancel button notifies no one.
        switch (view.getId()) {
            case R.id.tv_create_shoot:
                dismiss();
                getOnDialogItemCheck().onDialogItemCheck(view, this);
                break;
            case R.id.tv_start_the_shoot:
                dismiss();
                getOnDialogItemCheck().onDialogItemCheck(view, this);
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs before the outside listener is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

}
