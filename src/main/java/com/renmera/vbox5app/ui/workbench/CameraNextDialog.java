/*
 * A bottom confirmation dialog where the no button closes it here, while the yes button is handed
 * to the item-check listener without any dismissal.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 不连接相机继续的确认框，确认（tv_camera_next_yes）交给 OnDialogItemCheck
 */
public class CameraNextDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_camera_next;
    }

    @Override
    public void bindView(View v) {
        // The dialog stays open after this tap, and the listener receives both the view and this
        // dialog, so it can tell the button apart and dismiss the dialog itself.
        v.findViewById(R.id.tv_camera_next_yes).setOnClickListener(view -> getOnDialogItemCheck().onDialogItemCheck(view, this));
        v.findViewById(R.id.tv_camera_next_no).setOnClickListener(view -> dismiss());
    }
}
