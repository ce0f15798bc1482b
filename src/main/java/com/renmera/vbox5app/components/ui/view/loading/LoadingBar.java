/*
 * A ProgressBar subclass whose one-argument constructor delegates with null attributes, so both
 * constructors end in the same two-argument super call.
 */
package com.renmera.vbox5app.components.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中转圈（系统默认的不确定进度样式）
 */
public class LoadingBar extends ProgressBar {

    public LoadingBar(Context context) {
        this(context, null);
    }

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
