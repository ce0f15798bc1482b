/*
 * Presenter that edits an order's title, start time, address or city and loads order detail,
 * reporting back to an OrderSettingsView. updateOrderTime and updateOrderCity both call
 * updateOrderInfo, which builds a request map holding orderId plus only the fields that are
 * non-empty. Both network calls are run through ScheduleTransformer with the context given to the
 * constructor. Each call ends in a callback on getView(): success for an update, the detail model
 * for a fetch, or the error message for either.
 */
package com.renmera.photographer.biz.order.settings;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.UpdateOrderInfoImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class OrderSettingsPresenter extends BasePresenter<OrderSettingsView> {

    /**
     * Sends the update map built in updateOrderInfo.
     */
    private UpdateOrderInfoImp updateOrderInfoImp;

    /**
     * Fetches order detail for getOrderDetail.
     */
    private GetDetailImp mGetDetailImp;

    private Context context;

    /**
     * The context is kept only to be passed to ScheduleTransformer on each request.
     */
    public OrderSettingsPresenter(Context context) {
        this.context = context;
        updateOrderInfoImp = new UpdateOrderInfoImp();
        mGetDetailImp = new GetDetailImp();
    }

    public void updateOrderTime(String orderId, String startTime) {
        updateOrderInfo(orderId, null, startTime, null, null);
    }

    public void updateOrderCity(String orderId, String cityCode) {
        updateOrderInfo(orderId, null, null, null, cityCode);
    }

    public void updateOrderInfo(String orderId, String title, String startTime, String address,
            String cityCode) {
        // Only keys that are set go into the map, so the server receives just the changed fields.
        Map map = new HashMap<>();
        map.put("orderId", orderId);
        // Null or empty values are skipped, so passing null for a field leaves it out of the
        // request instead of sending it as blank.
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            // Appending "" to a string that is already non-empty gives the same text.
            map.put("cityCode", cityCode + "");
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime + "");
        }

        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }

        updateOrderInfoImp.executeUpdate(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(model -> {
            getView().updateSuccess();
        }, throwable -> {
            // On failure only the throwable's message is shown, so the screen stays open.
            getView().showExceptionMessage(((Throwable) throwable).getMessage());
        });
    }


    public void getOrderDetail(@NonNull String id) {
        HashMap<String, String> map = new HashMap<>();
        // The detail request uses the key "id", while the update request above uses "orderId".
        map.put("id", id);
        mGetDetailImp.getOderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> integerIsErrorResponseModel)
                            throws Exception {
                        // Only the response wrapper is null-checked; its getData() result goes to
                        // the view as is, even if null.
                        if (integerIsErrorResponseModel != null) {
                            getView().getOrderDetailsSuccess(integerIsErrorResponseModel.getData());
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
