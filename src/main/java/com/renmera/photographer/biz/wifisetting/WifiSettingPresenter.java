/*
 * Presenter for the wifi setting view, adding nothing to BasePresenter.
 */
package com.renmera.photographer.biz.wifisetting;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class WifiSettingPresenter extends BasePresenter<WifiSettingView> {

}
