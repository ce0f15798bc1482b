/*
 * Callback contract through which PayResultPresenter delivers a fetched recharge result to its
 * screen.
 */
package com.renmera.photographer.biz.order.pay.result;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.pay.PayResModel;

interface PayResultView extends BaseView {

    /**
     * 充值结果返回
     *
     * @param data 充值结果
     */
    public void getPayResSuccess(PayResModel data);

}
