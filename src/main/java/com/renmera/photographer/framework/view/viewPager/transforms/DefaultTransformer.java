/*
 * Page transformer that keeps pages at full size and hides any page a full page or more away from
 * the current one.
 */
package com.renmera.photographer.framework.view.viewPager.transforms;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 默认翻页效果：相邻页完整平移，不做缩放和透明变化
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    public DefaultTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        // position is the page's offset in page widths; pages at -1 or below, or at 1 or above,
        // turn transparent, and pages in between stay opaque.
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f);
        // Scale is reset on every call, so pages always show at full size.
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
