/*
 * Fetches the banner list by handing the call to a Retrofit implementation of the same interface
 * and returning its Observable unchanged.
 */
package com.renmera.photographer.model.newhome;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class NewHomeImp implements INewHomeInterface {

    private INewHomeInterface iNewHomeInterface;

    @Override
    public Observable<ResponseModel<NewHomeBannerBean>> getBannerList(Map<String, String> params) {
        // The Retrofit service is obtained on the first call and reused by later calls on this
        // instance.
        if (iNewHomeInterface == null)
            iNewHomeInterface = ServiceInterface.createRetrofitService(INewHomeInterface.class);

        return iNewHomeInterface.getBannerList(params);
    }

}
