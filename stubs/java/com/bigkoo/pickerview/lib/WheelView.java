// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): the members this app calls.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;

/**
 * One wheel of a picker: shows the current item between two divider lines with the items around
 * it above and below. Dragging moves it item by item; tapping an item above or below makes it the
 * current one. The current item's text is also the content description.
 */
public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private String label = "";
    private boolean centerLabel;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Clamped to the adapter's items. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = Math.max(0, Math.min(index, count - 1));
        setContentDescription(count == 0 ? "" : itemText(currentItem) + label);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        setCurrentItem(currentItem);
    }

    /** true: the label follows the current item only; false: every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** size in sp */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item instanceof Integer ? String.format("%02d", item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        float itemHeight = itemHeight();
        float centerTop = (getHeight() - itemHeight) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (itemHeight - fm.bottom - fm.top) / 2;
        // Items are drawn flat, one item height apart. The library draws them on a curved wheel,
        // scaled down toward the top and bottom.
        for (int k = -VISIBLE_ITEMS / 2; k <= VISIBLE_ITEMS / 2; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            paint.setColor(k == 0 ? textColorCenter : textColorOut);
            String text = itemText(index) + (k == 0 || !centerLabel ? label : "");
            canvas.drawText(text, getWidth() / 2f, centerTop + k * itemHeight + baseline, paint);
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half = paint.measureText(itemText(currentItem) + label) / 2 + paint.getTextSize() / 2;
            left = Math.max(0, getWidth() / 2f - half);
            right = Math.min(getWidth(), getWidth() / 2f + half);
        }
        int color = paint.getColor();
        paint.setColor(dividerColor);
        canvas.drawLine(left, centerTop, right, centerTop, paint);
        canvas.drawLine(left, centerTop + itemHeight, right, centerTop + itemHeight, paint);
        paint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The wheel jumps one whole item each time the finger passes an item height, with
                // no partial offset, fling or snap animation. The library's wheel scrolls smoothly
                // and keeps turning after a fling.
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    lastY -= steps * itemHeight;
                    select(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    select(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        int before = currentItem;
        setCurrentItem(index);
        // The listener hears every item change at once, step by step during a drag. The library
        // calls onItemSelected once, after the scroll has settled.
        if (currentItem != before && listener != null) listener.onItemSelected(currentItem);
    }
}
