/*
 * Retrofit service for the same updateWechatBanner endpoint as a multipart POST, where each map
 * entry becomes a named part and the file travels as a separate prebuilt part.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * createRequestBodyFromString carries no HTTP annotation, so implementers build the text parts for
 * the map themselves, as the sibling Imp classes do with OkHttp.
 */
public interface UpdateBannerWithFileInterface {
    /**
     * 上传图片
     */
    @Multipart
    @POST("pgapp/order/updateWechatBanner")
    Observable<ResponseModel<UpdateBannerBean>> executeUpdateWithFilePart(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

    //将String转换成RequestBody
    RequestBody createRequestBodyFromString(String wechatLogoId);
}
