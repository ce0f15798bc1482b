/*
 * Declares the Retrofit endpoints for updating an order and five fields of its promotion page.
 * Each method sends a form-encoded POST whose fields are the entries of the given map, and yields
 * a ResponseModel carrying a String.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateOrderInfoInterface {

    /**
     * Retrofit encodes each map entry as one form field, and it rejects a map that is null or that
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("pgapp/order/updateOrderInfo")
    Observable<ResponseModel<String>> executeUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatHeadTitle")
    Observable<ResponseModel<String>> updateWechatHeadTitle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatSubHeadTitle")
    Observable<ResponseModel<String>> updateWechatSubHeadTitle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatActivityContent")
    Observable<ResponseModel<String>> updateWechatActivityContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatActivityTime")
    Observable<ResponseModel<String>> updateWechatActivityTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatActivityAddress")
    Observable<ResponseModel<String>> updateWechatActivityAddress(@FieldMap Map<String, String> params);
}
