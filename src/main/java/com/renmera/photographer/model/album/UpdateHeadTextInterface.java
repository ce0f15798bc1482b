/*
 * Package-private Retrofit contract: a form-encoded POST to vbox/web/updateBrandHeadText that
 * sends each map entry as a field. In the shown code it is reached only through UpdateHeadTextImp.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface UpdateHeadTextInterface {
    /**
     * 上传相册头标题
     */
    @FormUrlEncoded
    @POST("vbox/web/updateBrandHeadText")
    Observable<ResponseModel<String>> updateBrandHeadText(@FieldMap Map<String, String> map);
}
