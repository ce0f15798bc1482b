/*
 * Requests an order's detail from GetDetailImp with the order id under the key "id". It then
 * passes the response's data to the attached OrderDetailView, or on failure passes the throwable's
 * message to showExceptionMessage.
 */
package com.renmera.photographer.biz.setting.homePager.OrderDetail;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    private GetDetailImp mGetDetailImp = new GetDetailImp();

    /**
     * orderId must not be null; it is put into the request map unchanged, so an empty string still
     * triggers a request.
     */
    public void getOrderDetail(@NonNull String orderId)
    {
        HashMap<String, String> params = new HashMap<>();

        params.put("id", orderId);

        mGetDetailImp.getOderDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        // Only a null response is skipped; a response whose data is null is still
                        // forwarded, so the view must handle a null OrderDataModel.
                        if(null != orderDataModelResponseModel)
                        {
                            getView().getOrderDetailsSuccess(orderDataModelResponseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the view as the throwable's message, which can be null for
                        // exceptions created without one.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
