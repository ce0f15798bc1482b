/*
 * Callback contract through which OrderDetailPresenter delivers a loaded order, possibly null,
 * alongside BaseView's error display.
 */
package com.renmera.photographer.biz.setting.homePager.OrderDetail;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface OrderDetailView extends BaseView {

    public void getOrderDetailsSuccess(OrderDataModel orderDataModel);
}
