/*
 * Retrofit contract for uploadUpDownPhoto, the closing-page cover image. The same POST is offered
 * as form fields or as multipart parts with a file part, and both emit a wrapped String.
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
 * createRequestBodyFromString carries no HTTP annotation and is meant to be implemented locally,
 * as UpdateUpAndBottomInterfaceImp does with OkHttp.
 */
public interface UpdateUpAndBottomInterface {
    /**
     * 结片页-上封面图
     */
    @FormUrlEncoded
    @POST("pgapp/order/uploadUpDownPhoto")
    Observable<ResponseModel<String>> executeUpdate(@FieldMap Map<String, String> map);

    /**
     * 结片页-上封面图（上传文件）
     */
    @Multipart
    @POST("pgapp/order/uploadUpDownPhoto")
    Observable<ResponseModel<String>> executeUpdateWithFile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

    //将String转换成RequestBody
    RequestBody createRequestBodyFromString(String wechatLogoId);
}
