/*
 * Converts density-independent sizes to pixels and reads the screen width from the display
 * metrics.
 */
package com.renmera.photographer.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class PxTransformer {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 5dp at density 1.5 gives 7.5 + 0.5 = 8.0,
        // so 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
