/*
 * Forwards three new-order requests, for listing, rejecting and receiving, to one Retrofit service
 * that all three methods share and that is created lazily.
 */
package com.renmera.photographer.model.order.newOrder.list;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class GetNewOrderListImp implements GetNewOrderListInterface {
    private GetNewOrderListInterface getNewOrderListInterface;

    @Override
    public Observable<ResponseModel<NewOrderListBean>> getNewOrderList(Map<String, String> map) {
        // Each method repeats this null check, so whichever method runs first builds the service
        // and the other methods reuse that same instance.
        if (getNewOrderListInterface == null) {
            getNewOrderListInterface = ServiceInterface.createRetrofitService(GetNewOrderListInterface.class);
        }
        return getNewOrderListInterface.getNewOrderList(map);
    }

    @Override
    public Observable<ResponseModel<ReceiveBean>> rejectTickets(Map<String, String> map) {
        if (getNewOrderListInterface == null) {
            getNewOrderListInterface = ServiceInterface.createRetrofitService(GetNewOrderListInterface.class);
        }
        return getNewOrderListInterface.rejectTickets(map);
    }

    @Override
    public Observable<ResponseModel<ReceiveBean>> receiveTickets(Map<String, String> map) {
        if (getNewOrderListInterface == null) {
            getNewOrderListInterface = ServiceInterface.createRetrofitService(GetNewOrderListInterface.class);
        }
        return getNewOrderListInterface.receiveTickets(map);
    }
}
