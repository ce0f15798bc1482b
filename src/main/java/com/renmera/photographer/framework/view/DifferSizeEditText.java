/*
 * Edit text whose hint is drawn at a fixed 14 dp size, set at construction, independent of the
 * size of typed text.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

public class DifferSizeEditText extends AppCompatEditText {
    private int textSize;

    public DifferSizeEditText(Context context) {
        this(context, null);
    }

    public DifferSizeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DifferSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the hint from the XML attributes is already set.
        setDifferHintAndText(14);
    }

    /**
     * dif_size is in dp, because the span is created with dip true. A null or empty hint is left
     * as it is; otherwise one size span covers the whole hint.
     */
    public void setDifferHintAndText(int dif_size) {
        //得到hint的内容
        CharSequence hintStr = getHint();
        if (hintStr != null && hintStr.length() > 0) {
            //设置hint的字体大小
            AbsoluteSizeSpan hintSpan = new AbsoluteSizeSpan(dif_size, true);
            //处理hint字体
            SpannableString sp_new_hint = new SpannableString(hintStr);
            //设置到spannablestring中
            sp_new_hint.setSpan(hintSpan, 0, hintStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置hint
            setHint(sp_new_hint);
        }
    }
}
