/*
 * Retrofit contract for updateWechatCover that offers one POST in two encodings: form fields only,
 * or multipart parts plus one file part. Both emit a wrapped String.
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
 * Multipart map values must already be RequestBody objects, which is why the contract also
 * declares createRequestBodyFromString for implementers to supply.
 */
public interface UpdateCoverInterface {
    /**
     * 上传主封面图片
     */
    @FormUrlEncoded
    @POST("pgapp/order/updateWechatCover")
    Observable<ResponseModel<String>> executeUpdateCover(@FieldMap Map<String, String> map);

    /**
     * 上传主封面图片
     */
    @Multipart
    @POST("pgapp/order/updateWechatCover")
    Observable<ResponseModel<String>> executeUpdateCoverWithFile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

    //将String转换成RequestBody
    RequestBody createRequestBodyFromString(String wechatLogoId);
}
