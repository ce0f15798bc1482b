/*
 * Implements the four payment calls by passing each one to a single Retrofit proxy of
 * PayInterface, which all four methods share. Whichever method runs first creates the proxy and
 * the others reuse it, so the methods can be called in any order. Each method returns the proxy's
 * Observable unchanged, and the request starts when the caller subscribes.
 */
package com.renmera.photographer.model.pay;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 支付相关请求，Retrofit 代理在第一次请求时创建
 */
public class PayInterfaceImp implements PayInterface {

    /**
     * Null until one of the methods first runs; every method checks it before use.
     */
    private PayInterface payInterface;

    @Override
    public Observable<ResponseModel<GoodDetailModel>> getGoodsDetail(Map<String, String> params) {
        if (payInterface == null) {
            payInterface = ServiceInterface.createRetrofitService(PayInterface.class);
        }
        return payInterface.getGoodsDetail(params);
    }

    @Override
    public Observable<ResponseModel<PayModel>> getGoodsPayParams(Map<String, String> params) {
        if (payInterface == null) {
            payInterface = ServiceInterface.createRetrofitService(PayInterface.class);
        }
        // Goods purchases return the same PayModel shape as order payments.
        return payInterface.getGoodsPayParams(params);
    }

    @Override
    public Observable<ResponseModel<PayModel>> getOrderPayParams(Map<String, String> params) {
        if (payInterface == null) {
            payInterface = ServiceInterface.createRetrofitService(PayInterface.class);
        }
        // Only the endpoint differs from getGoodsPayParams; the parameter map is passed through
        // untouched.
        return payInterface.getOrderPayParams(params);
    }

    @Override
    public Observable<ResponseModel<PayResModel>> getPayResult(Map<String, String> params) {
        if (payInterface == null) {
            payInterface = ServiceInterface.createRetrofitService(PayInterface.class);
        }
        // Yields a PayResModel whose prepaidStatus gives the payment's state.
        return payInterface.getPayResult(params);
    }
}
