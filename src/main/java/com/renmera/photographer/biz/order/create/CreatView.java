/*
 * Callbacks the create-order presenter uses to report its results.
 */
package com.renmera.photographer.biz.order.create;

import com.renmera.photographer.framework.foundation.BaseView;

public interface CreatView extends BaseView {
    void getCityListSuccess();

    void createOrderSuccess(String orderId);
}
