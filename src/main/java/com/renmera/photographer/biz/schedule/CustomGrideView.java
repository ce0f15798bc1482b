/*
 * A GridView that takes the full height of all its rows instead of scrolling itself.
 */
package com.renmera.photographer.biz.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 日历的日期格子，高度随内容展开，不自己滚动
 */
public class CustomGrideView extends GridView {

    public CustomGrideView(Context context) {
        super(context);
    }

    public CustomGrideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shifted value fits in the size bits below MeasureSpec's two mode bits, which gives
        // AT_MOST a practically unlimited height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
