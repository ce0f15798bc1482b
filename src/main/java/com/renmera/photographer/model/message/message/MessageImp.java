/*
 * Implements both message calls by forwarding them to one IMessageInterface built by Retrofit,
 * which the two methods share and which is created by whichever is called first.
 */
package com.renmera.photographer.model.message.message;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.message.system.SystemMessageBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  消息相关 实现 类
 */

public class MessageImp implements IMessageInterface {

    /**
     * Single lazily created service for both methods; null until the first call.
     */
    private IMessageInterface iMessageInterface;

    @Override
    public Observable<ResponseModel<MessageListBean>> getMessageList(Map<String, String> params) {
        if (iMessageInterface == null) {
            iMessageInterface = ServiceInterface.
                    createRetrofitService(IMessageInterface.class);
        }
        return iMessageInterface.getMessageList(params);
    }

    @Override
    public Observable<ResponseModel<SystemMessageBean>> setMessageReadStatus(Map<String, String> paramsMap) {
        // Repeats the same null check, so setMessageReadStatus works even when getMessageList has
        // never been called.
        if (iMessageInterface == null) {
            iMessageInterface = ServiceInterface.
                    createRetrofitService(IMessageInterface.class);
        }
        return iMessageInterface.setMessageReadStatus(paramsMap);
    }
}
