/*
 * Forwards every schedule call unchanged to a Retrofit proxy of ScheduleInterface and returns the
 * proxy's Observable as it is. The proxy is built once, in the constructor, through
 * ServiceInterface.createRetrofitService. Each instance therefore pays that setup at construction
 * and then reuses one proxy for all five calls.
 */
package com.renmera.photographer.model.schedule;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ScheduleInterfaceImp implements ScheduleInterface {
    /**
     * Set in the constructor and never reassigned, so the methods need no null check.
     */
    private ScheduleInterface mScheduleInterface;

    public ScheduleInterfaceImp() {
        mScheduleInterface = ServiceInterface.createRetrofitService(ScheduleInterface.class);
    }

    @Override
    public Observable<ResponseModel<QueryScheduleBean>> queryCurrentMonthSchedule(Map<String, String> map) {
        return mScheduleInterface.queryCurrentMonthSchedule(map);
    }

    @Override
    public Observable<ResponseModel<String>> setFreeDays(Map<String, String> map) {
        return mScheduleInterface.setFreeDays(map);
    }

    @Override
    public Observable<ResponseModel<String>> setAvailableDay(Map<String, String> map) {
        return mScheduleInterface.setAvailableDay(map);
    }

    @Override
    public Observable<ResponseModel<String>> setUnavailableDay(Map<String, String> map) {
        return mScheduleInterface.setUnavailableDay(map);
    }

    @Override
    public Observable<ResponseModel<List<QueryAllOrderBean>>> getAllPlanOrder(Map<String, String> map) {
        return mScheduleInterface.getAllPlanOrder(map);
    }
}
