/*
 * Callbacks the pay presenter calls on the pay screen when order details, payment parameters,
 * goods details or the photographer profile arrive from the server.
 */
package com.renmera.photographer.biz.order.pay;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.pay.GoodDetailModel;
import com.renmera.photographer.model.pay.PayModel;
import com.renmera.photographer.model.setting.PhotographerModel;

public interface PayView extends BaseView {

    void getOrderDetailsSuccess(NewOrderDetails newOrderDetails);

    void getPayParamsSuccess(PayModel payModel);

    void getGoodDetailSuccess(GoodDetailModel goodDetailModel);

    void getPgInfoByToken(PhotographerModel model);
}
