/*
 * Sends the two custom-button updates declared on CustomInterface, each forwarding the caller's
 * map and typed as Observable<JSONObject>. Both methods share one Retrofit service held in
 * customInterface. Whichever method runs first builds it, and the other reuses it.
 */
package com.renmera.photographer.model.order.detail;

import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

/**
 * 自定义按钮接口实现上层
 */

public class CustomImp implements CustomInterface {

    private CustomInterface customInterface;

    @Override
    public Observable<JSONObject> updateWechatActivityChoiceProcess(Map<String, String> map) {
        if (customInterface == null) {
            customInterface = ServiceInterface.createRetrofitService(CustomInterface.class);
        }
        return customInterface.updateWechatActivityChoiceProcess(map);
    }

    @Override
    public Observable<JSONObject> updateWechatNeedRequirementProcess(Map<String, String> map) {
        if (customInterface == null) {
            customInterface = ServiceInterface.createRetrofitService(CustomInterface.class);
        }
        return customInterface.updateWechatNeedRequirementProcess(map);
    }
}
