/*
 * Maps a simple zero-or-other orientation flag onto the list orientation constants
 * RecycleViewDivider expects, passing size and color through unchanged.
 */
package com.renmera.photographer.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.renmera.photographer.framework.view.RecycleViewDivider;

/**
 * 列表分割线。orientation为0时在每项下方画横线，否则在每项右侧画竖线
 */
public class MyRecyclerviewItemDecoration extends RecycleViewDivider {

    /**
     * @param dividerSize 分割线宽度（像素）
     */
    public MyRecyclerviewItemDecoration(Context context, int orientation, int dividerSize, int color) {
        // Example: orientation 0 gives VERTICAL, while 1 or any other value gives HORIZONTAL.
        super(orientation == 0 ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, dividerSize, color);
    }
}
