/*
 * Fetches a recharge result for a prepaidCode through PayInterfaceImp and passes it to the
 * attached view. The request goes through ScheduleTransformer with the stored context; success
 * hands the response's data to getPayResSuccess and failure hands the error message to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.order.pay.result;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.pay.PayInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

class PayResultPresenter extends BasePresenter<PayResultView> {

    public PayResultPresenter(Context context) {
        this.context = context;
        payInterfaceImp = new PayInterfaceImp();
    }

    private Context context;
    private PayInterfaceImp payInterfaceImp;

    @SuppressLint("CheckResult")
    public void getGoodsPayRes(String prepaidCode) {
        // The backend query carries a single parameter, keyed "prepaidCode".
        Map<String, String> params = new HashMap<>();
        params.put("prepaidCode", prepaidCode);
        payInterfaceImp.getPayResult(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(vptResponse -> {
                    getView().getPayResSuccess(vptResponse.getData());
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }

}
