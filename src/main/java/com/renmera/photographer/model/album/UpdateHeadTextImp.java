/*
 * Forwards brand head-text updates to the package-private Retrofit service, building that service
 * on the first call.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class UpdateHeadTextImp implements UpdateHeadTextInterface{

    /**
     * Proxy from ServiceInterface.createRetrofitService; it stays null until updateBrandHeadText
     * first runs and is then reused for every later call.
     */
    private UpdateHeadTextInterface  updateHeadTextInterface;

    @Override
    public Observable<ResponseModel<String>> updateBrandHeadText(Map<String, String> map) {
        if(updateHeadTextInterface==null){
            updateHeadTextInterface= ServiceInterface.createRetrofitService(UpdateHeadTextInterface.class);
        }
        return updateHeadTextInterface.updateBrandHeadText(map);
    }
}
