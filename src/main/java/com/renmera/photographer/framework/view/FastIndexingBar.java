/*
 * Vertical index strip that draws an icon at the top and the 28 entries of CHARACTERS below it,
 * from # through A to Z and then *. Touches are mapped from y to an entry, and the listener hears
 * each newly touched entry as the finger moves; lifting the finger clears the selection. Nothing
 * is drawn until redraw(true) is called.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renmera.photographer.R;

public class FastIndexingBar extends View {
    /**
     * Both the row positions and the touch index come from this array's order.
     */
    private static final String[] CHARACTERS = {"#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "*"};

    private Paint mPaint;
    /**
     * Index last reported to the listener, or -1 after the finger lifts; it keeps the same entry
     * from being reported twice in a row.
     */
    private int selectedIndex = -1;
    private boolean isDraw = false;
    private int textColor;
    private boolean isSelected;
    private int textSize;

    private FastIndexingBarTouchListener fastIndexingBarTouchListener;
    private Bitmap bitmap;

    public void setFastIndexingBarTouchListener(FastIndexingBarTouchListener fastIndexingBarTouchListener) {
        this.fastIndexingBarTouchListener = fastIndexingBarTouchListener;
    }

    public interface FastIndexingBarTouchListener {
        void onTouch(String selectedChar);
    }


    public FastIndexingBar(Context context) {
        this(context, null);
    }

    public FastIndexingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FastIndexingBar);
        textColor = typedArray.getColor(R.styleable.FastIndexingBar_indexTextColor, 0xff000000);
        // Defaults are black text and 24 px when the attributes are missing.
        textSize = typedArray.getDimensionPixelSize(R.styleable.FastIndexingBar_indexTextSize, 24);
        typedArray.recycle();
        init();
    }

    public void init() {
        mPaint = new Paint();
        setPaint();
        // Decoded once here and recycled when the view detaches.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.renmen);
    }


    public void setPaint() {
        mPaint.reset();
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
        mPaint.setAntiAlias(true);
    }

    public void setBitmapPaint() {
        mPaint.reset();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDraw) {
            int height = getHeight();
            // For example a height of 560 below the icon gives itemHeight 20, so row i has its baseline at 20*i +
            // 20 plus the icon height.
            int itemHeight = (height - bitmap.getHeight()) / CHARACTERS.length;
            int width = getWidth();
            // The icon and the letters share mPaint, so it is reset to a plain style for the
            // bitmap and back to the text style before the letters.
            setBitmapPaint();
            // The icon is centered horizontally at the top edge.
            canvas.drawBitmap(bitmap, width / 2 - bitmap.getWidth() / 2, 0, mPaint);
            setPaint();
            for (int i = 0; i < CHARACTERS.length; i++) {
                float x = width / 2 - mPaint.measureText(CHARACTERS[i]) / 2;
                float y = itemHeight * i + itemHeight + this.bitmap.getHeight();
                canvas.drawText(CHARACTERS[i], x, y, mPaint);
            }
        }
    }

    public void redraw(boolean isDraw) {
        this.isDraw = isDraw;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        // For example y 100 below the icon with 560 pixels below the icon gives (int)(100/560*28) = 5,
        // which is "E". The icon offset is taken off first.
        final int c = (int) Math.floor((y - bitmap.getHeight()) / (getHeight() - bitmap.getHeight()) * CHARACTERS.length);

        // Only ACTION_UP ends a selection; down, move and every other action take the default
        // branch.
        switch (action) {
            case MotionEvent.ACTION_UP:
                isSelected = false;
                selectedIndex = -1;
                invalidate();
                break;

            default:
                isSelected = true;
                if (oldChoose != c) {
                    // Touches on the icon give a negative index, and touches at or below the
                    // bottom give 28 or more; both are ignored.
                    if (c >= 0 && c < CHARACTERS.length) {
                        if (fastIndexingBarTouchListener != null) {
                            fastIndexingBarTouchListener.onTouch(CHARACTERS[c]);
                        }

                        // The index is stored only when the finger crosses into a different entry,
                        // just after the listener is called.
                        selectedIndex = c;
                        invalidate();
                    }
                }

                break;
        }
        // Returning true consumes every event, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }


}
