/*
 * A bottom dialog with two actions and a cancel button. The two actions go to the item-check
 * listener without dismissing, and the listener tells them apart by the clicked view. Cancel only
 * dismisses.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 结束拍摄确认框：end_shooting 结束拍摄，camera_next_end 不连接相机结束
 */
public class EndAlertDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_end_alert;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.end_shooting).setOnClickListener(view -> getOnDialogItemCheck().onDialogItemCheck(view, this));
        v.findViewById(R.id.camera_next_end).setOnClickListener(view -> getOnDialogItemCheck().onDialogItemCheck(view, this));
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
}
