/*
 * Sends the remove-visitor request by forwarding to a RemoveVisitorInterface service that
 * ServiceInterface creates on first use.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 删除公开活动上的访客
 */

public class RemoveVisitorImp implements RemoveVisitorInterface {
    /**
     * Created on the first executeRemoveVisitor call and reused by later calls on the same
     * instance.
     */
    RemoveVisitorInterface removeVisitorInterface;

    @Override
    public Observable<ResponseModel<String>> executeRemoveVisitor(Map<String, String> params) {
        if (removeVisitorInterface == null) {
            removeVisitorInterface = ServiceInterface.createRetrofitService(RemoveVisitorInterface.class);
        }
        return removeVisitorInterface.executeRemoveVisitor(params);
    }
}
