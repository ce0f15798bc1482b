/*
 * Callbacks the cost-detail presenter uses to deliver loaded order details and the result of a
 * cancel, reject, accept or change request; the change callback also receives the caller's needPay
 * flag back.
 */
package com.renmera.photographer.biz.order.details.market_version.cost_detail;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.action.OrderAction;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;

/**
 * 费用明细页回调
 */
interface CostView extends BaseView {
    void getOrderSuccess(SecondOrderDetails orderDetails);

    void cancelOrderSuccess(OrderAction action);

    void refusedOrderSuccess(OrderAction action);

    void acceptOrderSuccess(OrderAction action);

    /**
     * @param needPayForChange 变更后是否需要补款
     */
    void changeOrderSuccess(OrderAction action, boolean needPayForChange);
}
