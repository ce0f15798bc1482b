/*
 * A ViewPager whose programmatic page changes always jump straight to the target page.
 */
package com.renmera.photographer.biz.schedule;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 切换页面时没有滑动动画的ViewPager
 */
public class NoAniViewPager extends ViewPager {

    public NoAniViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The caller's smoothScroll argument is dropped, so setCurrentItem(item, true) also
        // switches without animation.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
