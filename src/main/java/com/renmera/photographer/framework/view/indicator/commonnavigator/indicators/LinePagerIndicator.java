/*
 * Draws one rounded bar along the bottom edge that follows the pager's scroll between title views.
 * The navigator hands over the title views through setTitleViews and reports scrolling through
 * onPageScrolled, which stores the position and offset and asks for a redraw. onDraw gets the bar
 * ends under the current title and under the following one from lineBounds, then blends them by
 * the offset. The left end goes through startInterpolator and the right end through
 * endInterpolator, so the two ends can move at different speeds. Mode, sizes, offset and colors
 * are all read at draw time.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 标签下方的直线。翻页时左端按 startInterpolator、右端按 endInterpolator 移到下一个标签。
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * 线和标签一样宽
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 线和标签文字一样宽
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * 线宽为 lineWidth
     */
    public static final int MODE_EXACTLY = 2;

    /**
     * Picks how lineBounds sizes the bar; any value other than MODE_EXACTLY or MODE_WRAP_CONTENT
     * behaves like MODE_MATCH_EDGE.
     */
    private int mode = MODE_MATCH_EDGE;
    /**
     * Bar thickness in pixels; the bar always ends at the view's bottom edge.
     */
    private float lineHeight;
    /**
     * Used only in MODE_EXACTLY, where the bar is centered on the title.
     */
    private float lineWidth;
    private float roundRadius;
    // MATCH_EDGE、WRAP_CONTENT 时线两端各向内缩进的距离
    private float xOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Cycled by page index; while the list is empty the paint is never recolored.
     */
    private List<Integer> colors = Collections.emptyList();
    private List<View> titleViews = Collections.emptyList();
    /**
     * Page index and scroll fraction from the last onPageScrolled call.
     */
    private int position;
    private float positionOffset;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw instead of allocating a rectangle per frame.
     */
    private RectF lineRect = new RectF();
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Defaults are converted from dp with the screen density; at density 2 the bar is 6px tall and
     * 20px wide.
     */
    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    /**
     * Each interpolator maps positionOffset to the share of the distance its end has travelled;
     * both are linear by default.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /**
     * lineBounds reads each title's current left and right, so the bar lands on the titles only
     * once they have been laid out.
     */
    @Override
    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * resolveSize with a wanted size of 0 returns the spec size only under an EXACTLY spec and 0
     * otherwise, so the bar gets room only when its parent fixes the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不撑大父布局，只铺满标签区域
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /**
     * 第 index 个标签上线的左右位置
     */
    private void lineBounds(int index, float[] out) {
        // The index is clamped into the list, so asking for the page after the last one returns
        // the last title and the bar stays there.
        View title = titleViews.get(Math.max(0, Math.min(index, titleViews.size() - 1)));
        float left = title.getLeft();
        float right = title.getRight();
        // In MODE_EXACTLY xOffset is ignored; a title spanning 100 to 300 with lineWidth 20 gives
        // a bar from 190 to 210.
        if (mode == MODE_EXACTLY) {
            float center = (left + right) / 2;
            out[0] = center - lineWidth / 2;
            out[1] = center + lineWidth / 2;
            return;
        }
        // A title that is not a TextView keeps its full edges even in MODE_WRAP_CONTENT; the text
        // width comes from the title's own paint and leaves out padding.
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView textView = (TextView) title;
            float textWidth = textView.getPaint().measureText(String.valueOf(textView.getText()));
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        // xOffset pulls both ends inward; edges 100 and 300 with xOffset 10 give a bar from 110 to
        // 290.
        out[0] = left + xOffset;
        out[1] = right - xOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before titles arrive or while position points outside them.
        if (titleViews.isEmpty() || position < 0 || position >= titleViews.size()) {
            return;
        }
        float[] current = new float[2];
        float[] next = new float[2];
        lineBounds(position, current);
        lineBounds(position + 1, next);
        // Each end moves by its interpolated share of the gap; current 100 to 200, next 200 to
        // 320, linear interpolators and offset 0.5 give a bar from 150 to 260.
        float left = current[0] + (next[0] - current[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = current[1] + (next[1] - current[1]) * endInterpolator.getInterpolation(positionOffset);
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        if (!colors.isEmpty()) {
            // Colors wrap by page index; with three colors at position 4 the bar blends from
            // colors[1] to colors[2] as the offset goes from 0 to 1.
            int currentColor = colors.get(position % colors.size());
            int nextColor = colors.get((position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        // roundRadius is 0 until set, which gives square corners.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
