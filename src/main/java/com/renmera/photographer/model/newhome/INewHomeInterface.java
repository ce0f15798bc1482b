/*
 * Retrofit declaration of the home-page banner request, sent as a form-encoded POST and answered
 * as a ResponseModel wrapping NewHomeBannerBean.
 */
package com.renmera.photographer.model.newhome;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface INewHomeInterface {

    /**
     * Each entry of params is sent as one form field of the request body.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/getIndexBannerList")
    Observable<ResponseModel<NewHomeBannerBean>> getBannerList(@FieldMap Map<String, String> params);
}
