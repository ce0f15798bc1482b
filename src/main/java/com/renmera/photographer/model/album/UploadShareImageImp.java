/*
 * Uploads share images to uploadShareImage through two overloads of executeUpdate, one multipart
 * with a file and one form-encoded. A helper turns strings into request bodies.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.utils.RxPartMapUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadShareImageImp implements UploadShareImageInterface {
    /**
     * Cached only for the form overload, which creates it on first use; the multipart overload
     * requests a new file service each time.
     */
    private UploadShareImageInterface uploadShareImageInterface;

    @Override
    public Observable<ResponseModel<UploadShareImageBean>> executeUpdate(Map<String, RequestBody> map, MultipartBody.Part body) {
        return ServiceInterface.createRetrofitServiceWithFile(UploadShareImageInterface.class).executeUpdate(map, body);
    }

    @Override
    public RequestBody createRequestBodyFromString(String parts) {
        // Unlike the sibling classes, this delegates body creation to RxPartMapUtils, which
        // decides the media type.
        return  RxPartMapUtils.toRequestBodyOfApplication(parts);
    }


    @Override
    public Observable<ResponseModel<UploadShareImageBean>> executeUpdate(Map<String, String> map) {
        if(uploadShareImageInterface==null){
            uploadShareImageInterface= ServiceInterface.createRetrofitService(UploadShareImageInterface.class);
        }
        return uploadShareImageInterface.executeUpdate(map);
    }

}
