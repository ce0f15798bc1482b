/*
 * Declares one form-encoded POST endpoint that sends the caller's map as form fields and returns
 * the product detail inside a ResponseModel as an Observable.
 */
package com.renmera.photographer.model.productdetail;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IProductInterface {

    //产品详情
    @FormUrlEncoded
    @POST("pgapp/newversion/getProductDetail")
    public Observable<ResponseModel<ProductDetailBean>> getProductDetail( @FieldMap Map<String, String> params);
}
