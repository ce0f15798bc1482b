/*
 * Fetches an order's selectable items as a list of Master, and an available-consumption result as
 * a raw Gson JsonObject. Each parameter map goes unchanged to a Retrofit service for
 * CameraOrDigitalMenInterface. Either method builds that service on the first call, and it is
 * reused afterward.
 */
package com.renmera.photographer.model.order.builder;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CameraOrDigitalMenImp implements CameraOrDigitalMenInterface {

    private CameraOrDigitalMenInterface cameraOrDigitalMenInterface;

    @Override
    public Observable<ResponseModel<List<Master>>> executeQuery(Map<String, String> params) {
        if (cameraOrDigitalMenInterface == null) {
            cameraOrDigitalMenInterface = ServiceInterface.createRetrofitService(CameraOrDigitalMenInterface.class);
        }
        return cameraOrDigitalMenInterface.executeQuery(params);
    }

    /**
     * The reply stays a JsonObject, so callers read its members by name with no typed model in
     * between.
     */
    @Override
    public Observable<ResponseModel<JsonObject>> executeQueryTimes(Map<String, String> params) {
        if (cameraOrDigitalMenInterface == null) {
            cameraOrDigitalMenInterface = ServiceInterface.createRetrofitService(CameraOrDigitalMenInterface.class);
        }
        return cameraOrDigitalMenInterface.executeQueryTimes(params);
    }

}
