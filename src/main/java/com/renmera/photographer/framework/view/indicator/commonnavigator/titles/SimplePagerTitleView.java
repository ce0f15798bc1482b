/*
 * A single-line, centered text title that switches its text color and typeface when the navigator
 * selects or deselects it. The setters only store values, and these take effect at the next
 * onSelected or onDeselected call.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;

/**
 * 文字标签：选中和未选中两种颜色，setBoldText(true) 时选中的加粗。颜色在 CommonNavigator 选中或取消选中时生效。
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colors are 0 until set, which as an ARGB value is fully transparent text.
     */
    private int normalColor;
    private int selectedColor;
    private boolean boldText;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Padding of 10dp on every side, cut to whole pixels; at density 3 that is 30px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setBoldText(boolean boldText) {
        this.boldText = boldText;
    }

    @Override
    public void onSelected() {
        // setSelected also updates the view's selected state, so selector-based drawables and
        // colors follow it.
        setSelected(true);
        setTextColor(selectedColor);
        setTypeface(null, boldText ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected() {
        setSelected(false);
        setTextColor(normalColor);
        // Deselection always resets to a normal typeface, whatever boldText is.
        setTypeface(null, Typeface.NORMAL);
    }
}
