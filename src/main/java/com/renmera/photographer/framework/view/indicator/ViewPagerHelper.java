/*
 * Adds a listener to the pager that passes its scroll and selection events to the indicator
 * unchanged, so the indicator follows both drags and page changes. Each call adds another
 * listener, so binding twice delivers every event twice.
 */
package com.renmera.photographer.framework.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * 让指示器跟随 ViewPager 翻页
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
