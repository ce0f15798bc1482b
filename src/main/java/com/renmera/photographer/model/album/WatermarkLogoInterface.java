/*
 * Retrofit contract for watermark logos: saveOrUpdateLogo as form fields or with one file part,
 * and saveOrUpdateLogos, which takes a list of file parts and emits a wrapped LogoBean.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.LogoBean;

import io.reactivex.Observable;

import java.util.List;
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
 * Each element of the parts list is added as its own part, so every file keeps its own name and
 * filename. createRequestBodyFromString has no HTTP annotation and is implemented in
 * WatermarkLogoImp.
 */
public interface WatermarkLogoInterface {
    /**
     * 保存或更新水印
     */
    @FormUrlEncoded
    @POST("pgapp/order/saveOrUpdateLogo")
    Observable<ResponseModel<String>> executeUpdateWatermark(@FieldMap Map<String, String> map);

    /**
     * 上传水印图片
     */
    @Multipart
    @POST("pgapp/order/saveOrUpdateLogo")
    Observable<ResponseModel<String>> executeUpdateWatermarkWithFile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part body);

    /**
     * 上传水印图片(NEW)
     */
    @Multipart
    @POST("pgapp/order/saveOrUpdateLogos")
    Observable<ResponseModel<LogoBean>> executeUpdateWatermarkWithFiles(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    //将String转换成RequestBody
    RequestBody createRequestBodyFromString(String wechatLogoId);
}
