/*
 * Declares the form-encoded POST to the schedule-detail endpoint. Each map entry is sent as one
 * form field, and the reply is emitted as a ResponseModel wrapping a ShootingDetailBean.
 */
package com.renmera.photographer.model.shootingdetail;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShootingDetailInterface {

	// 获取拍摄详情
	@FormUrlEncoded
	@POST("pgapp/newversion/getScheduleDetail")
	Observable<ResponseModel<ShootingDetailBean>> getScheduleDetai(@FieldMap Map<String, String> map);
}
