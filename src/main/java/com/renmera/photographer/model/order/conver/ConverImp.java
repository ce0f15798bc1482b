/*
 * Fetches cover info by forwarding the caller's map to a Retrofit-built ConverInterface, the same
 * interface this class implements. The service is created on the first call and reused by later
 * calls on the same instance.
 */
package com.renmera.photographer.model.order.conver;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 订单详情封面接口实现上层
 */

public class ConverImp implements ConverInterface {

    private ConverInterface converInterface;

    @Override
    public Observable<ResponseModel<ConverBean>> getConverInfo(Map<String, String> map) {
        if (converInterface == null) {
            converInterface = ServiceInterface.createRetrofitService(ConverInterface.class);
        }
        return converInterface.getConverInfo(map);
    }
}
