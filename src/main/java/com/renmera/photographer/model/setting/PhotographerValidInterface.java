/*
 * Declares Retrofit endpoints as form-encoded POST requests. Each method sends the map's entries
 * as form fields and yields an Observable of ResponseModel wrapping the parsed body. The
 * list-returning calls share PhotographerValidModel as their item type, and the invite-count call
 * returns a RemainModel.
 */
package com.renmera.photographer.model.setting;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotographerValidInterface {


    /**
     * 验证摄影师真实性
     */
    @FormUrlEncoded
    @POST("pgapp/order/getPhotographerValidInfo")
    Observable<ResponseModel<List<PhotographerValidModel>>> getPhotographerValidInfo(@FieldMap Map<String, String> map);



    /**
     * 验证数字化真实性
     */
    @FormUrlEncoded
    @POST("pgapp/order/getDigitalValidInfo")
    Observable<ResponseModel<List<PhotographerValidModel>>> getDigitalValidInfo(@FieldMap Map<String, String> map);


    /**
     * 获取可以继续生成邀请码数量
     */
    @FormUrlEncoded
    @POST("pgapp/order/getMayGenerateNum")
    Observable<ResponseModel<RemainModel>> getMayGenerateNum(@FieldMap Map<String, String> map);



    /**
     * Kept as a separate nested interface so it can be turned into its own proxy. Its path sits
     * under photographer rather than order.
     */
    public interface PhotographerInfo {
        /**
         * 根据 token 获取摄影师信息
         * */
        @FormUrlEncoded
        @POST("pgapp/photographer/getPgInfoByToken")
        Observable<ResponseModel<PhotographerModel>> getPgInfoByToken(@FieldMap Map<String, String> map);

    }



}
