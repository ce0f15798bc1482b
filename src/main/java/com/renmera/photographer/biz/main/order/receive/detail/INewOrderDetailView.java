/*
 * View contract for the order detail screen, called with the loaded detail bean once the request
 * succeeds.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.newOrder.detail.NewOrderDetailBean;

public interface INewOrderDetailView extends BaseView {
    void getDetailSucess(NewOrderDetailBean newOrderDetailBean);

}
