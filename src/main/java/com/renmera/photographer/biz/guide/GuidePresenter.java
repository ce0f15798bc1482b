/*
 * Presenter for the guide screen; it adds nothing beyond a getView that defers to BasePresenter.
 */
package com.renmera.photographer.biz.guide;

import com.renmera.photographer.framework.foundation.BasePresenter;

/**
 * Description: 引导页
 */

public class GuidePresenter extends BasePresenter<GuideView> {

    @Override
    public GuideView getView() {
        return super.getView();
    }
}
