/*
 * Declares three form-encoded POST requests: one fetches the new order list, one rejects new
 * orders and one receives new orders.
 */
package com.renmera.photographer.model.order.newOrder.list;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method sends its map entries as form fields, and Retrofit rejects a null map, a null key
 * or a null value; reject and receive share the ReceiveBean reply type.
 */
public interface GetNewOrderListInterface {
    /**
     * 获取新订单列表
     */
    @FormUrlEncoded
    @POST("pgapp/order/findOrderTickets")
    Observable<ResponseModel<NewOrderListBean>> getNewOrderList(@FieldMap Map<String, String> map);

    /**
     * 拒绝新订单
     */
    @FormUrlEncoded
    @POST("pgapp/order/rejectTickets")
    Observable<ResponseModel<ReceiveBean>> rejectTickets(@FieldMap Map<String, String> map);

    /**
     * 接收新订单
     */
    @FormUrlEncoded
    @POST("pgapp/order/receiveTickets")
    Observable<ResponseModel<ReceiveBean>> receiveTickets(@FieldMap Map<String, String> map);
}
