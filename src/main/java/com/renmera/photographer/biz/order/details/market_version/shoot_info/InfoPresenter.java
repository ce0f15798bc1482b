/*
 * Loads one order's details by id for the shooting-info page and passes the response data to
 * InfoView, or the error message to showExceptionMessage.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_info;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.detail.NewOrderDetailsInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

class InfoPresenter extends BasePresenter<InfoView> {
    private Context context;
    private NewOrderDetailsInterfaceImp newOrderDetailsInterfaceImp;

    /**
     * Context is kept only to build the transformer for each request.
     */
    public InfoPresenter(Context context) {
        this.context = context;
        newOrderDetailsInterfaceImp = new NewOrderDetailsInterfaceImp();
    }

    public void getOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Each call makes a new request and nothing caches earlier results, so every start
        // refetches.
        newOrderDetailsInterfaceImp.executeGetSecondDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getOrderSuccess(model.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }
}
