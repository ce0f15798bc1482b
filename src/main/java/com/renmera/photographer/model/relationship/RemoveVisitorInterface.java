/*
 * Declares one form-encoded POST endpoint that RemoveVisitorImp calls through a generated service.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 删除公开活动上的访客
 */

public interface RemoveVisitorInterface {
    /**
     * Each map entry is sent as one form field, and the reply is read as a ResponseModel holding a
     * string.
     */
    @FormUrlEncoded
    @POST("pgapp/order/removeActivityGuest")
    Observable<ResponseModel<String>> executeRemoveVisitor(@FieldMap Map<String, String> params);

}
