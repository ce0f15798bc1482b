/*
 * Sends the idle-day schedule requests through ScheduleInterfaceImp and reports the results to the
 * IdleView. setAvailableDay, setUnAvailableDay and getFreeDays subscribe themselves and pass
 * either success or the error message to the view. refreshFree and refreshOrder instead return
 * unsubscribed streams of the unwrapped payload, so the fragment can zip them. Every request sends
 * a parameter map, and all but refreshOrder put the day or month under "dateTime".
 */
package com.renmera.photographer.biz.schedule.idle;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.photographer.model.schedule.QueryScheduleBean;
import com.renmera.photographer.model.schedule.ScheduleInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class IdlePresenter extends BasePresenter<IdleView> {

    /**
     * Passed to the response transformer; refreshOrder uses the variant that takes no context.
     */
    private Context mContext;
    private final ScheduleInterfaceImp mScheduleInterfaceImp;

    public IdlePresenter(Context context) {
        mContext = context;
        mScheduleInterfaceImp = new ScheduleInterfaceImp();
    }

    /**
     * On success the fragment reloads the month's free days, which updates both the calendar and
     * the selected day.
     */
    public void setAvailableDay(String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dateTime", time);
        mScheduleInterfaceImp.setAvailableDay(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> data) throws Exception {
                        getView().setAvailDaySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message may be null; the fragment logs it with String.valueOf.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void setUnAvailableDay(String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dateTime", time);
        mScheduleInterfaceImp.setUnavailableDay(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> data) throws Exception {
                        getView().setUnAvailDaySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getFreeDays(String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dateTime", time);
        mScheduleInterfaceImp.queryCurrentMonthSchedule(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<QueryScheduleBean>>() {
                    @Override
                    public void accept(ResponseModel<QueryScheduleBean> data) throws Exception {
                        // Passes only the payload. A null payload or free set makes the fragment's
                        // own chain fail, and that failure is dropped there.
                        getView().getFreeDays(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Returns a raw Observable, and nothing is sent until it is subscribed. flatMap unwraps
     * ResponseModel to its QueryScheduleBean payload.
     */
    public Observable refreshFree(String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dateTime", time);
        return mScheduleInterfaceImp.queryCurrentMonthSchedule(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .flatMap(new Function<ResponseModel<QueryScheduleBean>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<QueryScheduleBean> apply(ResponseModel<QueryScheduleBean> data) throws Exception {
                        // In RxJava 2, Observable.just rejects null, so a null payload turns into
                        // an error, which then fails the fragment's zip.
                        return Observable.just(data.getData());
                    }
                });
    }

    public Observable refreshOrder() {
        // The order list is requested with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        return mScheduleInterfaceImp.getAllPlanOrder(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .flatMap(new Function<ResponseModel<List<QueryAllOrderBean>>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<List<QueryAllOrderBean>> apply(ResponseModel<List<QueryAllOrderBean>> data) throws Exception {
                        return Observable.just(data.getData());
                    }
                });
    }


}
