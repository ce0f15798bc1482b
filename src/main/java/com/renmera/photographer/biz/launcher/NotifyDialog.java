/*
 * Centered 270 by 150 dp notice dialog built on BaseBottomDialog that shows an optional title from
 * the "title" argument and closes only through its dismiss button. ButterKnife binds the views in
 * bindView and the binding is released in onDestroy, so bindView must run first.
 */
package com.renmera.photographer.biz.launcher;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.BaseBottomDialog;
import com.renmera.photographer.utils.PxTransformer;

public class NotifyDialog extends BaseBottomDialog {
    @BindView(R.id.title)
    TextView mTitle;
    private Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);

        // With no arguments or an empty title, the layout's own title text stays.
        if (getArguments() != null) {
            String title = (String) getArguments().get("title");
            if (!TextUtils.isEmpty(title)) mTitle.setText(title);

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notify_dialog;
    }

    @Override
    public void getDialogSizeWithLocation() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = PxTransformer.dp2px(getActivity(), 270);
        lp.height = PxTransformer.dp2px(getActivity(), 150);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Touches outside the dialog do not cancel it.
     */
    @Override
    public boolean getCancelOutside() {
        return false;
    }


    /**
     * Title clicks fall into the default branch and do nothing; only tv_dismiss closes the dialog.
     */
    @OnClick({R.id.title, R.id.tv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }
}
