/*
 * Declares two overloads of one POST endpoint: a form-encoded version taking string fields and a
 * multipart version taking named parts plus one file part, both returning MaterialUrlBean. It also
 * declares a helper for building string parts.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public  interface FooterInterface {
    @FormUrlEncoded
    @POST("pgapp/photographer/uploadFootImage")
    public Observable<ResponseModel<MaterialUrlBean>> executeUpdateFooter(@FieldMap Map<String,String>  bottomModel);


    @POST("pgapp/photographer/uploadFootImage")
    @Multipart
    public Observable<ResponseModel<MaterialUrlBean>> executeUpdateFooter(@PartMap Map<String,RequestBody>  bottomModel, @Part MultipartBody.Part footer);

    RequestBody createRequestBodyFromString(String string);
}
