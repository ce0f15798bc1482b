/*
 * Drives one or more MagicIndicators from direct page-selection calls instead of from a pager.
 * Each call first cancels any running slide and tells every attached indicator the new index. It
 * then either animates a fractional position from the last index to the new one over 150 ms, or
 * jumps straight there. lastSelectedIndex starts at 0, so the first smooth call to a nonzero page
 * slides from page 0.
 */
package com.renmera.photographer.framework.view.indicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 不用 ViewPager 时（自己切换 Fragment 或内容）驱动指示器：选中哪一页由调用方告诉它
 */
public class FragmentContainerHelper {
    private static final long DURATION = 150;
    private List<MagicIndicator> magicIndicators = new ArrayList<>();
    private int lastSelectedIndex;
    private ValueAnimator scrollAnimator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * @param smooth 指示器是否滑动过去
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        // Cancelling first stops an older slide from sending positions after the new selection.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
        }
        if (smooth && lastSelectedIndex != selectedIndex) {
            scrollAnimator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
            scrollAnimator.setDuration(DURATION);
            scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scrollAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // Splits the animated float into page and fraction: 1.4 becomes page 1 with offset
                // 0.4. Going backward from 3 to 1, the values pass through 2.x and then 1.x in the
                // same way.
                int position = (int) Math.floor(value);
                dispatchPageScrolled(position, value - position);
            });
            scrollAnimator.start();
        } else {
            dispatchPageScrolled(selectedIndex, 0);
        }
        // Recorded on non-smooth calls too, so the next slide starts from this page.
        lastSelectedIndex = selectedIndex;
    }

    private void dispatchPageScrolled(int position, float positionOffset) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            // No pixel offset is known here, so 0 is passed.
            magicIndicator.onPageScrolled(position, positionOffset, 0);
        }
    }
}
