/*
 * The order list presenter hands each loaded page of orders to its view through this callback.
 */
package com.renmera.photographer.biz.main.order.receive.receiving;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;

public interface IReceiveOrderListView extends BaseView{
    void getListSuccess(NewOrderListBean data);
}
