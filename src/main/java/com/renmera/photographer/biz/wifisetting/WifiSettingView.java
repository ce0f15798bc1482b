/*
 * View contract for the wifi setting screen, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.wifisetting;

import com.renmera.photographer.framework.foundation.BaseView;

public interface WifiSettingView extends BaseView {
}
