/*
 * Declares three form-encoded POST requests: one reads a tag detail, one saves a tag and one
 * removes a tag. Each wraps its reply in ResponseModel.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each map entry is sent as one form field in the request body; Retrofit rejects a null map, a
 * null key or a null value.
 */
public interface ImageClassifyInterface {
    /**
     * 分类详情
     */
    @FormUrlEncoded
    @POST("pgapp/order/getPhotoAlbumDetail")
    Observable<ResponseModel<GetTagDetailBean>> getTagDetail(@FieldMap Map<String, String> map);

    /**
     * 保存分类
     */
    @FormUrlEncoded
    @POST("pgapp/order/saveTag")
    Observable<ResponseModel<SaveTagBean>> saveTag(@FieldMap Map<String, String> map);

    /**
     * 删除分类
     */
    @FormUrlEncoded
    @POST("pgapp/order/removeTagAlbum")
    Observable<ResponseModel<RemoveTagBean>> removeTag(@FieldMap Map<String, String> map);
}
