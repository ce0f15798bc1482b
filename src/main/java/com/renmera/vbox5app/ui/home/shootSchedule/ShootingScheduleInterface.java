/*
 * Declares the Retrofit calls that fetch booking lists as form-encoded POSTs. Each one sends the
 * given map as form fields and emits the parsed ResponseModel.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ShootingScheduleInterface {

    /**
     * 获取拍摄预订列表
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/getScheduleList")
    Observable<ResponseModel<ShootingScheduleBean>> getMySubscribeList(@FieldMap Map<String,String> params);

    /**
     * Posts the same kind of form to getShootList, adds two fixed headers to each call and parses
     * a ShootListBean body.
     */
    @FormUrlEncoded
    @Headers({"urlname:vbox","urlpath:getShootingList"})
    @POST("getShootingList")
    Observable<ResponseModel<ShootListBean>> getMySubscribeListFromVBox(@FieldMap Map<String,String> params);

}
