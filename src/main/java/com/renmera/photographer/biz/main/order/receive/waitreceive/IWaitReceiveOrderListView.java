/*
 * Contract the wait-receive order list screen implements so its presenter can hand back a loaded
 * order list and the outcome of accepting or rejecting tickets.
 */
package com.renmera.photographer.biz.main.order.receive.waitreceive;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;
import com.renmera.photographer.model.order.newOrder.list.ReceiveBean;

public interface IWaitReceiveOrderListView extends BaseView {
    void getListSuccess(NewOrderListBean data);

    void receiveSuccess(ReceiveBean data);
    void rejectSuccess(ReceiveBean data);
}
