/*
 * Declares the Retrofit endpoints for vbox activity data. Each method posts the entries of its map
 * as form-encoded fields to a path under pgapp/order and returns the server reply, wrapped in
 * ResponseModel, through an RxJava Observable. Only the list query returns data; the other three
 * return a String.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VboxInterface {
    @FormUrlEncoded
    @POST("pgapp/order/getVboxActivityList")
    Observable<ResponseModel<List<VboxInfo>>> executeGetVoxInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/order/updateVboxActivityInfo")
    Observable<ResponseModel<String>> executeUpdateVoxInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/order/onOffGuestInfo")
    Observable<ResponseModel<String>> executeUpdateGuestState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/order/removeOneProcess")
    Observable<ResponseModel<String>> executeRemoveProcess(@FieldMap Map<String, String> map);


}
