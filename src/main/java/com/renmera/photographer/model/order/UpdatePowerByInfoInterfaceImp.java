/*
 * Passes both calls, unchanged, to a Retrofit service for UpdatePowerByInfoInterface that it
 * builds on first use and keeps in one field. Either method may run first, and the other then
 * reuses the same service. Both return the service's Observable as is.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.order.detail.OrderDataModel;

import io.reactivex.Observable;

import java.util.Map;

public class UpdatePowerByInfoInterfaceImp implements UpdatePowerByInfoInterface {

    /**
     * Stays null until the first call on this instance.
     */
    private UpdatePowerByInfoInterface updatePowerByInfoInterface;

    @Override
    public Observable<ResponseModel<String>> executeUpdate(Map<String, String> params) {
        if (updatePowerByInfoInterface == null) {
            updatePowerByInfoInterface = ServiceInterface.createRetrofitService(UpdatePowerByInfoInterface.class);
        }
        return updatePowerByInfoInterface.executeUpdate(params);
    }

    @Override
    public Observable<ResponseModel<OrderDataModel>> getDetail(Map<String, String> params) {
        if (updatePowerByInfoInterface == null) {
            updatePowerByInfoInterface = ServiceInterface.createRetrofitService(UpdatePowerByInfoInterface.class);
        }
        return updatePowerByInfoInterface.getDetail(params);
    }

}
