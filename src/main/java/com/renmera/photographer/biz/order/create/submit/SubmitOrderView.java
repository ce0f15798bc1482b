/*
 * Callbacks the presenter uses to report a created order and toggle submit.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.framework.foundation.BaseView;

interface SubmitOrderView extends BaseView{
    void createOrderSuccess(String orderId);

    void setSubEnable(boolean enable);
}
