/*
 * Implements both banner interfaces: a form update and a multipart update with a file, each
 * through its own proxy from ServiceInterface that is created on first use and cached in its own
 * field. A helper wraps strings as form-urlencoded request bodies so callers can build the part
 * map for the multipart call.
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
 * @Description: 实现
 */

public class UpdateBannerImp implements UpdateBannerInterface, UpdateBannerWithFileInterface {
    /**
     * The two proxies are independent, so using only one of the calls never builds the other.
     */
    private UpdateBannerInterface updateBannerInterface;
    private UpdateBannerWithFileInterface updateBannerWithFileInterface;

    @Override
    public Observable<ResponseModel<UpdateBannerBean>> executeUpdate(Map<String,String> maps) {
        if (updateBannerInterface == null) {
            updateBannerInterface = ServiceInterface.createRetrofitService(UpdateBannerInterface.class);
        }
        return updateBannerInterface.executeUpdate(maps);
    }

    @Override
    public RequestBody createRequestBodyFromString(String string) {
        // A new body is created on each call; OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), string);
    }

    @Override
    public Observable<ResponseModel<UpdateBannerBean>> executeUpdateWithFilePart(Map<String,RequestBody>  uploadStr, MultipartBody.Part filePart) {
        if (updateBannerWithFileInterface == null) {
            updateBannerWithFileInterface = ServiceInterface.createRetrofitServiceWithFile(UpdateBannerWithFileInterface.class);
        }
        return updateBannerWithFileInterface.executeUpdateWithFilePart(uploadStr,filePart);
    }
}
