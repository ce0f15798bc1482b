/*
 * Supplies a pager navigator with one image tab per drawable id and a hollow-triangle indicator.
 * Tapping a tab first tells the FragmentContainerHelper which page is selected. If that tab is
 * already current, the tap toggles the indicator and reports its visibility; otherwise it moves
 * the current index, shows the indicator and reports the new selection. The indicator and the
 * title views exist only after the navigator has requested them, so the status setters depend on
 * that order.
 */
package com.renmera.vbox5app.ui.home.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.indicator.FragmentContainerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.HollowTrianglePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.CommonPagerTitleView;
import com.renmera.photographer.utils.PxTransformer;

import java.util.HashMap;

public class IndicatorAdapter extends CommonNavigatorAdapter {
    private FragmentContainerHelper fragmentContainerHelper;
    private Context context;

    /**
     * Replaced each time getIndicator runs. setIndicatorStatus and getIndicatorStatus act on the
     * latest one and throw NullPointerException if it has not been created yet.
     */
    private HollowTrianglePagerIndicator indicator;

    /**
     * Starts at 0, so the first tap on tab 0 counts as a repeat tap: it toggles the indicator
     * instead of calling onSelected.
     */
    public int currentIndex = 0;
    private int[] imageIcon;

    private OnStatusDesShowChangeListener onStatusDesShowChangeListener;

    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    /**
     * Maps each tab index to the image view built for it in getTitleView, and a repeated call for
     * the same index replaces the earlier entry.
     */
    private HashMap<Integer, ImageView> titleMap = new HashMap<>();

    public interface OnPagerTitleChangeListener {
        void onSelected(int index);
    }

    public interface OnStatusDesShowChangeListener {
        void show(boolean status);
    }

    @Override
    public int getCount() {
        // The tab count equals the number of icon ids, so a null array throws here.
        return imageIcon.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        ImageView imageView = new ImageView(context);
        titleMap.put(index, imageView);

        imageView.setTag(index);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageDrawable(context.getResources().getDrawable(imageIcon[index]));
        // getDimensionPixelSize converts both dimension resources to whole pixels for the current
        // screen density.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dimen31),
                context.getResources().getDimensionPixelSize(R.dimen.dimen27));
        lp.gravity = Gravity.CENTER;

        commonPagerTitleView.setContentView(imageView, lp);
        commonPagerTitleView.setOnClickListener(v -> {
            fragmentContainerHelper.handlePageSelected(index);
            // Example: with currentIndex 2 and the indicator visible, tapping tab 2 hides the
            // indicator and calls show(false). Tapping tab 3 instead sets currentIndex to 3, shows
            // the indicator and calls onSelected(3). An unset listener or missing indicator
            // throws, and the catch below ignores it.
            try {
                if (currentIndex == index) {
                    setIndicatorStatus(!getIndicatorStatus());
                    onStatusDesShowChangeListener.show(getIndicatorStatus());
                } else {
                    currentIndex = index;
                    setIndicatorStatus(true);
                    onPagerTitleChangeListener.onSelected(currentIndex);
                }
            } catch (Exception e) {
                // failures from the indicator or listeners are ignored
            }
            // Runs after the try block, so the click is tracked even when a listener is missing or
            // throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        indicator = new HollowTrianglePagerIndicator(context);
        indicator.setLineColor(context.getResources().getColor(R.color.color_C8C8C8));
        // All sizes are given in dp and converted to pixels, so the indicator keeps the same
        // physical size across screen densities.
        indicator.setLineHeight(PxTransformer.dp2px(context, 1));
        indicator.setTriangleHeight(PxTransformer.dp2px(context, 5));
        indicator.setXOffSet(PxTransformer.dp2px(context, 10));
        indicator.setTriangleWidth(PxTransformer.dp2px(context, 15));
        return indicator;
    }

    public IndicatorAdapter(Context context, int[] imageIcon, FragmentContainerHelper fragmentContainerHelper) {
        this.context = context;
        this.imageIcon = imageIcon;
        this.fragmentContainerHelper = fragmentContainerHelper;
    }

    public void setTitleStatus(int index, boolean status) {
        // Throws NullPointerException if getTitleView has not yet built a view for this index.
        titleMap.get(index).setSelected(status);
    }

    public void setIndicatorStatus(boolean show) {
        // INVISIBLE rather than GONE keeps the indicator's space in its layout while it is hidden.
        indicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getIndicatorStatus() {
        return indicator.getVisibility() == View.VISIBLE ? true : false;
    }

    public void setOnStatusDesShowChangeListener(OnStatusDesShowChangeListener onStatusDesShowChangeListener) {
        this.onStatusDesShowChangeListener = onStatusDesShowChangeListener;
    }

    public void setOnTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        this.onPagerTitleChangeListener = onPagerTitleChangeListener;
    }
}
