/*
 * Shows an integer with one TextView per character and animates it from one value to another.
 * setNumber rebuilds the children to fit the longer of the two values, shows the start value, and
 * posts the start of a ValueAnimator that rewrites every child on each frame through showNumber.
 * The animator field holds the latest run, so a new setNumber cancels the old one and drops any
 * start still posted for it. Text colors and size apply to the current children and to those built
 * later.
 */
package com.renmera.photographer.framework.view.messagetextview.scrollnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字滚动显示：setNumber(from, to) 后每一位从 from 滚到 to，一位一个 TextView
 */
public class MultiScrollNumber extends LinearLayout {
    private static final long DURATION = 800;
    /**
     * Color resource ids, not color values; child i uses entry i modulo the array length.
     */
    private int[] textColors = new int[]{android.R.color.black};
    /**
     * In sp, applied to each child TextView.
     */
    private int textSize = 14;
    private Interpolator interpolator;
    private ValueAnimator animator;

    public MultiScrollNumber(Context context) {
        this(context, null);
    }

    public MultiScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param textColors 颜色资源 id，按位循环使用
     */
    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(textColors[i % textColors.length]));
        }
    }

    /**
     * @param textSize sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setNumber(int from, int to) {
        if (animator != null) {
            animator.cancel();
        }
        // Children are sized for the longer value; going from 9 to 120 builds three views.
        int length = Math.max(String.valueOf(from).length(), String.valueOf(to).length());
        removeAllViews();
        for (int i = 0; i < length; i++) {
            TextView digit = new TextView(getContext());
            digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            digit.setTextColor(getResources().getColor(textColors[i % textColors.length]));
            addView(digit);
        }
        // The start value appears right away, before the posted animation begins.
        showNumber(from);
        // The animator steps through the integers from from to to over 800 ms, and each frame
        // rewrites the children.
        final ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setDuration(DURATION);
        anim.addUpdateListener(animation -> showNumber((int) animation.getAnimatedValue()));
        animator = anim;
        // 稍后开始，之后设的插值器也生效
        post(() -> {
            // A later setNumber replaces animator, so a start posted by an earlier call finds a
            // different animator and does nothing.
            if (anim != animator) {
                return;
            }
            if (interpolator != null) {
                anim.setInterpolator(interpolator);
            }
            anim.start();
        });
    }

    private void showNumber(int number) {
        String text = String.valueOf(number);
        // Shorter values are right-aligned behind blank leading views; showing 9 in three views
        // gives blank, blank, "9".
        int offset = getChildCount() - text.length();
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < offset ? "" : String.valueOf(text.charAt(i - offset)));
        }
    }
}
