/*
 * Callbacks that FillOrderPresenter invokes with server results: the created order id, the list of
 * Master entries and the available count.
 */
package com.renmera.photographer.biz.order.fill;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.Master;

import java.util.List;

interface FillOrderView extends BaseView {


    /**
     * 创建订单成功
     */
    void createOrderSuccess(String orderId);

    /**
     * 摄影师或者摄影公司回调
     */
    void cameraman(List<Master> result);

    /**
     * 可用次数
     */
    void useTimes(int availableNum);

}
