/*
 * Sends an order's powered-by settings to the server and loads the order detail, reporting back
 * through PowerByView. Each method builds a string parameter map, calls
 * UpdatePowerByInfoInterfaceImp and applies ScheduleTransformer. On success it calls a PowerByView
 * callback; on failure it passes the error message to showExceptionMessage. The view is fetched
 * with getView() only inside the callbacks, when each result arrives.
 */
package com.renmera.photographer.biz.order.powerby;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.UpdatePowerByInfoInterfaceImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class PowerByPresenter extends BasePresenter<PowerByView> {
    private UpdatePowerByInfoInterfaceImp powerByInfoInterfaceImp;
    /**
     * Passed to the transformer for the two update requests; the detail request uses the form
     * without it.
     */
    private Context context;

    public PowerByPresenter(Context context) {
        this.context = context;
        powerByInfoInterfaceImp = new UpdatePowerByInfoInterfaceImp();
    }

    /**
     * orderId is sent unconditionally; the other three keys go in only when non-empty, e.g. a
     * cleared content field drops poweredContent while switch and position are still sent.
     */
    public void updateInfo(String orderId, String needPowered, String poweredPosition, String poweredContent) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(needPowered))
            params.put("needPowered", needPowered);
        if (!TextUtils.isEmpty(poweredPosition))
            params.put("poweredPosition", poweredPosition);
        if (!TextUtils.isEmpty(poweredContent))
            params.put("poweredContent", poweredContent);

        powerByInfoInterfaceImp
                .executeUpdate(params)
                .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))//在调用之前进行线程转换
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> attachModelResponseModel) throws Exception {
                        // The response body is not read; any success counts as saved.
                        getView().updateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends only orderId and the switch value, both unconditionally, and reports through
     * updateSwitchSuccess.
     */
    public void updateSwitch(String orderId, String needPowered) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("needPowered", needPowered);

        powerByInfoInterfaceImp
                .executeUpdate(params)
                .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))//在调用之前进行线程转换
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> attachModelResponseModel) throws Exception {
                        getView().updateSwitchSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getOrderDetail(@NonNull String orderId) {
        HashMap<String, String> mParams = new HashMap<>();
        // The detail request takes the order id under the key "id", not "orderId".
        mParams.put("id", orderId);
        powerByInfoInterfaceImp
                .getDetail(mParams)
                .compose(ScheduleTransformer.<OrderDataModel>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> mOrderDetailsModel) throws Exception {
                        // Only the data payload of the response reaches the view.
                        getView().getOrderDetailsSuccess(mOrderDetailsModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    // Failures are reported through showExceptionMessage.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
