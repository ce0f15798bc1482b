/*
 * Draws a pill-shaped toggle with a white knob that sits on the right when checked and on the left
 * when not, filled with the accent color when checked. State changes come from setChecked or
 * toggle, which only redraw, or from a click, which toggles and then calls the listener. A
 * disabled switch does not toggle on click. setBgUnCheck(false) keeps the gray unchecked fill even
 * while checked. The default size is 50 by 30 dp unless the parent's measure specs say otherwise.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.renmera.photographer.R;

/**
 * 开关。setChecked 只改状态不通知；用户点击切换状态并通知 OnCheckedChangeListener。
 */
public class SwitchButton extends View implements Checkable {
    /**
     * Opaque light gray fill for the unchecked state, and also for the checked state when
     * bgUnCheck is false.
     */
    private static final int UNCHECKED_COLOR = 0xFFDDDDDD;
    private boolean checked;
    // false 时底色按未选中画（不可用的样子）
    private boolean bgUnCheck = true;
    private OnCheckedChangeListener onCheckedChangeListener;
    private Paint paint;
    private RectF rect = new RectF();
    private int checkedColor;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The accent color is read once, here in the constructor.
        checkedColor = getResources().getColor(R.color.colorAccent);
        // Being clickable lets taps reach performClick without any outside click listener.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early, so repeated calls cause no redraw.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setBgUnCheck(boolean bgUnCheck) {
        this.bgUnCheck = bgUnCheck;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The listener receives the state after the toggle; a click on an unchecked switch reports
        // true. super.performClick still runs when disabled, so any OnClickListener fires either
        // way.
        if (isEnabled()) {
            toggle();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps 50x30 dp when the parent allows it. At density 3 that is 150x90 px,
        // but an exact width spec of 120 px gives 120.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the inner height makes both ends full semicircles. The knob's center is
        // placed using the same radius.
        float radius = h / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked && bgUnCheck ? checkedColor : UNCHECKED_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob's center sits one radius in from the right or left edge, and the knob is drawn
        // 2 dp smaller, which leaves a 2 dp ring of fill. For a 30 dp height the fill radius is 15
        // dp and the knob radius is 13 dp.
        float cx = checked ? rect.right - radius : rect.left + radius;
        canvas.drawCircle(cx, rect.centerY(), radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
