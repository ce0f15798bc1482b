/*
 * Fetches order details through the two POST calls on GetDetailInterface. getOderDetail yields an
 * OrderDataModel and getPhotographerOrderDetail yields a NewOrderDetails, both wrapped in
 * ResponseModel. One Retrofit service is built by whichever method runs first.
 */
package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 详情接口
 */

public class GetDetailImp implements GetDetailInterface {
    /**
     * This field is package-private and null until first use. Same-package code could assign it
     * before the first call, and that instance would then be used instead of a Retrofit-built one.
     */
    GetDetailInterface mGetDetailInterface;

    @Override
    public Observable<ResponseModel<OrderDataModel>> getOderDetail(Map<String, String> map) {
        if (mGetDetailInterface == null) {
            mGetDetailInterface = ServiceInterface.createRetrofitService(GetDetailInterface.class);
        }
        return mGetDetailInterface.getOderDetail(map);
    }

    @Override
    public Observable<ResponseModel<NewOrderDetails>> getPhotographerOrderDetail(Map<String, String> map) {
        if (mGetDetailInterface == null) {
            mGetDetailInterface = ServiceInterface.createRetrofitService(GetDetailInterface.class);
        }
        return mGetDetailInterface.getPhotographerOrderDetail(map);
    }
}
