/*
 * Implements the order-detail interface by forwarding each call to a Retrofit service built from
 * that same interface. The service is created on the first call of either method, kept in a field
 * and reused by both methods afterwards. The Observable it returns is handed back to the caller
 * unchanged.
 */
package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class NewOrderDetailsInterfaceImp implements NewOrderDetailsInterface {
    /**
     * Null until the first call of either method, which fills it through
     * ServiceInterface.createRetrofitService; both methods then share this one instance.
     */
    NewOrderDetailsInterface newOrderDetailsInterface;

    @Override
    public Observable<ResponseModel<NewOrderDetails>> executeGetDetail(Map<String, String> params) {
        if (newOrderDetailsInterface == null) {
            newOrderDetailsInterface = ServiceInterface.createRetrofitService(NewOrderDetailsInterface.class);
        }

        return newOrderDetailsInterface.executeGetDetail(params);
    }

    @Override
    public Observable<ResponseModel<SecondOrderDetails>> executeGetSecondDetail(Map<String, String> params) {
        if (newOrderDetailsInterface == null) {
            newOrderDetailsInterface = ServiceInterface.createRetrofitService(NewOrderDetailsInterface.class);
        }

        return newOrderDetailsInterface.executeGetSecondDetail(params);
    }
}
