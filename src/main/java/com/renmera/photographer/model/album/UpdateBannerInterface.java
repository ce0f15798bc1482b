/*
 * Retrofit service declaring a form-encoded POST to pgapp/order/updateWechatBanner that sends
 * every map entry as a form field and emits the wrapped UpdateBannerBean response.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateBannerInterface {
    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("pgapp/order/updateWechatBanner")
    Observable<ResponseModel<UpdateBannerBean>> executeUpdate(@FieldMap Map<String, String> map);

}
