/*
 * Forwards executeUpdate to an UpdateActiveInterface proxy from ServiceInterface, asking for a new
 * proxy on every call instead of caching one.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 *@Description: 实现
 */

public class UpdateActiveImp implements UpdateActiveInterface {

    @Override
    public Observable<ResponseModel<String>> executeUpdate(Map<String,String> activeModel) {
        return ServiceInterface.createRetrofitService(UpdateActiveInterface.class).executeUpdate(activeModel);
    }
}
