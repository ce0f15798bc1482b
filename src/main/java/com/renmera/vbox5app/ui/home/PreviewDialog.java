/*
 * Full-screen two-page guide dialog. bindView inflates both pages into a ViewSwitcher: the first
 * page's button flips to the second page, and the second page's button dismisses the dialog. On
 * dismissal the optional DismissListener is called, which HomeActivity uses to continue with its
 * recent-shoot check.
 */
package com.renmera.vbox5app.ui.home;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

public class PreviewDialog extends BaseBottomDialog {
    @BindView(R.id.view_switcher)
    ViewSwitcher viewSwitcher;

    private Unbinder bind;
    private View preViewOne;
    private View preViewTwo;
    public DismissListener dismissListener;
    @Override
    public boolean getCancelOutside() {
        // Touches outside the dialog do not close it, so the guide is normally ended through the
        // page buttons.
        return false;
    }

    @Override
    public float getDimAmount() {
        return 0.26f;
    }

    @Override
    public WindowManager.LayoutParams getDialogSizeWithLocation(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the dialog's own dim amount and fills the whole window in both directions.
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.priview_controller;
    }

    @Override
    public void bindView(View v) {
        bind = ButterKnife.bind(this,v);

        // With attachToRoot set to true, inflate returns viewSwitcher itself, so findViewById
        // searches both pages; the two buttons therefore need distinct ids, tv_ok1 and tv_ok.
        preViewOne=LayoutInflater.from(mContext).inflate(R.layout.priview_dialog,viewSwitcher,true);
        preViewOne.findViewById(R.id.tv_ok1).setOnClickListener(view -> {
            // The first inflated child is shown first, and showNext moves to the second page.
            viewSwitcher.showNext();
        });

        preViewTwo=LayoutInflater.from(mContext).inflate(R.layout.priview_dialog02,viewSwitcher,true);
        preViewTwo.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind stays null if bindView never ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener may be null because HomeActivity sets it only after calling show.
        if(dismissListener!=null){
            dismissListener.dismiss();
        }
    }

    public void setDismissListener(DismissListener listener){
        this.dismissListener=listener;
    }

    public interface DismissListener{
        void dismiss();
    }
}
