/*
 * Sends cover-image updates to updateWechatCover through Retrofit, either as form fields or as
 * multipart with a file. It also turns strings into OkHttp bodies for the multipart map.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateCoverImp implements UpdateCoverInterface{
    /**
     * Form-encoded service proxy from ServiceInterface.createRetrofitService; it is null until
     * executeUpdateCover first runs and is reused on every later call.
     */
    UpdateCoverInterface updateCoverInterface;
    @Override
    public Observable<ResponseModel<String>> executeUpdateCover(Map<String, String> map) {
        if(updateCoverInterface==null){
            updateCoverInterface= ServiceInterface.createRetrofitService(UpdateCoverInterface.class);
        }
        return updateCoverInterface.executeUpdateCover(map);
    }

    /**
     * Unlike the form path, this fetches a new file-capable service on each call instead of
     * caching it.
     */
    @Override
    public Observable<ResponseModel<String>> executeUpdateCoverWithFile(Map<String, RequestBody> map,  MultipartBody.Part body) {
        return ServiceInterface.createRetrofitServiceWithFile(UpdateCoverInterface.class).executeUpdateCoverWithFile(map, body);
    }

    /**
     * Wraps the raw string with an application/x-www-form-urlencoded media type, so the resulting
     * part carries that content type rather than text/plain.
     */
    @Override
    public RequestBody createRequestBodyFromString(String wechatLogoId) {
        return  RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), wechatLogoId);
    }
}
