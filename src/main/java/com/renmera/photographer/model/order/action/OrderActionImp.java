/*
 * Sends order actions by passing each parameter map to a Retrofit service for
 * OrderActionInterface. Whichever of the three methods runs first builds the service, and it is
 * kept in one field for later calls. Each method returns the service's Observable unchanged.
 */
package com.renmera.photographer.model.order.action;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class OrderActionImp implements OrderActionInterface {

    /**
     * Package-private, so code in this package can assign it, and a non-null value set before the
     * first call is used instead of a newly built service.
     */
    OrderActionInterface actionInterface;

    @Override
    public Observable<ResponseModel<OrderAction>> executeAction(Map<String, String> params) {
        if (actionInterface == null) {
            actionInterface = ServiceInterface.createRetrofitService(OrderActionInterface.class);
        }
        return actionInterface.executeAction(params);
    }

    @Override
    public Observable<ResponseModel<OrderAction>> executeCancel(Map<String, String> params) {
        if (actionInterface == null) {
            actionInterface = ServiceInterface.createRetrofitService(OrderActionInterface.class);
        }
        return actionInterface.executeCancel(params);
    }

    @Override
    public Observable<ResponseModel<OrderAction>> executeChange(Map<String, String> params) {
        if (actionInterface == null) {
            actionInterface = ServiceInterface.createRetrofitService(OrderActionInterface.class);
        }
        return actionInterface.executeChange(params);
    }

}
