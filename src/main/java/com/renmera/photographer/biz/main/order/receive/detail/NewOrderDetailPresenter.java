/*
 * Loads one order's detail for an INewOrderDetailView. getNewOrderDetail sends the order id
 * through GetNewOrderDetailImp and applies ScheduleTransformer with the stored context. It then
 * hands either the response data or the error message back to the view. Both callbacks go through
 * getView(), so results reach whichever view is attached when they arrive.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.newOrder.detail.GetNewOrderDetailImp;
import com.renmera.photographer.model.order.newOrder.detail.NewOrderDetailBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class NewOrderDetailPresenter extends BasePresenter<INewOrderDetailView> {
    private Context mContext;
    private GetNewOrderDetailImp getNewOrderDetailImp;

    public NewOrderDetailPresenter(Context context) {
        this.mContext = context;
        getNewOrderDetailImp = new GetNewOrderDetailImp();
    }

    public void getNewOrderDetail(String orderId) {
        Map<String, String> map = new HashMap<>();
        // The order id is the request's only parameter, sent under the key orderId.
        map.put("orderId", orderId);


        getNewOrderDetailImp.getNewOrderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(mContext)).subscribe(new Consumer<ResponseModel<NewOrderDetailBean>>() {
            @Override
            public void accept(ResponseModel<NewOrderDetailBean> newOrderDetailBeanResponseModel) throws Exception {
                // Only the data part of the response is passed on, through getDetailSucess.
                getView().getDetailSucess(newOrderDetailBeanResponseModel.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }
}
