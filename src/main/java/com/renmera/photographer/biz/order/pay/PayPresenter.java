/*
 * Fetches goods details, order details, payment parameters and the photographer profile for the
 * pay screen. Each request builds a fresh string map, composes the service's stream with
 * ScheduleTransformer, and subscribes at once, passing the data or the error message to the
 * attached view. The order and payment services are created lazily by notNull before first use,
 * while the profile service is made in the constructor.
 */
package com.renmera.photographer.biz.order.pay;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.NewOrderDetailsInterfaceImp;
import com.renmera.photographer.model.pay.PayInterfaceImp;
import com.renmera.photographer.model.pay.PayModel;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter<PayView> {
    /**
     * Passed to ScheduleTransformer on every request.
     */
    private Context context;
    private NewOrderDetailsInterfaceImp newOrderDetailsInterfaceImp;
    private PayInterfaceImp payInterfaceImp;
    private PhotographerValidImpl photographerValid;

    public PayPresenter(Context context) {
        this.context = context;
        photographerValid = new PhotographerValidImpl();
    }


    @SuppressLint("CheckResult")
    public void getUserInfo() {

        // The profile request sends an empty parameter map.
        Map<String, String> map = new HashMap<>();
        photographerValid.getPgInfoByToken(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getPgInfoByToken(model.getData()),
                        e -> getView().showExceptionMessage(e.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void getOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);

        // Both service fields start null, so notNull must run before the call below.
        notNull();
        newOrderDetailsInterfaceImp.executeGetDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<NewOrderDetails>>() {
                    @Override
                    public void accept(ResponseModel<NewOrderDetails> newOrderDetailsResponseModel) throws Exception {
                        getView().getOrderDetailsSuccess(newOrderDetailsResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Creates each service only when absent, so repeated calls reuse the same instances.
     */
    private void notNull() {
        if (newOrderDetailsInterfaceImp == null)
            newOrderDetailsInterfaceImp = new NewOrderDetailsInterfaceImp();
        if (payInterfaceImp == null)
            payInterfaceImp = new PayInterfaceImp();
    }

    @SuppressLint("CheckResult")
    public void getOrderPayParams(String orderId, String payType) {
        notNull();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        payInterfaceImp.getOrderPayParams(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<PayModel>>() {
                    @Override
                    public void accept(ResponseModel<PayModel> payModelResponseModel) throws Exception {
                        getView().getPayParamsSuccess(payModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void getGoodDetail(String goodsId) {
        notNull();
        Map<String, String> map = new HashMap<>();
        // Sent under the key goodsCode even though the parameter is named goodsId.
        map.put("goodsCode", goodsId);
        payInterfaceImp.getGoodsDetail(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getGoodDetailSuccess(model.getData()),
                        e -> getView().showExceptionMessage(e.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void getGoodsPayParams(String goodsId, String payType) {
        notNull();
        Map<String, String> map = new HashMap<>();
        map.put("goodsCode", goodsId);
        map.put("payType", payType);
        payInterfaceImp.getGoodsPayParams(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getPayParamsSuccess(model.getData()),
                        e -> getView().showExceptionMessage(e.getMessage()));
    }
}
