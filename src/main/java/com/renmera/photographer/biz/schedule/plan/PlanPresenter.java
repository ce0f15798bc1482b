/*
 * Loads the plan orders through ScheduleInterfaceImp, applies ScheduleTransformer to the stream
 * and sorts the result before passing it to the view. On failure, the message goes to the view's
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.util.Log;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.photographer.model.schedule.ScheduleInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class PlanPresenter extends BasePresenter<PlanView> {

    /**
     * Each presenter owns one request object for all its calls.
     */
    private final ScheduleInterfaceImp mScheduleInterfaceImp = new ScheduleInterfaceImp();




    public void getAllPlanOrder() {
        // The map is sent empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        mScheduleInterfaceImp.getAllPlanOrder(map)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<List<QueryAllOrderBean>>>() {
                    @Override

                    public void accept(ResponseModel<List<QueryAllOrderBean>> model) throws Exception {
                        // Sorts the response list in place using QueryAllOrderBean.compareTo, so
                        // the view receives the same list already ordered.
                        Collections.sort(model.getData(), new Comparator<QueryAllOrderBean>() {
                            @Override
                            public int compare(QueryAllOrderBean o1, QueryAllOrderBean o2) {
                                return o1.compareTo(o2);
                            }
                        });
                        getView().getAllPlanOrder(model.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null message into the text "null" for the log.
                        // The view still gets the raw value, which may be null.
                        Log.e("pino", String.valueOf(throwable.getMessage()));
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
