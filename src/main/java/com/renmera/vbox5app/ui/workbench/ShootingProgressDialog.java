package com.renmera.vbox5app.ui.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * Progress dialog shown while a request runs; the text comes from the "content" argument.
 */
public class ShootingProgressDialog extends BaseBottomDialog {

    @BindView(R.id.dialog_content)
    TextView content;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_shooting_progress;
    }

    @Override
    public void bindView(View v) {
        content.setText(getArguments().getString("content"));
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }
}
