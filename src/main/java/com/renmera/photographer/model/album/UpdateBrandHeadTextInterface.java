/*
 * Declares the brand head-text update call as a plain method with no Retrofit annotations,
 * returning a wrapped String.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface UpdateBrandHeadTextInterface {
    /**
     * 上传相册头标题
     */
    Observable<ResponseModel<String>> executeUpdateBrandHeadText(Map<String, String> map);

}
