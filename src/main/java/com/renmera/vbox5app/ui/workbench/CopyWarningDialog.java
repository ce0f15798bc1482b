/*
 * Chooses between two title and content texts from its arguments, then sends its three buttons to
 * the shared item-check listener. Only camera_next dismisses before notifying; replay and manual
 * modify leave the dialog open for the listener to handle.
 */
package com.renmera.vbox5app.ui.workbench;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 开始拍摄失败的提示。参数 isAutoSynchronization 为 true 时是相机未连接（8007），
 * 否则是版权信息同步失败（8006），参数 copyright 为要手动写入相机的版权信息。
 * replay 重试，tv_manual_modify 手动修改版权，camera_next 不连接相机继续。
 */
public class CopyWarningDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_copy_warning;
    }

    @Override
    public void bindView(View v) {
        boolean isAutoSynchronization = getArguments().getBoolean("isAutoSynchronization");
        TextView title = v.findViewById(R.id.tv_title);
        TextView content = v.findViewById(R.id.tv_content);
        View manualModify = v.findViewById(R.id.tv_manual_modify);
        if (isAutoSynchronization) {
            title.setText(R.string.camera_ununited);
            content.setText(R.string.camera_notice);
            manualModify.setVisibility(View.GONE);
        } else {
            title.setText(R.string.synchronization_failed);
            content.setText(Html.fromHtml(getString(R.string.copyright_advice, getArguments().getString("copyright"))));
        }
        v.findViewById(R.id.replay).setOnClickListener(view -> getOnDialogItemCheck().onDialogItemCheck(view, this));
        manualModify.setOnClickListener(view -> getOnDialogItemCheck().onDialogItemCheck(view, this));
        v.findViewById(R.id.camera_next).setOnClickListener(view -> {
            // Dismissing first means the listener runs after the dialog has started closing.
            dismiss();
            getOnDialogItemCheck().onDialogItemCheck(view, this);
        });
    }
}
