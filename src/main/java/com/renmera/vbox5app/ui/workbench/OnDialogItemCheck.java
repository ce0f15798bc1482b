/*
 * Callback that tells a caller which view in a bottom dialog was tapped.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;

import com.renmera.vbox5app.foundation.BaseBottomDialog;

public interface OnDialogItemCheck {
    void onDialogItemCheck(View v, BaseBottomDialog dialog);
}
