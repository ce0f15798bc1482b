/*
 * Declares a single form-encoded POST endpoint that sends the map as form fields and returns a
 * MaterialUrlBean wrapped in ResponseModel.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MaterialIdUrlInterface {
    //拿到资料ID, 根据资料ID拿到相应的资料属性
    @FormUrlEncoded
    @POST("pgapp/order/getMaterialDetail")
    public Observable<ResponseModel<MaterialUrlBean>> executeGetUrl(@FieldMap Map<String,String> materialIdUrlStr);
}
