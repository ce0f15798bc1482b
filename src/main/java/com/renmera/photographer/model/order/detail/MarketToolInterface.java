package com.renmera.photographer.model.order.detail;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动结束/重新开通
 */

public interface MarketToolInterface {

    /**
     * 活动结束/重新开通
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/updateWechatEntranceButtonSet")
    Observable<JSONObject> updateWechatActivityProcess(@FieldMap Map<String, String> map);

}
