/*
 * Implements both request interfaces by forwarding each call to a Retrofit proxy. Each method
 * creates its proxy on first use with ServiceInterface.createRetrofitService, caches it in a
 * field, and returns the proxy's Observable for the unchanged map. Two proxies are cached. One
 * serves the two validation calls and the invite-count call; the other serves the profile-by-token
 * call.
 */
package com.renmera.photographer.model.setting;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class PhotographerValidImpl implements PhotographerValidInterface,PhotographerValidInterface.PhotographerInfo{
    /**
     * Shared by the three PhotographerValidInterface methods. Whichever of them runs first creates
     * the proxy, and the others reuse it.
     */
    PhotographerValidInterface mPhotographerValidInterface;
    /**
     * Separate proxy, because PhotographerInfo is its own interface and needs its own Retrofit
     * service instance.
     */
    PhotographerInfo mPhotographerInfo;


    @Override
    public Observable<ResponseModel<List<PhotographerValidModel>>> getPhotographerValidInfo(Map<String, String> map) {
        // Lazy creation: the proxy is built only on the first call, and every later call skips
        // this branch.
        if (mPhotographerValidInterface == null) {
            mPhotographerValidInterface = ServiceInterface.createRetrofitService(PhotographerValidInterface.class);
        }
        return mPhotographerValidInterface.getPhotographerValidInfo(map);
    }

    @Override
    public Observable<ResponseModel<List<PhotographerValidModel>>> getDigitalValidInfo(Map<String, String> map) {
        if (mPhotographerValidInterface == null) {
            mPhotographerValidInterface = ServiceInterface.createRetrofitService(PhotographerValidInterface.class);
        }
        return mPhotographerValidInterface.getDigitalValidInfo(map);
    }

    @Override
    public Observable<ResponseModel<RemainModel>> getMayGenerateNum(Map<String, String> map) {
        if (mPhotographerValidInterface == null) {
            mPhotographerValidInterface = ServiceInterface.createRetrofitService(PhotographerValidInterface.class);
        }
        return mPhotographerValidInterface.getMayGenerateNum(map);
    }

    @Override
    public Observable<ResponseModel<PhotographerModel>> getPgInfoByToken(Map<String, String> map) {
        if (mPhotographerInfo==null){
            mPhotographerInfo=ServiceInterface.createRetrofitService(PhotographerInfo.class);
        }
        // The map goes through untouched and is sent as form fields, and the Observable comes
        // straight from the proxy.
        return mPhotographerInfo.getPgInfoByToken(map);
    }
}
