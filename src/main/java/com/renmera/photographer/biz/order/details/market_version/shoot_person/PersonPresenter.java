/*
 * Fetches the second-level order details for an order id and hands the result to the person view.
 * getOrderDetails builds a one-entry request map and runs the call through ScheduleTransformer. It
 * then passes the response data to getOrderSuccess, or the error message to showExceptionMessage.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_person;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.NewOrderDetailsInterfaceImp;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: PersonPresenter
 */
class PersonPresenter extends BasePresenter<PersonView> {

    NewOrderDetailsInterfaceImp newOrderDetailsInterfaceImp;
    private Context context;

    public PersonPresenter(Context context) {
        this.context = context;
        newOrderDetailsInterfaceImp = new NewOrderDetailsInterfaceImp();
    }

    /**
     * Each call issues a new request. The fragment calls this from onStart and from both refresh
     * hooks, and every successful response rebuilds the list.
     */
    public void getOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        newOrderDetailsInterfaceImp.executeGetSecondDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(
                        new Consumer<ResponseModel<SecondOrderDetails>>() {
                            @Override
                            public void accept(ResponseModel<SecondOrderDetails> orderDetailModel) throws Exception {
                                // Only the response's data payload is passed on; getOrderSuccess
                                // treats a null payload as nothing to show.
                                getView().getOrderSuccess(orderDetailModel.getData());
                            }
                        }, (throwable) -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        });
    }
}
