/*
 * Draws a vertical wheel of strings and moves the selection from touch input. onTouchEvent turns
 * drag distance into mMoveLen and shifts mCurrentSelected by one item each time the offset passes
 * half an item height. onDraw renders the rows around mCurrentSelected, shifted by that offset.
 * setData and setSelected reset the offset. The listener fires on every finger lift or cancel,
 * even when the selection did not change.
 */
package com.renmera.photographer.biz.active.add;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 上下拖动选择, 松手后停在最近的一项; 点击选中项的上方或下方选中上一项或下一项.
 * 选中项显示在中间, 每次选中变化后回调 onSelect
 */
public class PickerView extends View {

    /**
     * 中间以上和以下各显示的项数
     */
    private static final int SHOW_SIZE = 2;

    /**
     * Never null, because setData swaps null for an empty list; a non-null list is used as given,
     * not copied.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Kept between 0 and size-1 by the bounds checks in onTouchEvent; setData resets it to 0.
     */
    private int mCurrentSelected;
    private Paint mPaint;
    /**
     * 拖动的距离, 正值向下
     */
    private float mMoveLen;
    /**
     * Y of the previous move event; each move adds only the change since this point.
     */
    private float mLastY;
    /**
     * Down position and whether the finger has left the touch-slop distance from it; a lift
     * without movement is handled as a tap.
     */
    private float mDownY;
    private boolean mMoved;
    private int mTouchSlop;
    private onSelectListener mSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<String> datas) {
        mDataList = datas == null ? new ArrayList<String>() : datas;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * 选中与 selected 相同的一项, 不回调
     */
    public void setSelected(String selected) {
        int index = mDataList.indexOf(selected);
        if (index >= 0) {
            mCurrentSelected = index;
            mMoveLen = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    private float getItemHeight() {
        // Five rows share the height, so a 500 px view gives 100 px per item.
        return getHeight() / (SHOW_SIZE * 2 + 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (mDataList.isEmpty() || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Runs from -3 to 3, one row beyond each visible side, so a row sliding in during a drag
        // is already drawn.
        for (int i = -SHOW_SIZE - 1; i <= SHOW_SIZE + 1; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            // Row centre: with 100 px items, i = 1 and a 30 px downward drag put it 130 px below
            // the middle.
            float y = centerY + i * itemHeight + mMoveLen;
            // 离中间越远字越小越淡
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (itemHeight * (SHOW_SIZE + 1)));
            // With 100 px items the centred row gets scale 1 (70 px text, alpha 255); a row 200 px
            // away gets scale 1/3 (50 px text, alpha 125).
            mPaint.setTextSize(itemHeight * (0.4f + 0.3f * scale));
            mPaint.setColor(Color.argb((int) (60 + 195 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y instead
            // of resting them on it.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list declines the gesture, which also keeps performSelect
        // from reading index 0 of an empty list.
        if (mDataList.isEmpty()) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mMoved = false;
                // Stops scrolling parents from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                // Each half item crossed moves the selection one step: with 100 px items, a 130 px
                // downward drag selects the previous item and leaves mMoveLen at 30; the loop
                // below does the same upward.
                while (mMoveLen > itemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= itemHeight;
                }
                while (mMoveLen < -itemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += itemHeight;
                }
                // 两端最多拉出半项
                mMoveLen = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap above the middle row selects the previous item and a tap below it the
                // next; a tap on the middle row keeps the selection.
                if (!mMoved) {
                    float centerY = getHeight() / 2f;
                    if (event.getY() < centerY - itemHeight / 2 && mCurrentSelected > 0) {
                        mCurrentSelected--;
                    } else if (event.getY() > centerY + itemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                        mCurrentSelected++;
                    }
                    performClick();
                }
                // Snaps back to rest; the leftover offset is dropped, not animated.
                mMoveLen = 0;
                invalidate();
                // Called on every lift, so the listener also hears a tap or drag that ended on the
                // same item.
                performSelect();
                break;
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                performSelect();
                break;
        }
        return true;
    }

    private void performSelect() {
        if (mSelectListener != null) {
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
