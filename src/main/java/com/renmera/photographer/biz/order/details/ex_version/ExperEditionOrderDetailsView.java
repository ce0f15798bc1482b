/*
 * Callbacks through which the order-details presenter hands back the loaded details and the result
 * data of a reject, accept or cancel request, one method per request.
 */
package com.renmera.photographer.biz.order.details.ex_version;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.action.OrderAction;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;

/**
 * 体验版/平台单/合作单详情回调
 */
interface ExperEditionOrderDetailsView extends BaseView {
    void getOrderSuccess(SecondOrderDetails data);

    void refusedOrderSuccess(OrderAction data);

    void acceptOrderSuccess(OrderAction data);

    void cancelOrderSuccess(OrderAction data);
}
