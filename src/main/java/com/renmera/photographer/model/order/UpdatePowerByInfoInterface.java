/*
 * Declares two form-encoded POST endpoints: one updates an order's powered-by information and
 * returns a String result, and the other fetches a photographer order as an OrderDataModel.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.OrderDataModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdatePowerByInfoInterface {

    @FormUrlEncoded
    @POST("pgapp/order/updatePoweredByInfo")
    Observable<ResponseModel<String>> executeUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/order/getPhotographerOrder")
    Observable<ResponseModel<OrderDataModel>> getDetail(@FieldMap Map<String, String> params);

}
