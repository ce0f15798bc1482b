/*
 * Binds the base presenter to ChooseWifiView and adds no behavior of its own.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class ChooseWifiPresenter extends BasePresenter<ChooseWifiView> {

}
