/*
 * Lazily creates and caches a Retrofit proxy of UpdateInterface, then forwards the version check
 * to it with the map unchanged.
 */
package com.renmera.photographer.model.setting;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class UpdateInterfaceImp implements UpdateInterface{

    /**
     * Null until the first checkUpdate call, which creates it. Later calls reuse it.
     */
    UpdateInterface updateInterface;
    @Override
    public Observable<ResponseModel<UpdateModel>> checkUpdate(Map<String, String> map) {
        if (updateInterface==null){
            updateInterface= ServiceInterface.createRetrofitService(UpdateInterface.class);
        }
        return updateInterface.checkUpdate(map);
    }
}
