/*
 * Retrofit contract for pgapp/photographer/uploadShareImage with executeUpdate overloaded by
 * parameter types. A String map is sent form-encoded, while a RequestBody map with a file part is
 * sent multipart.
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

/**
 * Both overloads return the same UploadShareImageBean wrapper, so callers choose the encoding only
 * by which map type they pass.
 */
public interface UploadShareImageInterface {
    /**
     *  (对应图片ID)
     */
    @FormUrlEncoded
    @POST("pgapp/photographer/uploadShareImage")
    Observable<ResponseModel<UploadShareImageBean>> executeUpdate(@FieldMap Map<String, String> map);
    /**
     *  (对应图片ID)
     */
    @Multipart
    @POST("pgapp/photographer/uploadShareImage")
    Observable<ResponseModel<UploadShareImageBean>> executeUpdate(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

    //将String转换成RequestBody
    RequestBody createRequestBodyFromString(String wechatLogoId);
}
