/*
 * When scrolling is off, both touch methods return false without running the pager's own handling,
 * so touches pass on to its children and programmatic page changes still work.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关掉手势滑动的 ViewPager，关掉后只能用 setCurrentItem 切换
 */
public class ScrollSwitchViewPager extends ViewPager {
    private boolean scroll = true;

    public ScrollSwitchViewPager(Context context) {
        super(context);
    }

    public ScrollSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
