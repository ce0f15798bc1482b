/*
 * Presenter for the launch screen; it adds nothing to BasePresenter.
 */
package com.renmera.photographer.biz.launcher;

import com.renmera.photographer.framework.foundation.BasePresenter;

class SplashPresenter extends BasePresenter<SplashView> {
}
