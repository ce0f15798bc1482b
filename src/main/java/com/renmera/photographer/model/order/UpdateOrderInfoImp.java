/*
 * Sends order and promotion-page edits to the server by passing each call, with its parameter map
 * unchanged, to a Retrofit service built from UpdateOrderInfoInterface. The class implements the
 * same interface it wraps, so callers can use it wherever that interface is expected. All six
 * methods share one lazily built service held in a single field. Whichever method runs first
 * creates the service, and later calls on the same instance reuse it. Each method returns the
 * service's Observable as is, with no mapping, retry or error handling added here.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class UpdateOrderInfoImp implements UpdateOrderInfoInterface {

    /**
     * Null until the first call on this instance. Each method checks it and fills it from
     * ServiceInterface.createRetrofitService before using it.
     */
    private UpdateOrderInfoInterface updateOrderInfoInterface;

    @Override
    public Observable<ResponseModel<String>> executeUpdate(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        // The service's Observable is returned directly, so the request's result and errors reach
        // the subscriber untouched.
        return updateOrderInfoInterface.executeUpdate(params);
    }

    @Override
    public Observable<ResponseModel<String>> updateWechatHeadTitle(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        return updateOrderInfoInterface.updateWechatHeadTitle(params);
    }

    @Override
    public Observable<ResponseModel<String>> updateWechatSubHeadTitle(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        return updateOrderInfoInterface.updateWechatSubHeadTitle(params);
    }

    @Override
    public Observable<ResponseModel<String>> updateWechatActivityContent(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        return updateOrderInfoInterface.updateWechatActivityContent(params);
    }

    @Override
    public Observable<ResponseModel<String>> updateWechatActivityTime(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        return updateOrderInfoInterface.updateWechatActivityTime(params);
    }

    @Override
    public Observable<ResponseModel<String>> updateWechatActivityAddress(Map<String, String> params) {
        if (updateOrderInfoInterface == null) {
            updateOrderInfoInterface = ServiceInterface.createRetrofitService(UpdateOrderInfoInterface.class);
        }
        return updateOrderInfoInterface.updateWechatActivityAddress(params);
    }
}
