/*
 * Base for dialogs that slide in at the bottom of the screen. onCreate sets the subclass layout,
 * anchors the window to the bottom with full width and wrapped height, and then calls initView
 * before initData.
 */
package com.renmera.photographer.framework.foundation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.renmera.photographer.R;

/**
 * 底部弹出的dialog，子类提供布局，并在initView、initData中初始化
 */
public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before the init hooks run, so subclasses can look up their views in
        // initView.
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogWithAni);
            // Width spans the screen while height follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
