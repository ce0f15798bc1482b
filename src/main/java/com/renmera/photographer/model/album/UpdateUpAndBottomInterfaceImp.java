/*
 * Implements the up/down photo contract by delegating each network call to a Retrofit proxy
 * obtained per call from ServiceInterface. It builds string parts with OkHttp.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateUpAndBottomInterfaceImp implements UpdateUpAndBottomInterface{



    /**
     * The class keeps no field, so a fresh form service is requested on every call rather than
     * cached as in UpdateCoverImp.
     */
    @Override
    public Observable<ResponseModel<String>> executeUpdate(Map<String, String> map) {
        return ServiceInterface.createRetrofitService(UpdateUpAndBottomInterface.class).executeUpdate(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateWithFile(Map<String, RequestBody> map, MultipartBody.Part body) {
        return ServiceInterface.createRetrofitServiceWithFile(UpdateUpAndBottomInterface.class).executeUpdateWithFile(map, body);
    }

    @Override
    public RequestBody createRequestBodyFromString(String wechatLogoId) {
        // Tags the string with the form-urlencoded media type; the result is meant for values in
        // the multipart map.
        return  RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), wechatLogoId);
    }
}
