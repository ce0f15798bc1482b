/*
 * Edit text that draws its own bottom line and, when a maximum is set, a count label such as 3/20
 * near the bottom right. The maximum comes from XML and is also installed as a length filter, so
 * input is cut at that length. The view listens to its own text: afterTextChanged records the
 * current length, and onDraw reads it to build the label, so the count shown is the one from the
 * last text change.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.renmera.photographer.R;

public class CountEditText extends AppCompatEditText implements TextWatcher {
    private Paint mPaint;
    /**
     * Zero means no limit: no length filter is added and no count label is drawn.
     */
    private int maxCount;
    /**
     * Length of the text as of the last afterTextChanged call; onDraw shows it in the label.
     */
    private int currentCount;
    private int bottomLineColor;
    private int rightCountTextColor;
    private float rightTextSize;
    private float rightTextMarginRight;
    private float rightTextBottomOffset;
    private float textWidth;

    public CountEditText(Context context) {
        super(context);
        mPaint = new Paint();
    }


    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each field is set only when its attribute is present, so the getX defaults never apply and
     * unset fields stay 0.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCountEditText);
        if (typedArray != null) {
            if (typedArray.hasValue(R.styleable.MyCountEditText_maxCount)) {
                maxCount = typedArray.getInteger(R.styleable.MyCountEditText_maxCount, 0);
            }
            if (typedArray.hasValue(R.styleable.MyCountEditText_bottomLineColor)) {
                bottomLineColor = typedArray.getColor(R.styleable.MyCountEditText_bottomLineColor, 0xff000000);
            }
            if (typedArray.hasValue(R.styleable.MyCountEditText_rightCountTextColor)) {
                rightCountTextColor = typedArray.getColor(R.styleable.MyCountEditText_rightCountTextColor, 0xff000000);
            }
            if (typedArray.hasValue(R.styleable.MyCountEditText_rightCountTextSize)) {
                rightTextSize = typedArray.getDimension(R.styleable.MyCountEditText_rightCountTextSize, 12f);
            }
            if (typedArray.hasValue(R.styleable.MyCountEditText_rightTextMarginRight)) {
                rightTextMarginRight = typedArray.getDimension(R.styleable.MyCountEditText_rightTextMarginRight, 32f);
            }
            if (typedArray.hasValue(R.styleable.MyCountEditText_rightTextBottomOffset)) {
                rightTextBottomOffset = typedArray.getDimension(R.styleable.MyCountEditText_rightTextBottomOffset, 4f);
            }
        }
        mPaint = new Paint();
        typedArray.recycle();
        // The view is its own watcher, so every edit updates currentCount.
        this.addTextChangedListener(this);
        // For example, maxCount 20 installs a 20-character filter in place of any filters set
        // before this point.
        if (maxCount > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        }
    }

    public int getContentRight() {
        Rect rect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
        // Returns the x at which the text would end if it were centered in the view: the left
        // edge, plus half the view width, plus half the text width. For example, left 0, width 400
        // and text 100 wide give 250.
        return this.getLeft() + this.getWidth() / 2 + rect.width() / 2;
    }

    private void setLinePaint() {
        // Both paint setters reset the one shared Paint first, so the line style and the label
        // style never carry over into each other.
        mPaint.reset();
        mPaint.setStrokeWidth(3f);
        mPaint.setColor(bottomLineColor);
    }

    private void setRightCountTextPaint() {
        mPaint.reset();
        mPaint.setTextSize(rightTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(rightCountTextColor);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is removed while setText runs so that the call does not re-enter this
        // method.
        this.removeTextChangedListener(this);
        // Text longer than maxCount leaves currentCount and the text unchanged.
        if (maxCount <= 0 || s.length() <= maxCount) {
            currentCount = s.length();
            setText(s);
        }
        // The cursor is moved to the end of the text after each change.
        setSelection(s.length());
        this.addTextChangedListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLinePaint();
        int linePosX = getScrollX();
        // The line runs along the bottom edge, from x 0 to the scroll offset plus the width.
        int lineToX = linePosX + getMeasuredWidth();
        canvas.drawLine(0, getMeasuredHeight(), lineToX, getMeasuredHeight(), mPaint);
        if (maxCount != 0) {
            setRightCountTextPaint();
            if (currentCount == 0) {
                canvas.drawText(String.valueOf(maxCount), getMeasuredWidth(), getBaseline(), mPaint);
            } else {
                // For example, 3 characters with a maximum of 20 give 3/20, ending
                // rightTextMarginRight from the right edge, with its baseline
                // rightTextBottomOffset above the bottom.
                String rightText = String.valueOf(currentCount).concat("/").concat(String.valueOf(maxCount));
                textWidth = mPaint.measureText(rightText);
                canvas.drawText(rightText, getMeasuredWidth() - rightTextMarginRight - textWidth, getMeasuredHeight() - rightTextBottomOffset, mPaint);
            }
        }
    }

}
