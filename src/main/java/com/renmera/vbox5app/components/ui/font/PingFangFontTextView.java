/*
 * A text view that reads an integer font choice from its XML attributes and sets a typeface loaded
 * through the shared font cache. Only the constructors that receive attributes apply a font; the
 * context-only constructor keeps the default typeface.
 */
package com.renmera.vbox5app.components.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.renmera.photographer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PingFangFontTextView extends AppCompatTextView {

    /**
     * Limits int values annotated with it to the three font constants below; the check exists only
     * for tools at compile time because retention is source.
     */
    @IntDef({REGULAR, MEDIUM,SEMIBOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode{}

    public static final int REGULAR=0;
    public static final int MEDIUM =1;
    public static final int SEMIBOLD =2;

    public PingFangFontTextView(Context context) {
        super(context);
    }
    public PingFangFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }
    public PingFangFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }
    private void applyCustomFont(Context context, AttributeSet attrs){
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.PingFangFontTextView);
        int fontType=-1;
        if (ta!=null){
            // Index 0 of the styleable array is read with default 0, so a view that omits the
            // attribute gets REGULAR.
            fontType=ta.getInt(0,0);
        }
        Typeface customFont;
        customFont=selectTypeface(context,fontType);
        // fontType stays -1 only when the typed array is null; the typeface is then looked up but
        // not applied.
        if (fontType!=-1){
            setTypeface(customFont);
        }
        if (ta!=null){
            ta.recycle();
        }
    }
    /**
     * Maps 1 to the italic asset, 0 to the regular file and 2 to the semibold file; any other
     * value, including -1, falls back to the regular file. A null from the cache reaches
     * setTypeface unchanged.
     */
    private Typeface selectTypeface(Context context,int fontType){
        switch (fontType){
            case MEDIUM:
                return FontCache.getTypeface("SourceSansPro-Italic.ttf",context);
            case REGULAR:
                return FontCache.getTypeface("PingFang_SC_Regular.ttf",context);
            case SEMIBOLD:
                return FontCache.getTypeface("PingFang_SC_Semibold.ttf",context);
        }
        return FontCache.getTypeface("PingFang_SC_Regular.ttf",context);
    }
}
