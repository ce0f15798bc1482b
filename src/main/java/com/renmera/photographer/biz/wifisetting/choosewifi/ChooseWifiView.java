/*
 * View contract for the screen, with nothing declared beyond BaseView.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import com.renmera.photographer.framework.foundation.BaseView;

public interface ChooseWifiView extends BaseView {
}
