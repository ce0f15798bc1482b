package com.renmera.photographer.framework.view.indicator.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * 指示线，实现类须是 View。它铺满标签区域，按标签的位置画在当前页上。
 */
public interface IPagerIndicator {

    void setTitleViews(List<View> titleViews);

    /**
     * @param position       左边的页
     * @param positionOffset 向下一页滑过的比例，0～1
     */
    void onPageScrolled(int position, float positionOffset);
}
