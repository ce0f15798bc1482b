/*
 * Callback through which the shooting-info presenter delivers loaded order details to the
 * fragment.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_info;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;

/**
 * 拍摄信息回调
 */
interface InfoView extends BaseView {
    void getOrderSuccess(SecondOrderDetails model);
}
