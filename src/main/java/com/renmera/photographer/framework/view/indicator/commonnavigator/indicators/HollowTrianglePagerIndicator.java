/*
 * Draws a thin stroke along the bottom of the view that rises into an open triangle under the
 * current title. The navigator hands over the title list first, then the page position and
 * fraction. onDraw interpolates between title centers, so the triangle slides as the pages scroll.
 * Sizes default to 1, 5 and 15 dp in a light gray, and every setter triggers a redraw.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * 标签下方贯穿的细线，在当前标签下面拱起一个空心三角
 */
public class HollowTrianglePagerIndicator extends View implements IPagerIndicator {
    private float lineHeight;
    private float triangleHeight;
    private float triangleWidth;
    // 三角相对标签中心的水平偏移
    private float xOffSet;
    /**
     * Starts empty, so onDraw draws nothing until setTitleViews is called.
     */
    private List<View> titleViews = Collections.emptyList();
    private int position;
    private float positionOffset;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public HollowTrianglePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = density;
        triangleHeight = 5 * density;
        triangleWidth = 15 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFC8C8C8);
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setTriangleHeight(float triangleHeight) {
        this.triangleHeight = triangleHeight;
        invalidate();
    }

    public void setTriangleWidth(float triangleWidth) {
        this.triangleWidth = triangleWidth;
        invalidate();
    }

    public void setXOffSet(float xOffSet) {
        this.xOffSet = xOffSet;
        invalidate();
    }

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with 0 leaves the size to the parent. The navigator adds this view with
        // MATCH_PARENT in both directions, so it covers the title area.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    private float centerOf(int index) {
        // Clamps the index, so position + 1 on the last title reads the last title again and the
        // triangle stays under it instead of failing.
        View title = titleViews.get(Math.max(0, Math.min(index, titleViews.size() - 1)));
        return (title.getLeft() + title.getRight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn when there are no titles or when the position falls outside them.
        if (titleViews.isEmpty() || position < 0 || position >= titleViews.size()) {
            return;
        }
        // Centers of 100 and 300 at offset 0.25 give 150, and xOffSet is then added.
        float center = centerOf(position) + (centerOf(position + 1) - centerOf(position)) * positionOffset + xOffSet;
        // Half the stroke width up from the bottom, so the whole line stays inside the view.
        float y = getHeight() - lineHeight / 2;
        paint.setStrokeWidth(lineHeight);
        path.reset();
        // A single path runs from the left edge to the triangle's base, up to its apex
        // triangleHeight above the line, back down, and on to the right edge.
        path.moveTo(0, y);
        path.lineTo(center - triangleWidth / 2, y);
        path.lineTo(center, y - triangleHeight);
        path.lineTo(center + triangleWidth / 2, y);
        path.lineTo(getWidth(), y);
        canvas.drawPath(path, paint);
    }
}
