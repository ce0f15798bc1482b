/*
 * Forwards executeGetUrl to a MaterialIdUrlInterface proxy from ServiceInterface that is created
 * on the first call and kept in a field for every later call.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description: 实现接口
 */

public class MaterialIdUrlInterfaceImp implements MaterialIdUrlInterface {

    private MaterialIdUrlInterface idUrlInterface;

    @Override
    public Observable<ResponseModel<MaterialUrlBean>> executeGetUrl(Map<String,String> materialIdUrlStr) {
        if (idUrlInterface == null) {
            idUrlInterface = ServiceInterface.createRetrofitService(MaterialIdUrlInterface.class);
        }
        return idUrlInterface.executeGetUrl(materialIdUrlStr);
    }
}
