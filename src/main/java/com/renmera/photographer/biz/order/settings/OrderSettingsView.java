/*
 * Callbacks OrderSettingsPresenter invokes: one after an order update succeeds, one with fetched
 * order detail.
 */
package com.renmera.photographer.biz.order.settings;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface OrderSettingsView extends BaseView {

    void updateSuccess();

    void getOrderDetailsSuccess(OrderDataModel orderDataModel);
}
