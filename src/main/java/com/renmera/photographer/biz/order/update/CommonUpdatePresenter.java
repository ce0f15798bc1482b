/*
 * Sends album and order field updates through UpdateOrderInfoImp and reports the outcome to the
 * view. Each albumId method builds a two-entry map of albumId and one field, then calls the
 * matching UpdateOrderInfoImp method. The stream is composed with the ScheduleTransformer built
 * from the stored context. Any emitted value triggers updateSuccess, and an error triggers
 * showExceptionMessage with its message. updateOrderInfo and updateOrderCity follow the same
 * pattern, but they are keyed by orderId and call executeUpdate with only the non-empty fields.
 */
package com.renmera.photographer.biz.order.update;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.UpdateOrderInfoImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

public class CommonUpdatePresenter extends BasePresenter<CommonUpdateView> {

    /**
     * Kept for the presenter's lifetime and passed to ScheduleTransformer on every request.
     */
    private Context context;
    private UpdateOrderInfoImp updateOrderInfoImp;

    public CommonUpdatePresenter(Context context) {
        this.context = context;
        // One UpdateOrderInfoImp per presenter, shared by every update call.
        updateOrderInfoImp = new UpdateOrderInfoImp();
    }
    public void updateOrderHeadTitle(String albumId, String headTitle) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("albumId", albumId);
        queryMap.put("headTitle", headTitle);
        updateOrderInfoImp.updateWechatHeadTitle(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    // The returned model is ignored, so the view learns only that the call
                    // succeeded.
                    getView().updateSuccess();
                }, e -> {
                    // The view gets e.getMessage(), which is null for exceptions created without a
                    // message.
                    getView().showExceptionMessage(e.getMessage());
                });

    }
    public void updateOrderSubHeadTitle(String albumId, String subHeadTitle) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("albumId", albumId);
        queryMap.put("subHeadTitle", subHeadTitle);
        updateOrderInfoImp.updateWechatSubHeadTitle(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    getView().updateSuccess();
                }, e -> {
                    getView().showExceptionMessage(e.getMessage());
                });

    }
    public void updateOrderDiscreption(String albumId, String activityContent) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("albumId", albumId);
        queryMap.put("activityContent", activityContent);
        updateOrderInfoImp.updateWechatActivityContent(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    getView().updateSuccess();
                }, e -> {
                    getView().showExceptionMessage(e.getMessage());
                });

    }
    public void updateOrderTime(String albumId, String activityTime) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("albumId", albumId);
        queryMap.put("activityTime", activityTime);
        updateOrderInfoImp.updateWechatActivityTime(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    getView().updateSuccess();
                }, e -> {
                    getView().showExceptionMessage(e.getMessage());
                });

    }
    public void updateOrderAddress(String albumId, String activityAddress) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("albumId", albumId);
        queryMap.put("activityAddress", activityAddress);
        updateOrderInfoImp.updateWechatActivityAddress(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    getView().updateSuccess();
                }, e -> {
                    getView().showExceptionMessage(e.getMessage());
                });

    }

    public void updateOrderCity(String orderId, String city) {
        // Only the city is filled in, so the map becomes {orderId, cityCode}. For example,
        // updateOrderCity("7", "c1") sends orderId=7 and cityCode=c1.
        updateOrderInfo(orderId, null, null, null, city);
    }

    /**
     * Keyed by orderId, not albumId. Null or empty title, city, time and address are left out of
     * the map. For example, title "A" with the rest null sends {orderId, title}.
     */
    public void updateOrderInfo(String orderId, String title, String orderTime, String address, String city) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("orderId", orderId);
        if (!TextUtils.isEmpty(title))
            queryMap.put("title", title);
        // Parameter names differ from the sent keys: city goes as cityCode and orderTime goes as
        // startTime.
        if (!TextUtils.isEmpty(city))
            queryMap.put("cityCode", city);
        if (!TextUtils.isEmpty(orderTime))
            queryMap.put("startTime", orderTime);
        if (!TextUtils.isEmpty(address))
            queryMap.put("address", address);

        // All order-level changes go through the single executeUpdate call, not the per-field
        // album endpoints used above.
        updateOrderInfoImp.executeUpdate(queryMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    getView().updateSuccess();
                }, e -> {
                    getView().showExceptionMessage(e.getMessage());
                });
    }
}
