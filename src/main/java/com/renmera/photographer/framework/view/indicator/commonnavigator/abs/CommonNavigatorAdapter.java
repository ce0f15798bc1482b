/*
 * Abstract source of titles and an indicator. During each rebuild, CommonNavigator asks for
 * getCount titles by index and then for one indicator.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.abs;

import android.content.Context;

/**
 * 给 CommonNavigator 提供标签和指示线
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * The returned object must also be a View, because the navigator casts it.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * @return 指示线，null 表示不要
     */
    public abstract IPagerIndicator getIndicator(Context context);
}
