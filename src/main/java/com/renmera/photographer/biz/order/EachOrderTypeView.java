/*
 * Callbacks that EachOrderTypePresenter uses to deliver first-page, next-page and version results,
 * as well as load-more failures.
 */
package com.renmera.photographer.biz.order;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.OrderModel;
import com.renmera.photographer.model.order.detail.OrderVersionModel;

public interface EachOrderTypeView extends BaseView {

    void queryOrderSuccess(OrderModel orderModel);

    void queryOrderMoreSuccess(OrderModel orderModel);

    void queryOrderMoreFail();

    /**
     * The position is the list row given to queryOrderVersion and is returned unchanged.
     */
    void queryOrderVersionSuccess(OrderVersionModel orderVersionModel, int position);
}
