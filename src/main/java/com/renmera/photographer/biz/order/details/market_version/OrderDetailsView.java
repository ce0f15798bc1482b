package com.renmera.photographer.biz.order.details.market_version;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDetailModel;

/**
 * 订单详情页回调
 */
public interface OrderDetailsView extends BaseView {
    /**
     * @param type 订单归属（"1" 自建，"2" 平台，"3" 合作）
     */
    void getOrderDetailSuccess(OrderDetailModel data, String type);
}
