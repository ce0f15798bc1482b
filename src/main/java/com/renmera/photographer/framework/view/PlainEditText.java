/*
 * Password field that starts hidden and toggles between hidden and visible password input types
 * when the right-side eye icon area is tapped. plain tracks the current mode.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 密码输入框：默认隐藏输入，点右侧眼睛图标在明文和密文之间切换
 */
public class PlainEditText extends AppCompatEditText {
    private static final int TYPE_HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int TYPE_PLAIN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    private boolean plain;

    public PlainEditText(Context context) {
        this(context, null);
    }

    public PlainEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PlainEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(TYPE_HIDDEN);
        Drawable eye = getResources().getDrawable(android.R.drawable.ic_menu_view);
        eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        // Keeps the left, top and bottom drawables and puts the eye at index 2, the right side.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap area is the total right padding, which includes the icon; the event is consumed,
        // so the text view does not handle that release itself.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingRight()) {
            plain = !plain;
            // Changing the input type moves the cursor, which is why the selection is set again
            // right after.
            setInputType(plain ? TYPE_PLAIN : TYPE_HIDDEN);
            // 切换后光标留在末尾
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
