/*
 * Sends the footer image update either as plain form fields or as a multipart request with a file,
 * asking ServiceInterface for a new proxy on each call. It also offers a helper that wraps strings
 * as request bodies for the multipart map.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *@Description: 实体接口
 */

public class FooterImp implements FooterInterface {
    @Override
    public Observable<ResponseModel<MaterialUrlBean>> executeUpdateFooter(Map<String,String> bottomModel) {
        return ServiceInterface.createRetrofitService(FooterInterface.class).executeUpdateFooter(bottomModel);
    }

    @Override
    public Observable<ResponseModel<MaterialUrlBean>> executeUpdateFooter(Map<String,RequestBody> bottomModel, MultipartBody.Part filePart) {
        return ServiceInterface.createRetrofitServiceWithFile(FooterInterface.class).executeUpdateFooter(bottomModel,filePart);
    }

    @Override
    public RequestBody createRequestBodyFromString(String string) {
        // Sets the form-urlencoded media type as the part's Content-Type; OkHttp encodes the
        // string as UTF-8 because that type names no charset.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), string);
    }
}
