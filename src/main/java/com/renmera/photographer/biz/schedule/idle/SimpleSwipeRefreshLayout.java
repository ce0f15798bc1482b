/*
 * A SwipeRefreshLayout that lets a chosen view decide when a pull-down may start a refresh.
 */
package com.renmera.photographer.biz.schedule.idle;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新，是否能下拉由 setViewGroup 给的 view 决定（它还能向上滚动时不刷新）
 */
public class SimpleSwipeRefreshLayout extends SwipeRefreshLayout {

    private View viewGroup;

    public SimpleSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SimpleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewGroup(View viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean canChildScrollUp() {
        if (viewGroup != null) {
            // Direction -1 asks whether the view can still scroll toward its top; while it can,
            // the pull scrolls it instead of refreshing.
            return viewGroup.canScrollVertically(-1);
        }
        // Without a chosen view, the stock check on the layout's child applies.
        return super.canChildScrollUp();
    }
}
