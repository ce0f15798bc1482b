/*
 * A TextWatcher added in the constructor enforces the limit after every change, and setTextCount
 * also reports the current length at once.
 */
package com.renmera.photographer.biz.setting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renmera.vbox5app.components.utils.ToastUtil;

/**
 * 限制输入字数的输入框：超出 textCount 的部分被截掉并提示 toastLog，每次变化回调当前字数
 */
public class NumberLimitEditText extends EditText {
    /**
     * Integer.MAX_VALUE means there is no limit until setTextCount is called.
     */
    private int textCount = Integer.MAX_VALUE;
    private String toastLog;
    private LengthChangedListener lengthChangedListener;

    public NumberLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > textCount) {
                    // Example: with textCount 10, a paste that leaves 14 characters deletes
                    // indexes 10 to 13. This deletion runs afterTextChanged again, which finds 10
                    // characters, skips trimming and notifies the listener, so the listener is
                    // told twice.
                    s.delete(textCount, s.length());
                    if (toastLog != null) {
                        ToastUtil.show(getContext(), toastLog);
                    }
                }
                if (lengthChangedListener != null) {
                    lengthChangedListener.changed(s.length());
                }
            }
        });
    }

    public void setToastLog(String toastLog) {
        this.toastLog = toastLog;
    }

    public void setTextCount(int textCount) {
        // A lower limit does not trim text that is already there; trimming waits for the next
        // edit.
        this.textCount = textCount;
        if (lengthChangedListener != null) {
            lengthChangedListener.changed(length());
        }
    }

    public void setLengthChangedListener(LengthChangedListener lengthChangedListener) {
        this.lengthChangedListener = lengthChangedListener;
    }

    public interface LengthChangedListener {
        void changed(int length);
    }
}
