package com.renmera.photographer.model.order.detail;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 自定义按钮接口
 */

public interface CustomInterface {

    /**
     * 自定义按钮状态同步
     */
    @POST("pgapp/newversion/updateWechatActivityChoiceSwitch")
    @FormUrlEncoded
    Observable<JSONObject> updateWechatActivityChoiceProcess(@FieldMap Map<String, String> map);

    /**
     * 访问节点选择/变更
     */
    @POST("pgapp/newversion/updateWechatNeedRequirement")
    @FormUrlEncoded
    Observable<JSONObject> updateWechatNeedRequirementProcess(@FieldMap Map<String, String> map);
}
