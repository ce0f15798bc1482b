/*
 * Builds a row of title views and an optional indicator from its adapter and keeps them in step
 * with page events. onAttachToMagicIndicator rebuilds everything from scratch. In adjust mode the
 * titles share the width equally; otherwise they keep their own widths inside a horizontal scroll
 * view. onPageSelected switches each title between selected and deselected, and onPageScrolled
 * moves the indicator and, when the row scrolls, keeps the current position centered.
 * setAdjustMode takes effect only at the next rebuild.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排标签加一条指示线。adjustMode 时标签平分宽度，否则按内容宽度排开、可横向滚动。
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    /**
     * Read only during a rebuild, so set it before setAdapter or before attaching.
     */
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    /**
     * Kept across rebuilds, so the same title stays selected when the adapter is replaced, as long
     * as that title still exists.
     */
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Without a parent, building waits until MagicIndicator.setNavigator calls
        // onAttachToMagicIndicator.
        if (getParent() != null) {
            onAttachToMagicIndicator();
        }
    }

    /**
     * 放进 MagicIndicator 时按 adapter 建出标签和指示线
     */
    public void onAttachToMagicIndicator() {
        // Clearing the views, the list and the indicator first lets this run again without leaving
        // old titles or an old indicator behind. With no adapter the navigator stays empty.
        removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast requires every IPagerTitleView to be a View; any other implementation
            // throws ClassCastException here.
            View titleView = (View) adapter.getTitleView(context, i);
            // Zero width with weight 1 splits the row evenly: 4 titles in 400 px get 100 px each.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(titleView, lp);
            titleViews.add(titleView);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            // The indicator shares this list and reads title bounds from it when drawing. It sits
            // over the titles in the same frame, so both use the same coordinates.
            indicator.setTitleViews(titleViews);
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Adjust mode drops the scroll view, and onPageScrolled takes a null scrollView as the
        // signal to skip centering.
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // An index past the new count is reset to 0; index 5 becomes 0 when the adapter shrinks to
        // 3 titles.
        if (selectedIndex >= titleViews.size()) {
            selectedIndex = 0;
        }
        // Applies the current selection to the new titles and places the indicator on it without
        // animation.
        onPageSelected(selectedIndex);
        onPageScrolled(selectedIndex, 0);
    }

    /**
     * There is no bounds check: an index outside the list leaves every title deselected.
     */
    public void onPageSelected(int position) {
        selectedIndex = position;
        for (int i = 0; i < titleViews.size(); i++) {
            if (i == position) {
                ((IPagerTitleView) titleViews.get(i)).onSelected();
            } else {
                ((IPagerTitleView) titleViews.get(i)).onDeselected();
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        // 可滚动时让当前标签保持在中间
        if (scrollView != null && position >= 0 && position < titleViews.size()) {
            View title = titleViews.get(position);
            View next = position + 1 < titleViews.size() ? titleViews.get(position + 1) : title;
            float currentCenter = title.getLeft() + title.getWidth() / 2f;
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            // Interpolates between the center of this title and the next, then subtracts half the
            // visible width so that point lands in the middle of the view. With centers 150 and
            // 250, offset 0.4 and width 300, this gives scrollTo(190 - 150) = 40. The last title
            // uses itself as the next one, and HorizontalScrollView clamps values outside its
            // range.
            scrollView.scrollTo((int) (currentCenter + (nextCenter - currentCenter) * positionOffset - scrollView.getWidth() / 2f), 0);
        }
    }
}
