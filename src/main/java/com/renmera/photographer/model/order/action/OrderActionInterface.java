/*
 * Declares three form-encoded POST endpoints for order actions. Each sends the map's entries as
 * form fields and returns a ResponseModel of OrderAction.
 */
package com.renmera.photographer.model.order.action;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderActionInterface {

    /**
     * One endpoint covers both accepting and refusing, so which one happens depends on the fields
     * the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("pgapp/order/receiveOrRefuseOrder")
    Observable<ResponseModel<OrderAction>> executeAction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/order/cancelNoPayOrder")
    Observable<ResponseModel<OrderAction>> executeCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/newversion/confirmOrderChange")
    Observable<ResponseModel<OrderAction>> executeChange(@FieldMap Map<String, String> params);

}
