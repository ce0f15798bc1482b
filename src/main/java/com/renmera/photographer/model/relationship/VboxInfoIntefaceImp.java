/*
 * Gives callers one object that serves both VboxInterface and UpdateWithFileInterface by
 * forwarding each call to a Retrofit proxy built through ServiceInterface. It holds two proxies,
 * one per interface. Each proxy is created by the first call that needs it and reused afterwards,
 * so constructing this object does no network setup. The four map-based vbox calls share
 * vboxInterface, while the upload calls and onOffActivityInfo share updateWithFileInterface. Only
 * createRequestBodyFromString does its own work, building a body locally without any proxy.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VboxInfoIntefaceImp implements VboxInterface, UpdateWithFileInterface {
    /**
     * Null until the first of the four vbox calls, and all later calls reuse the proxy that call
     * built.
     */
    private VboxInterface vboxInterface;
    /**
     * Null until the first upload or onOffActivityInfo call, and every later call reuses the proxy
     * built by that first call.
     */
    private UpdateWithFileInterface updateWithFileInterface;

    @Override
    public Observable<ResponseModel<List<VboxInfo>>> executeGetVoxInfo(Map<String, String> map) {
        if (vboxInterface==null){
            vboxInterface= ServiceInterface.createRetrofitService(VboxInterface.class);
        }
        return vboxInterface.executeGetVoxInfo(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateVoxInfo(Map<String, String> map) {
        if (vboxInterface==null){
            vboxInterface= ServiceInterface.createRetrofitService(VboxInterface.class);
        }
        return vboxInterface.executeUpdateVoxInfo(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateGuestState(Map<String, String> map) {
        if (vboxInterface==null){
            vboxInterface= ServiceInterface.createRetrofitService(VboxInterface.class);
        }
        return vboxInterface.executeUpdateGuestState(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeRemoveProcess(Map<String, String> map) {
        if (vboxInterface==null){
            vboxInterface= ServiceInterface.createRetrofitService(VboxInterface.class);
        }
        return vboxInterface.executeRemoveProcess(map);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateParamsWithFilePart(RequestBody requestBody, MultipartBody.Part filePart) {
        if (updateWithFileInterface==null){
            updateWithFileInterface= ServiceInterface.createRetrofitServiceWithFile(UpdateWithFileInterface.class);
        }
        return updateWithFileInterface.executeUpdateParamsWithFilePart(requestBody, filePart);
    }

    @Override
    public Observable<ResponseModel<String>> executeUpdateParamsWithFilePart(Map<String, RequestBody> mapParam, List<MultipartBody.Part> part) {
        if (updateWithFileInterface==null){
            updateWithFileInterface= ServiceInterface.createRetrofitServiceWithFile(UpdateWithFileInterface.class);
        }
        return updateWithFileInterface.executeUpdateParamsWithFilePart(mapParam, part);
    }

    @Override
    public Observable<ResponseModel<String>> onOffActivityInfo(Map<String, String> map) {
        if (updateWithFileInterface==null){
            updateWithFileInterface= ServiceInterface.createRetrofitService(UpdateWithFileInterface.class);
        }
        return updateWithFileInterface.onOffActivityInfo(map);
    }

    @Override
    public Observable<ResponseModel<String>>
    executeUpdateParamsWithFilePart(Map<String, RequestBody> mapParam, MultipartBody.Part part) {
        if (updateWithFileInterface==null){
            updateWithFileInterface= ServiceInterface.createRetrofitServiceWithFile(UpdateWithFileInterface.class);
        }
        return updateWithFileInterface.executeUpdateParamsWithFilePart(mapParam, part);
    }

    @Override
    public RequestBody createRequestBodyFromString(String param) {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), param);
    }

}
