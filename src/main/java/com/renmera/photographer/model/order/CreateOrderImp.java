/*
 * Submits order creation by handing the call to a Retrofit implementation of CreateOrderInterface
 * and returning its Observable of a ResponseModel holding raw JSON.
 */
package com.renmera.photographer.model.order;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class CreateOrderImp implements CreateOrderInterface{

    private CreateOrderInterface createOrderInterface;

    @Override
    public Observable<ResponseModel<JsonObject>> executeCreate(Map<String, String> params) {
        // The Retrofit service is obtained on the first call and reused by later calls on this
        // instance.
        if (createOrderInterface == null) {
            createOrderInterface = ServiceInterface.createRetrofitService(CreateOrderInterface.class);
        }
        return createOrderInterface.executeCreate(params);
    }
}
