/*
 * View contract for the Wi-Fi setup screen; it declares nothing beyond BaseView.
 */
package com.renmera.photographer.biz.wifisetting.setvboxwifi;

import com.renmera.photographer.framework.foundation.BaseView;

public interface SetVBoxWifiView extends BaseView {
}
