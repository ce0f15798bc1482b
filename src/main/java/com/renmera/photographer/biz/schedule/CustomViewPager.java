/*
 * A ViewPager that adds nothing of its own; its two constructors let it be created both from code
 * and from a layout file.
 */
package com.renmera.photographer.biz.schedule;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 日程页的 ViewPager，由顶部 tab 切换
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
