/*
 * Declares one form-encoded POST request for a new order's detail, with the reply wrapped in
 * ResponseModel.
 */
package com.renmera.photographer.model.order.newOrder.detail;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The map's entries become the form fields of the request body.
 */
public interface GetNewOrderDetailInterface {
    /**
     * 获取新订单详情列表
     */
    @FormUrlEncoded
    @POST("pgapp/order/findOrderTicketDetail")
    Observable<ResponseModel<NewOrderDetailBean>> getNewOrderDetail(@FieldMap Map<String, String> map);
}
