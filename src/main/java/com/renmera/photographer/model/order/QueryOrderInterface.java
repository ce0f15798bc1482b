/*
 * Declares two Retrofit endpoints that each post the map as form fields. One is under the order
 * path and returns an OrderModel page; the other is under the new-version path and returns an
 * OrderVersionModel.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.OrderVersionModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QueryOrderInterface {
    @FormUrlEncoded
    @POST("pgapp/order/getVboxOrderListSelf")
    Observable<ResponseModel<OrderModel>> executeQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/getOrderVersion")
    Observable<ResponseModel<OrderVersionModel>> executeOrderVersion(@FieldMap Map<String,String> params);
}
