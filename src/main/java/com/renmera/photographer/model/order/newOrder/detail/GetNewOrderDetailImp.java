/*
 * Forwards the new order detail request to a Retrofit service that it creates on first use.
 */
package com.renmera.photographer.model.order.newOrder.detail;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class GetNewOrderDetailImp implements GetNewOrderDetailInterface{
    private GetNewOrderDetailInterface getNewOrderDetailInterface;

    @Override
    public Observable<ResponseModel<NewOrderDetailBean>> getNewOrderDetail(Map<String, String> map) {
        // Building the service here rather than in a constructor defers it to the first call;
        // later calls reuse the stored instance.
        if (getNewOrderDetailInterface == null) {
            getNewOrderDetailInterface = ServiceInterface.createRetrofitService(GetNewOrderDetailInterface.class);
        }
        return getNewOrderDetailInterface.getNewOrderDetail(map);
    }
}
