package com.renmera.photographer.model.pay;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//支付相关网络请求
public interface PayInterface {

    //待支付商品详情
    @FormUrlEncoded
    @POST("pgapp/newversion/getGoodsDetail")
    Observable<ResponseModel<GoodDetailModel>> getGoodsDetail(@FieldMap Map<String, String> params);

    //购买商品的支付参数
    @FormUrlEncoded
    @POST("pgapp/newversion/getGoodsPayParams")
    Observable<ResponseModel<PayModel>> getGoodsPayParams(@FieldMap Map<String, String> params);

    //订单的支付参数
    @FormUrlEncoded
    @POST("pgapp/order/getOrderPayParams")
    Observable<ResponseModel<PayModel>> getOrderPayParams(@FieldMap Map<String, String> params);

    //支付结果
    @FormUrlEncoded
    @POST("pgapp/newversion/getPayResult")
    Observable<ResponseModel<PayResModel>> getPayResult(@FieldMap Map<String, String> params);
}
