/*
 * Forwards the caller's form map to the single POST on MarketToolInterface and returns the
 * response typed as Observable<JSONObject>. The Retrofit service is built on the first call and
 * reused by later calls.
 */
package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

/**
 * 活动结束/重新开通
 */

public class MarketToolImp implements MarketToolInterface {

    private MarketToolInterface marketToolInterface;
    @Override
    public Observable<JSONObject> updateWechatActivityProcess(Map<String, String> map) {
        if (marketToolInterface == null){
            marketToolInterface = ServiceInterface.createRetrofitService(MarketToolInterface.class);
        }
        return marketToolInterface.updateWechatActivityProcess(map);
    }

}
