package com.renmera.photographer.model.order.conver;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单详情封面接口
 */

public interface ConverInterface {
    //订单详情封面
    @FormUrlEncoded
    @POST("pgapp/newversion/getCoverInfo")
    Observable<ResponseModel<ConverBean>> getConverInfo(@FieldMap Map<String, String> map);
}
