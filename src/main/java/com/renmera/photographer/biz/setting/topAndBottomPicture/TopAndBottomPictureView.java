/*
 * Callbacks the presenter uses to return results to the screen: upload success per slot type, a
 * resolved top or bottom URL, loaded extend settings, and switch-change success.
 */
package com.renmera.photographer.biz.setting.topAndBottomPicture;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;

public interface TopAndBottomPictureView extends BaseView {
    void updateSuccess(String type);
    void getBottomUrlSuccess(String bottomUrl);
    void getTopUrlSuccess(String topUrl);
    void getExtendSettingSuccess(OrderExtendSettings orderExtendSettings);
    void changeSwitchStateSuccess(String type);
}
