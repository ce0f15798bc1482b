/*
 * Loads order data for the settings screen through the order detail model and reports the results
 * to the view. Each method builds a one-entry parameter map, applies the shared scheduling
 * transformer with the stored context, and subscribes with one consumer for success and one for
 * failure. A non-null response has its data passed to the matching view callback. Any error is
 * shown through showExceptionMessage.
 */
package com.renmera.photographer.biz.setting.homeActivity;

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

public class SettingPresenter extends BasePresenter<SettingView> {

    private GetDetailImp mGetDetailImp;
    private Context mContext;

    public SettingPresenter(Context mContext) {
        this.mContext = mContext;
        this.mGetDetailImp = new GetDetailImp();
    }

    public void getPhotographerDetail(@NonNull String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // This request sends the id under the key orderId, while getOrderDetail sends it under id.
        params.put("orderId", orderId);
        mGetDetailImp.getPhotographerOrderDetail(params).compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<NewOrderDetails>>() {
                    @Override
                    public void accept(ResponseModel<NewOrderDetails> newOrderDetailsResponseModel) throws Exception {
                        // A null response produces no view callback.
                        if (newOrderDetailsResponseModel != null) {
                            getView().getPhotographerOrderDetailsSuccess(newOrderDetailsResponseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message may be null, and it is passed to the view as is.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getOrderDetail(@NonNull String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        mGetDetailImp.getOderDetail(params).compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDetailsResponseModel) throws Exception {
                        if (orderDetailsResponseModel != null) {
                            // The data is passed on unchecked; SettingActivity hands it to three
                            // pages and hides the loading dialog.
                            getView().getOrderDetailsSuccess(orderDetailsResponseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
