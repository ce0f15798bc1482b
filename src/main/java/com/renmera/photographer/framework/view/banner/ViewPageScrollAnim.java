/*
 * Replaces a ViewPager's private scroller with one that ignores the requested duration and always
 * scrolls for 800 ms on an accelerate-decelerate curve. controlViewPagerSpeed does the swap by
 * reflection and has to be called on each pager that should scroll more slowly.
 */
package com.renmera.photographer.framework.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 放慢 ViewPager 自动翻页的滚动：换掉它的 Scroller，每次滚动用固定时长
 */
public class ViewPageScrollAnim extends Scroller {
    private static final int DURATION = 800;

    public ViewPageScrollAnim(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is dropped, so short and long page moves both take DURATION
        // milliseconds.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    public static void controlViewPagerSpeed(ViewPager viewPager) {
        try {
            // The field is looked up by name at run time. If the pager has no such field or it
            // can't be set, the stack trace is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new ViewPageScrollAnim(viewPager.getContext(), new AccelerateDecelerateInterpolator()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
