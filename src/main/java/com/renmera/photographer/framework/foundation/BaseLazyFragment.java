/*
 * Tracks three flags so that visibility callbacks fire only once the view exists, and the
 * first-visible callback fires only once per fragment instance. Visibility hints that arrive
 * before onActivityCreated are not lost, because that method checks the current hint itself.
 */
package com.renmera.photographer.framework.foundation;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 懒加载fragment，用于ViewPager中。页面第一次可见时回调onFragmentFirstVisible，
 * 之后每次可见性变化回调onFragmentVisibleChange。回调都在presenter绑定view之后。
 */
public abstract class BaseLazyFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {

    /*** presenter已绑定view，可以回调 ***/
    private boolean isPrepared;
    /**
     * This flag is never reset, so a view rebuilt after onDestroyView gets change callbacks and
     * not another first-visible call.
     */
    private boolean isFirstVisible = true;
    /**
     * The last visibility that was reported, so repeated hints with the same value are ignored.
     */
    private boolean isFragmentVisible;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set after super, so the presenter is already bound when a callback runs
        // here.
        isPrepared = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view is prepared are dropped here and picked up later in
        // onActivityCreated.
        if (isPrepared) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, no callbacks fire and the next dispatch is treated as a
        // change from hidden.
        isPrepared = false;
        isFragmentVisible = false;
    }

    private void dispatchVisible(boolean isVisible) {
        if (isVisible && isFirstVisible) {
            isFirstVisible = false;
            isFragmentVisible = true;
            onFragmentFirstVisible();
        } else if (isVisible != isFragmentVisible) {
            isFragmentVisible = isVisible;
            onFragmentVisibleChange(isVisible);
        }
    }

    /**
     * 第一次可见，用于加载数据
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 可见性变化
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
