/*
 * A title slot whose content the caller supplies; the selection callbacks change nothing, so any
 * selected look has to be handled by the caller.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;

/**
 * 内容自定的标签。选中状态不改内容，内容由调用方自己管理。
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Earlier children are cleared first, so each call leaves exactly one child: the given view
     * with the given layout params.
     */
    public void setContentView(View contentView, LayoutParams lp) {
        removeAllViews();
        addView(contentView, lp);
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onDeselected() {
    }
}
