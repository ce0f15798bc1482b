/*
 * Retrofit declaration of two form-encoded POST endpoints for order details. Each sends the map's
 * entries as form fields and returns an Observable of a ResponseModel-wrapped body.
 */
package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取详情数据接口
 */

public interface GetDetailInterface {

    //拍摄详情
    @FormUrlEncoded
    @POST("pgapp/order/getPhotographerOrder")
    Observable<ResponseModel<OrderDataModel>> getOderDetail(@FieldMap Map<String, String> map);

    /**
     * This is the same path that executeGetDetail on NewOrderDetailsInterface posts to, with the
     * same NewOrderDetails body type.
     */
    @FormUrlEncoded
    @POST("pgapp/order/getPhotographerOrderDetail")
    Observable<ResponseModel<NewOrderDetails>> getPhotographerOrderDetail(@FieldMap Map<String, String> map);
}
