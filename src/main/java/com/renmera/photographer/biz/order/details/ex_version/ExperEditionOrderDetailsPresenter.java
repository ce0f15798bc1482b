/*
 * Sends order-detail, accept, reject and cancel requests for one order id and reports each result
 * to the attached view. Every request builds a string map and passes its observable through the
 * shared ScheduleTransformer built from the stored context. It then delivers the response's data
 * to the matching success callback, or the error's message to showExceptionMessage. Accept and
 * reject share one action endpoint and differ only in the operateType value from actionParams.
 */
package com.renmera.photographer.biz.order.details.ex_version;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.action.OrderActionImp;
import com.renmera.photographer.model.order.detail.NewOrderDetailsInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * 体验版/平台单/合作单详情：订单详情，接单/拒单，取消订单
 */
class ExperEditionOrderDetailsPresenter extends BasePresenter<ExperEditionOrderDetailsView> {
    private Context context;
    private NewOrderDetailsInterfaceImp newOrderDetailsInterfaceImp;
    private OrderActionImp orderActionImp;

    /**
     * The context is kept only to build the transformer for each request; both data sources are
     * created once here and reused by every call.
     */
    public ExperEditionOrderDetailsPresenter(Context context) {
        this.context = context;
        newOrderDetailsInterfaceImp = new NewOrderDetailsInterfaceImp();
        orderActionImp = new OrderActionImp();
    }

    public void getOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // On failure the view gets throwable.getMessage(), which is null for exceptions built
        // without a message, so showExceptionMessage may receive null.
        newOrderDetailsInterfaceImp.executeGetSecondDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getOrderSuccess(model.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    public void acceptOrder(String orderId) {
        // Passes operateType "1"; refusedOrder below sends "2" to the same executeAction call.
        orderActionImp.executeAction(actionParams(orderId, "1"))
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().acceptOrderSuccess(model.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    public void refusedOrder(String orderId) {
        orderActionImp.executeAction(actionParams(orderId, "2"))
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().refusedOrderSuccess(model.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Cancelling uses its own endpoint and needs only the order id, with no operateType.
        orderActionImp.executeCancel(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().cancelOrderSuccess(model.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    /**
     * operateType 1 接单，2 拒单
     */
    private Map<String, String> actionParams(String orderId, String operateType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("operateType", operateType);
        return map;
    }
}
