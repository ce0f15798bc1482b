/*
 * A numeric EditText that holds at most four digits and paints them itself, one in each outlined
 * square. A length filter limits the input, a TextWatcher passes the text to the listener after
 * every change, and onDraw lays out four equal boxes across the width and centers each typed digit
 * in its box. showKeyboard and hideKeyBoard open and close the soft keyboard for this field.
 */
package com.renmera.photographer.framework.view.inputNumber;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.renmera.photographer.R;

/**
 * 邀请码输入：4 位数字，每位一个方框。每次输入变化都把已输入位数和内容交给 InputFinishListener。
 */
public class CodeInput extends AppCompatEditText {
    /**
     * Sets the input length limit, the number of boxes drawn and the highest count the listener
     * can see, all at once.
     */
    private static final int CODE_LENGTH = 4;
    private Paint boxPaint;
    private Paint textPaint;
    private InputFinishListener inputFinishListener;

    /**
     * Called after every edit, not only when all four digits are in, so count can be anything from
     * 0 to 4 and code holds that many characters.
     */
    public interface InputFinishListener {
        void onInputFinish(int count, String code);
    }

    public CodeInput(Context context) {
        this(context, null);
    }

    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed or pasted text longer than four characters is cut to four by the filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        // Dropping the background removes the standard underline and leaves only the boxes.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (50 * density));
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        // Light gray outline one dp thick.
        boxPaint.setColor(0xFFCCCCCC);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 24sp; scaledDensity also follows the user's font scale setting.
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(getResources().getColor(R.color.colorAccent));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, edits are not reported.
                if (inputFinishListener != null) {
                    inputFinishListener.onInputFinish(s.length(), s.toString());
                }
            }
        });
    }

    public void setInputFinishListener(InputFinishListener listener) {
        this.inputFinishListener = listener;
    }

    public void showKeyboard() {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Relies on the window token, so it acts only while the view is attached to a window.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画 EditText 自身的文字，只画方框和每一位
        float boxSize = Math.min(getHeight(), getWidth() / (CODE_LENGTH * 1.5f));
        // A box is at most one sixth of the width, so four boxes take two thirds and the rest
        // splits into five equal gaps; 600 by 150 px gives boxSize 100, gap 40 and box lefts 40,
        // 180, 320 and 460.
        float gap = (getWidth() - boxSize * CODE_LENGTH) / (CODE_LENGTH + 1);
        // Boxes are centered vertically; in that example top is 25.
        float top = (getHeight() - boxSize) / 2;
        CharSequence text = getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = gap + i * (boxSize + gap);
            canvas.drawRect(left, top, left + boxSize, top + boxSize, boxPaint);
            // Only filled positions get a digit; the remaining boxes stay empty.
            if (text != null && i < text.length()) {
                // Ascent is negative, so subtracting the mean of ascent and descent puts the
                // middle of the glyphs on the box center.
                float baseline = top + boxSize / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), left + boxSize / 2, baseline, textPaint);
            }
        }
    }
}
