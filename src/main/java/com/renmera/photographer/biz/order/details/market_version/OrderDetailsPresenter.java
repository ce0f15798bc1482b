/*
 * Fetches one order's details by id and hands the inner detail object to the view, together with
 * the caller's type string passed through unchanged. On failure the view gets the error message
 * instead.
 */
package com.renmera.photographer.biz.order.details.market_version;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取订单详情
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    private Context context;
    private GetDetailImp getDetailImp;

    public OrderDetailsPresenter(Context context) {
        this.context = context;
        getDetailImp = new GetDetailImp();
    }

    public void getOrderDetail(String orderId, String type) {
        Map<String, String> map = new HashMap<>();
        // 该接口的订单id参数名为 id
        map.put("id", orderId);
        // type is not sent to the server; it only rides along to getOrderDetailSuccess so the view
        // can handle the result according to it.
        getDetailImp.getOderDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getOrderDetailSuccess(model.getData().getDetail(), type),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }
}
