/*
 * Declares three Retrofit form-POST endpoints under the order path. Each sends the map as form
 * fields and emits a ResponseModel wrapping its own bean: RemainBean for the free-order remainder,
 * PurchaseInfo for purchase info, and NoPayNum for the unpaid count.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderPurchaseInterface {

    @FormUrlEncoded
    @POST("pgapp/order/getFreeOrderRemain")
    Observable<ResponseModel<RemainBean>> executeGetFree(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgapp/order/getPurchaseInfo")
    Observable<ResponseModel<PurchaseInfo>> executeGetPurchase(@FieldMap Map<String, String> params);

    /**
     * 获取用户未支付订单数
     *
     */
    @FormUrlEncoded
    @POST("pgapp/order/getNoPayOrderNum")
    Observable<ResponseModel<NoPayNum>> executeGetNoPayOrderCount(@FieldMap Map<String, String> params);
}
