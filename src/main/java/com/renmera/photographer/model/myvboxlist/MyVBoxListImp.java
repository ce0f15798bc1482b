/*
 * Fetches the VBox list by passing the request parameters to a MyVBoxListInterface that Retrofit
 * builds on the first call and that this object keeps for later calls.
 */
package com.renmera.photographer.model.myvboxlist;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  我的VBox列表
 */

public class MyVBoxListImp implements MyVBoxListInterface {

    /**
     * Null until getMyVBoxList first runs.
     */
    private MyVBoxListInterface myVBoxListInterface;

    @Override
    public Observable<ResponseModel <MyVBoxListBean>> getMyVBoxList (Map <String, String> params) {
        if (myVBoxListInterface == null) {
            myVBoxListInterface = ServiceInterface.createRetrofitService(MyVBoxListInterface.class);
        }
        return myVBoxListInterface.getMyVBoxList(params);
    }
}
