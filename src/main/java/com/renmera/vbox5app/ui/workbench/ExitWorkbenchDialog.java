/*
 * A bottom dialog whose two choices share one listener that dismisses first and then reports the
 * clicked view to the item-check listener; cancel only closes it.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 工作台返回时的选择：tv_create_shoot 退出工作台，tv_start_the_shoot 结束拍摄，取消则留在工作台
 */
public class ExitWorkbenchDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_exit_workbench;
    }

    @Override
    public void bindView(View v) {
        // One listener for both choices, so the callback must identify the choice from the view it
        // receives.
        View.OnClickListener listener = view -> {
            dismiss();
            getOnDialogItemCheck().onDialogItemCheck(view, this);
        };
        v.findViewById(R.id.tv_create_shoot).setOnClickListener(listener);
        v.findViewById(R.id.tv_start_the_shoot).setOnClickListener(listener);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
}
