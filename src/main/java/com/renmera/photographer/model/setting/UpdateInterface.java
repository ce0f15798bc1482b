/*
 * Declares one form-encoded POST that sends the map as fields and returns the parsed UpdateModel
 * inside a ResponseModel.
 */
package com.renmera.photographer.model.setting;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateInterface {

    @FormUrlEncoded
    @POST("pgapp/order/checkAppVersion")
    Observable<ResponseModel<UpdateModel>> checkUpdate(@FieldMap Map<String, String> map);
}
