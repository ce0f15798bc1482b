/*
 * Callbacks that BasicInfoPresenter uses to deliver the order detail and the photographer order
 * detail, each possibly null, to the screen.
 */
package com.renmera.photographer.biz.setting.homePager.BasicInfo;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface BasicInfoView extends BaseView {
    void getOrderDetailsSuccess(OrderDataModel bean);
    void getPhotographerOrderDetailsSuccess(NewOrderDetails bean);
}
