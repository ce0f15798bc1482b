package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取数据
 */

public interface NewOrderDetailsInterface {
    /**
     * 获取订单详情数据
     *
     * @param map 请求参数
     */
    @FormUrlEncoded
    @POST("pgapp/order/getPhotographerOrderDetail")
    Observable<ResponseModel<NewOrderDetails>> executeGetDetail(@FieldMap Map<String, String> map);


    /**
     * 获取新版订单详情数据
     *
     * @param map 请求参数
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/getNewOrderDetail")
    Observable<ResponseModel<SecondOrderDetails>> executeGetSecondDetail(@FieldMap Map<String, String> map);

}
