/*
 * Custom view that draws a gray dashed rectangle around its edges and a plus sign in its center.
 * Sizes are in density-independent units, so it looks the same across screens.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 添加图片的占位框：虚线边框，中间一个加号
 */
public class AddView extends View {
    private Paint borderPaint;
    private Paint plusPaint;

    public AddView(Context context) {
        this(context, null);
    }

    public AddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFCCCCCC);
        borderPaint.setStrokeWidth(density);
        // Dashes are 4dp drawn and then a 3dp gap, on a 1dp stroke.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        plusPaint.setColor(0xFFCCCCCC);
        plusPaint.setStrokeWidth(2 * density);
        setMinimumHeight((int) (80 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A stroke is centered on its path, so insetting by half its width keeps the whole border
        // inside the view.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, w - half, h - half, borderPaint);
        // Each arm is a sixth of the shorter side, so the plus spans a third of it; a 120x90 view
        // gets arm 15 and a horizontal bar from x 45 to 75 at y 45.
        float arm = Math.min(w, h) / 6f;
        canvas.drawLine(w / 2f - arm, h / 2f, w / 2f + arm, h / 2f, plusPaint);
        canvas.drawLine(w / 2f, h / 2f - arm, w / 2f, h / 2f + arm, plusPaint);
    }
}
