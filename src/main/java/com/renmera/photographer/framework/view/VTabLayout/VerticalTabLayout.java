/*
 * Stacks text tabs in a vertical scrolling column and keeps at most one of them selected. Callers
 * create a Tab with newTab and add it with addTab. Selection always goes through setSelectedTab,
 * whether from a tap or from code: it recolors every tab and then tells the listener which tab
 * lost the selection and which gained it. selectedPosition starts at -1, so no tab is selected
 * until the first call.
 */
package com.renmera.photographer.framework.view.VTabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renmera.photographer.R;

/**
 * 竖排标签栏，点标签即选中它
 */
public class VerticalTabLayout extends ScrollView {
    private LinearLayout tabContainer;
    private int selectedPosition = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab, int position);

        /**
         * 原先选中的标签被取消选中
         */
        void onTabReleased(Tab tab, int position);
    }

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the tabs are shorter than the view, the column is stretched to fill it.
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab) {
        // The index is captured when the tab is added and equals the child count at that moment;
        // the third tab gets 2. This class has no way to remove tabs, so the captured indices stay
        // in step with child order.
        final int position = tabContainer.getChildCount();
        tab.setOnClickListener(v -> setSelectedTab(position));
        tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setSelectedTab(int position) {
        // Selecting the current tab again, or an index outside 0 to count-1, does nothing and
        // fires no callback.
        if (position == selectedPosition || position < 0 || position >= tabContainer.getChildCount()) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        // Every child is visited, so the old tab is cleared and the new one is highlighted in one
        // pass. The cast holds because addTab accepts only Tab.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            ((Tab) tabContainer.getChildAt(i)).setChecked(i == position);
        }
        if (onTabSelectedListener != null) {
            // onTabReleased is skipped on the first selection, when old is -1; otherwise it always
            // comes before onTabSelected.
            if (old >= 0) {
                onTabSelectedListener.onTabReleased((Tab) tabContainer.getChildAt(old), old);
            }
            onTabSelectedListener.onTabSelected((Tab) tabContainer.getChildAt(position), position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * A TextView whose checked look is the selected state: accent text on white, versus gray text
     * on light gray.
     */
    public static class Tab extends TextView {
        private final int normalColor = 0xFF666666;
        private final int selectedColor;

        public Tab(Context context) {
            super(context);
            selectedColor = getResources().getColor(R.color.colorAccent);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // At density 2, 15 dp is 30 px, giving 30 px top and bottom and 15 px left and right.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(padding / 2, padding, padding / 2, padding);
            setChecked(false);
        }

        /**
         * Returns the tab so the call can be chained, as in addTab(newTab().setText(...)).
         */
        public Tab setText(String text) {
            super.setText(text);
            return this;
        }

        private void setChecked(boolean checked) {
            setSelected(checked);
            setTextColor(checked ? selectedColor : normalColor);
            setBackgroundColor(checked ? 0xFFFFFFFF : 0xFFF5F5F5);
        }
    }
}
