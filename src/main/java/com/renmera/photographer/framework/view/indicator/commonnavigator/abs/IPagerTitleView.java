/*
 * Callbacks the navigator uses to mark a title as the current page or not.
 */
package com.renmera.photographer.framework.view.indicator.commonnavigator.abs;

/**
 * 标签，实现类须是 View
 */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
