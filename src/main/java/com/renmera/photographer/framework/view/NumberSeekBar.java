/*
 * SeekBar that draws its current value as text centered above the thumb. Setters change the text
 * color, size, offset or range and unit, then redraw. The text size also sets the top padding that
 * makes room for the number.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * 滑块上方显示数值的 SeekBar。数值为 进度 + difStart；setText 给了总量时按 进度 / max * 总量 换算，
 * 后面接单位。
 */
public class NumberSeekBar extends AppCompatSeekBar {
    private Paint textPaint;
    private int difStart;
    private int textRange;
    private String unit = "";

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF999999);
        setTextSize((int) (12 * getResources().getDisplayMetrics().scaledDensity));
    }

    public void setDifStart(int difStart) {
        this.difStart = difStart;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * @param size 像素
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        // 上方留出数字的高度
        setPadding(getPaddingLeft(), (int) (size * 1.5f), getPaddingRight(), getPaddingBottom());
        requestLayout();
        invalidate();
    }

    /**
     * @param range 进度到 max 时显示的数值
     * @param unit  单位
     */
    public void setText(int range, String unit) {
        this.textRange = range;
        this.unit = unit;
        invalidate();
    }

    private String getNumberText() {
        // With a range, progress 30, max 100 and range 50 give 30*50/100 = 15 by integer division,
        // and difStart is ignored; otherwise progress 30 with difStart 10 gives 40.
        int value = textRange > 0 && getMax() > 0 ? getProgress() * textRange / getMax() : getProgress() + difStart;
        return value + unit;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getPaddingLeft();
        if (getThumb() != null) {
            Rect bounds = getThumb().getBounds();
            // Thumb bounds are relative to the track area, which starts at the left padding
            // shifted by the thumb offset, so this yields the thumb's center in view coordinates.
            x += bounds.centerX() - getThumbOffset();
        }
        // The baseline sits at the text size from the top, inside the 1.5x padding.
        canvas.drawText(getNumberText(), x, textPaint.getTextSize(), textPaint);
    }
}
