/*
 * Presenter for the Wi-Fi setup screen; it adds nothing to BasePresenter.
 */
package com.renmera.photographer.biz.wifisetting.setvboxwifi;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class SetVBoxWifiPresenter extends BasePresenter<SetVBoxWifiView> {
}
