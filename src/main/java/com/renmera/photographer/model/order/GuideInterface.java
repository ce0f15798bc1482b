/*
 * Declares one Retrofit endpoint that posts the given map as form-encoded fields to the flow-info
 * update path and emits a response wrapping a FlowSwitchBean.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GuideInterface {
    @FormUrlEncoded
    @POST("pgapp/photographer/updateFlowInfo")
    Observable<ResponseModel<FlowSwitchBean>> executeGuide(@FieldMap Map<String,String> params);
}
