/*
 * Declares the Retrofit endpoints for the schedule. Each method posts its map as form-encoded
 * fields to a path under pgapp/schedule and returns the ResponseModel reply as an RxJava
 * Observable. queryCurrentMonthSchedule yields a QueryScheduleBean, getAllPlanOrder a list of
 * QueryAllOrderBean, and the three day-setting calls a String.
 */
package com.renmera.photographer.model.schedule;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScheduleInterface {
    @FormUrlEncoded
    @POST("pgapp/schedule/queryCurrentMonthSchedule")
    Observable<ResponseModel<QueryScheduleBean>> queryCurrentMonthSchedule(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/schedule/setFreeDays")
    Observable<ResponseModel<String>> setFreeDays(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/schedule/setAvailableDay")
    Observable<ResponseModel<String>> setAvailableDay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pgapp/schedule/setUnavailableDay")
    Observable<ResponseModel<String>> setUnavailableDay(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("pgapp/schedule/getAllPlanOrder")
    Observable<ResponseModel<List<QueryAllOrderBean>>> getAllPlanOrder(@FieldMap Map<String, String> map);


}
