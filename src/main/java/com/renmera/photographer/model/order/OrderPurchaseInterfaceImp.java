/*
 * Implements OrderPurchaseInterface by forwarding each call's map to the same method on a
 * Retrofit-generated proxy and returning that proxy's Observable. Unlike GuideImp and
 * QueryOrderImp, it keeps no field: each of the three methods calls createRetrofitService again
 * before forwarding.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class OrderPurchaseInterfaceImp implements OrderPurchaseInterface {
    @Override
    public Observable<ResponseModel<RemainBean>> executeGetFree(Map<String, String> params) {
        return ServiceInterface.createRetrofitService(OrderPurchaseInterface.class).executeGetFree(params);
    }

    @Override
    public Observable<ResponseModel<PurchaseInfo>> executeGetPurchase(Map<String, String> params) {
        return ServiceInterface.createRetrofitService(OrderPurchaseInterface.class).executeGetPurchase(params);
    }

    @Override
    public Observable<ResponseModel<NoPayNum>> executeGetNoPayOrderCount(Map<String, String> params) {
        return ServiceInterface.createRetrofitService(OrderPurchaseInterface.class).executeGetNoPayOrderCount(params);
    }
}
