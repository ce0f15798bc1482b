/*
 * Declares a form-encoded POST to the order search endpoint; each map entry becomes one form
 * field, and the reply is parsed into an OrderModel wrapper.
 */
package com.renmera.photographer.model.order.search;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.OrderModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 按关键字搜索订单，参数 keyWord、pageSize、pageIndex
 */
public interface SearchOrderInterface {
    /**
     * Retrofit only accepts FieldMap on methods marked FormUrlEncoded.
     */
    @FormUrlEncoded
    @POST("pgapp/order/searchOrder")
    Observable<ResponseModel<OrderModel>> executeQuery(@FieldMap Map<String, String> params);
}
