/*
 * Declares three form-encoded POST endpoints keyed by an order. They list the photographers with
 * their digital pairings, list the available digital entries, and assign a digital entry to a
 * photographer. Each takes its form fields as a map and returns an RxJava Observable of the
 * ResponseModel wrapper.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RelationshipInterface {
    /**
     * 订单可以分配的摄影师和数字摄影师
     */
    @FormUrlEncoded
    @POST("pgapp/order/findPhotographerAndDigitalByOrderId")
    Observable<ResponseModel<List<JoinPhotographer>>> executeFindPhotographerAndDigital(@FieldMap Map<String, String> params);


    /**
     * 根据订单Id查询改订单可用数字摄影师
     */
    @FormUrlEncoded
    @POST("pgapp/order/findDigitalByOrderId")
    Observable<ResponseModel<ArrayList<DigitalMan>>> executeFindDigital(@FieldMap Map<String, String> params);

    /**
     * 给该订单的摄影师分配数字摄影师
     */
    @FormUrlEncoded
    @POST("pgapp/order/assignDigitalToPhotographer")
    Observable<ResponseModel<String>> executeAssignDigitalToPhotographer(@FieldMap Map<String, String> params);

}
