/*
 * Forwards the follow-list fetch and the follow update to a single MySubscribeListInterface
 * service, which Retrofit creates on whichever call comes first and both calls then reuse.
 */
package com.renmera.photographer.model.mysubscribe;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  我的关注列表 实现 类
 */

public class MySubscribeListImp implements MySubscribeListInterface {

    /**
     * Shared by both methods and null until one of them runs.
     */
    private MySubscribeListInterface mySubscribeListInterface;

    @Override
    public Observable<ResponseModel<MySubscribeBean>> getMySubscribeList(Map <String, String> params) {
        if (mySubscribeListInterface == null) {
            mySubscribeListInterface = ServiceInterface.createRetrofitService(MySubscribeListInterface.class);
        }
        return mySubscribeListInterface.getMySubscribeList(params);
    }

    @Override
    public Observable<ResponseModel<UpdateMySubscribeBean>> updateMySubscribe(Map <String, String> params) {
        // Same lazy check as above, so this method does not depend on getMySubscribeList having
        // run first.
        if (mySubscribeListInterface == null) {
            mySubscribeListInterface = ServiceInterface.createRetrofitService(MySubscribeListInterface.class);
        }
        return mySubscribeListInterface.updateMySubscribe(params);
    }
}
