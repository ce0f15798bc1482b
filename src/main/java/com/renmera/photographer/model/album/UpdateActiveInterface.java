/*
 * Declares one form-encoded POST to the order process endpoint; the map entries become form fields
 * and the reply is a ResponseModel carrying a String.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateActiveInterface {
    /**
     * 更新订单流程状态
     * @param activeModel 请求参数
     */
    @FormUrlEncoded
    @POST("pgapp/order/updateOneProcess")
    Observable<ResponseModel<String>> executeUpdate(@FieldMap Map<String,String>  activeModel);

}
