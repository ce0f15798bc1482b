/*
 * Serves both order queries through one Retrofit proxy of QueryOrderInterface, built lazily and
 * stored in a field. executeQuery returns the order-list page and executeOrderVersion the order
 * version model; each forwards the map and returns the proxy's Observable.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.order.detail.OrderVersionModel;

import io.reactivex.Observable;

import java.util.Map;

public class QueryOrderImp implements QueryOrderInterface {
    private QueryOrderInterface queryOrderInterface;

    @Override
    public Observable<ResponseModel<OrderModel>> executeQuery(Map<String, String> map) {
        if (queryOrderInterface == null) {
            queryOrderInterface = ServiceInterface.createRetrofitService(QueryOrderInterface.class);
        }
        return queryOrderInterface.executeQuery(map);
    }

    @Override
    public Observable<ResponseModel<OrderVersionModel>> executeOrderVersion(Map<String, String> map) {
        // Both methods repeat the null check, so whichever runs first creates the proxy and the
        // other reuses it.
        if (queryOrderInterface == null) {
            queryOrderInterface = ServiceInterface.createRetrofitService(QueryOrderInterface.class);
        }
        return queryOrderInterface.executeOrderVersion(map);
    }
}
