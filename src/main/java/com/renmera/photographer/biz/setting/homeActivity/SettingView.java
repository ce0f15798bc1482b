/*
 * Callbacks the settings presenter uses to deliver the photographer order detail and the order
 * detail once each request succeeds.
 */
package com.renmera.photographer.biz.setting.homeActivity;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface SettingView extends BaseView {
    void getPhotographerOrderDetailsSuccess(NewOrderDetails newOrderDetails);

    void getOrderDetailsSuccess(OrderDataModel orderDataModel);
}
