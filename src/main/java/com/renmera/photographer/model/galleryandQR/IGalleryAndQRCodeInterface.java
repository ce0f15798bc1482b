/*
 * Declares the Retrofit POST that asks the server for album links and returns them in a
 * ResponseModel on an RxJava Observable.
 */
package com.renmera.photographer.model.galleryandQR;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 相册及二维码
 */

public interface IGalleryAndQRCodeInterface {

    /**
     * Each entry of params becomes one form field in the request body.
     */
    @FormUrlEncoded
    @POST ("pgapp/newversion/getWechatAlbumLinks")
    Observable<ResponseModel <GalleryAndQRCodeResultBean>> getGalleryAndQRCode(@FieldMap Map<String, String> params);
}
