/*
 * Subclass of the library's vertical pager that only passes its constructors through; paging
 * behavior is inherited unchanged.
 */
package com.renmera.photographer.framework.view.viewPager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖向翻页的 ViewPager
 */
public class VerticalViewPager extends fr.castorflex.android.verticalviewpager.VerticalViewPager {

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
