/*
 * A bottom dialog whose views and clicks are bound through ButterKnife annotations instead of in
 * bindView; both the close icon and the button dismiss it.
 */
package com.renmera.vbox5app.ui.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseBottomDialog;

/**
 * 手机断网时在工作台上的提示
 */
public class InternetWarningDialog extends BaseBottomDialog {

    @BindView(R.id.tv1)
    TextView content;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_internet_warning;
    }

    @Override
    public void bindView(View v) {
    }

    /**
     * One handler serves both ids and ignores which view was clicked.
     */
    @OnClick({R.id.iv_cancel, R.id.bt1})
    public void cancel(View view) {
        dismiss();
    }
}
