/*
 * Sends keyword order searches through a Retrofit proxy of the same interface, which it creates on
 * the first call and reuses afterwards.
 */
package com.renmera.photographer.model.order.search;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.order.OrderModel;

import io.reactivex.Observable;

import java.util.Map;

public class SearchOrderImp implements SearchOrderInterface {
    /**
     * Null until the first executeQuery call.
     */
    private SearchOrderInterface searchOrderInterface;

    @Override
    public Observable<ResponseModel<OrderModel>> executeQuery(Map<String, String> params) {
        if (searchOrderInterface == null) {
            searchOrderInterface = ServiceInterface.createRetrofitService(SearchOrderInterface.class);
        }
        // Returns the Observable without subscribing, so no request goes out until the caller
        // subscribes.
        return searchOrderInterface.executeQuery(params);
    }
}
