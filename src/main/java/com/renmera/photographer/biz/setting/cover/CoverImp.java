/*
 * Carries out the cover upload by creating a Retrofit service for CoverInterface through
 * ServiceInterface and passing the text parts and file parts through unchanged as an Observable.
 */
package com.renmera.photographer.biz.setting.cover;

import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CoverImp implements CoverInterface {
    @Override
    public Observable<ResponseBody> uploadCoverFiles(Map<String, RequestBody> partMap, List<MultipartBody.Part> partList) {
        return ServiceInterface.createRetrofitService(CoverInterface.class).uploadCoverFiles(partMap,partList);
    }
}
