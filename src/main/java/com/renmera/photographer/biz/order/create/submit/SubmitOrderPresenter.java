/*
 * Sends the create-order request and routes its outcome back to SubmitOrderView. createOrder
 * merges four fixed fields with the caller's map and runs the request through ScheduleTransformer.
 * A response with an order id goes to createOrderSuccess, and an error goes to
 * showExceptionMessage; both paths re-enable submit.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.CreateOrderImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class SubmitOrderPresenter extends BasePresenter<SubmitOrderView> {
    private Context context;
    private CreateOrderImp createOrderImp;

    public SubmitOrderPresenter(Context context) {
        this.context = context;
        this.createOrderImp = new CreateOrderImp();
    }

    @SuppressLint("CheckResult")
    public void createOrder(String shootingName, String timeResource, String cityCode, String newOrderType, Map<String, String> purchaseIdMap) {

        // The fixed keys go in first, so a purchaseIdMap entry with the same key, such as
        // cityCode, replaces its value. A null map adds nothing.
        Map<String, String> params = new HashMap<>();
        params.put("newOrderType", newOrderType);
        params.put("shootingName", shootingName);
        params.put("timeResourceStr", timeResource);
        params.put("cityCode", cityCode);
        if (purchaseIdMap != null) {
            for (Map.Entry<String, String> next : purchaseIdMap.entrySet()) {
                params.put(next.getKey(), next.getValue());
            }
        }
        createOrderImp.executeCreate(params)
                .compose(ScheduleTransformer.<ResponseModel<JsonObject>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<JsonObject>>() {
                    @Override
                    public void accept(ResponseModel<JsonObject> jsonObjectResponseModel) throws Exception {
                        // The view is called only when the data holds a non-empty orderId; any
                        // other response is ignored.
                        String orderId = null;
                        if (jsonObjectResponseModel.getData() != null) {
                            orderId = jsonObjectResponseModel.getData().get("orderId").getAsString();
                        }
                        if (!TextUtils.isEmpty(orderId)) {
                            getView().createOrderSuccess(orderId);
                            getView().setSubEnable(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the error text, then re-enables submit.
                        getView().showExceptionMessage(throwable.getMessage());
                        getView().setSubEnable(true);
                    }
                });
    }
}
