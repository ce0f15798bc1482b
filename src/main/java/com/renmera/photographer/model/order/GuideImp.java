/*
 * Lazily builds a Retrofit proxy for GuideInterface on the first executeGuide call and caches it
 * in a field. Each call, first or later, forwards the map to that proxy and returns its
 * Observable.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class GuideImp implements GuideInterface {
    GuideInterface guideInterface;
    @Override
    public Observable<ResponseModel<FlowSwitchBean>> executeGuide(Map<String, String> map) {
        if (guideInterface == null) {
            guideInterface = ServiceInterface.createRetrofitService(GuideInterface.class);
        }
        return guideInterface.executeGuide(map);
    }
}
