/*
 * Package-private Retrofit endpoints, both sent as form-encoded POSTs. One returns the order items
 * as Master objects, and the other returns an available-consumption result as an untyped
 * JsonObject.
 */
package com.renmera.photographer.model.order.builder;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface CameraOrDigitalMenInterface {

    @FormUrlEncoded
    @POST("pgapp/order/getOrderItems")
    Observable<ResponseModel<List<Master>>> executeQuery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/order/getAvailableConsumption")
    Observable<ResponseModel<JsonObject>> executeQueryTimes(@FieldMap Map<String, String> params);

}
