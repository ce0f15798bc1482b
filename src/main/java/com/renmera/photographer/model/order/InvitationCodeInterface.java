/*
 * Declares one Retrofit endpoint that posts the map as form fields to the invitation-code path and
 * emits a response wrapping an OrderBean.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvitationCodeInterface {
    @FormUrlEncoded
    @POST("pgapp/order/useInvitationCode")
    Observable<ResponseModel<OrderBean>> executeInvatitionCode(@FieldMap Map<String, String> params);
}
