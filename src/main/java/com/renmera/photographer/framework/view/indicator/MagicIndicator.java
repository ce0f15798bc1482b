/*
 * Holds at most one CommonNavigator that fills the frame, and forwards page-scroll and page-select
 * events to it; without a navigator the events are dropped. setNavigator replaces any previous
 * child and lets the new navigator build its views once it has a parent.
 */
package com.renmera.photographer.framework.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;

/**
 * 标签指示器的容器：放一个 CommonNavigator，把翻页事件交给它
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Old children are removed first, so a second call swaps navigators instead of stacking
        // them; passing null just clears the frame.
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // This comes after addView because CommonNavigator.setAdapter builds only when it
            // already has a parent.
            navigator.onAttachToMagicIndicator();
        }
    }

    /**
     * The pixel offset is not passed on; the navigator works from the position and fraction only.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
