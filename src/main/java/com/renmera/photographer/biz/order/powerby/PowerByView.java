/*
 * Callbacks through which the presenter reports saved settings, a saved switch, and a loaded order
 * detail.
 */
package com.renmera.photographer.biz.order.powerby;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDataModel;

interface PowerByView extends BaseView {
    void updateSuccess();
    void updateSwitchSuccess();

    void getOrderDetailsSuccess(OrderDataModel mOrderDetailsModel);
}
