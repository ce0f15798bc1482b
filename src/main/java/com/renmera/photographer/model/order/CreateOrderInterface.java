/*
 * Retrofit declaration of the order-creation request, sent as a form-encoded POST with the
 * response body taken as a generic JsonObject.
 */
package com.renmera.photographer.model.order;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreateOrderInterface {

    /**
     * Each map entry becomes one form field of the request body.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/createAppOrder")
    Observable<ResponseModel<JsonObject>> executeCreate(@FieldMap Map<String, String> map);
}
