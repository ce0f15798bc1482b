/*
 * Sends a new free-day range to the schedule model and reports the outcome to the view.
 * saveNewFreeDays puts the two already formatted dates into a map under startTime and endTime. It
 * runs the request through ScheduleTransformer, then calls saveFreeDaySuccess on a result or
 * showExceptionMessage with the error message on failure.
 */
package com.renmera.photographer.biz.schedule.addSchedule;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.schedule.ScheduleInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AddSchedulePresenter extends BasePresenter<AddScheduleView> {

    private final ScheduleInterfaceImp mScheduleInterfaceImp;

    public AddSchedulePresenter() {
        mScheduleInterfaceImp = new ScheduleInterfaceImp();
    }

    /**
     * 新增放假
     */
    public void saveNewFreeDays(String startDate, String endDate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        // The subscription is not kept, so the callbacks run whenever the response arrives, and
        // each reaches the view through getView() at that moment.
        mScheduleInterfaceImp.setFreeDays(params)
                .compose(ScheduleTransformer.<String>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> responseModel) throws Exception {
                        getView().saveFreeDaySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message can be null; the activity's handler turns it into text
                        // before logging.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });

    }
}
