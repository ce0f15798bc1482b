/*
 * Fetches two kinds of order details through GetDetailImp and hands the results to a
 * BasicInfoView. Each request builds a one-entry parameter map, applies ScheduleTransformer with
 * the stored context and subscribes with two consumers. A non-null response passes its data, which
 * may itself be null, to the view's success method. Any error passes its message to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.setting.homePager.BasicInfo;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class BasicInfoPresenter extends BasePresenter<BasicInfoView> {
    /**
     * Context passed to ScheduleTransformer on each request.
     */
    private Context      mContext;
    private GetDetailImp mGetDetailImp;

    public BasicInfoPresenter(Context context) {
        mContext = context;
        mGetDetailImp = new GetDetailImp();
    }

    /**
     * Sends the order id under the key id; the result goes to getOrderDetailsSuccess.
     */
    public void getOrderDetail(@NonNull String orderID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderID);
        mGetDetailImp.getOderDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> dataModel) throws Exception {
                        if (dataModel != null) {
                            getView().getOrderDetailsSuccess(dataModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        // getMessage may return null when the throwable has no message, and the
                        // value is passed on as is.
                        getView().showExceptionMessage(mThrowable.getMessage());
                    }
                });
    }
    /**
     * Here the same order id goes under the key orderId; the result goes to
     * getPhotographerOrderDetailsSuccess, which keeps only its short link.
     */
    public void getPhotographerDetail(@NonNull String orderID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderID);
        mGetDetailImp.getPhotographerOrderDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<NewOrderDetails>>() {
                    @Override
                    public void accept(ResponseModel<NewOrderDetails> dataModel) throws Exception {
                        if (dataModel != null) {
                            getView().getPhotographerOrderDetailsSuccess(dataModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        getView().showExceptionMessage(mThrowable.getMessage());
                    }
                });
    }
}
