/*
 * A bottom dialog that shows the camera-error layout and has a single tv_know button whose only
 * effect is to close it.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 相机未连接提示，相机恢复连接时由 StateFragment 关闭
 */
public class CameraErrorDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_camera_error;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.tv_know).setOnClickListener(view -> dismiss());
    }
}
