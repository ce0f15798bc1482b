/*
 * Declares two form-encoded POSTs for messages: one loads the message list, the other updates a
 * message's read state.
 */
package com.renmera.photographer.model.message.message;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.message.system.SystemMessageBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息相关
 */

public interface IMessageInterface {

    @FormUrlEncoded
    @POST ("pgapp/newversion/getMessageList")
    Observable<ResponseModel <MessageListBean>> getMessageList(@FieldMap Map<String, String> params);

    /**
     * The read-state update is typed to the empty SystemMessageBean, so only the ResponseModel
     * wrapper carries usable data.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/updateReadState")
    Observable <ResponseModel <SystemMessageBean>> setMessageReadStatus(@FieldMap Map<String, String> paramsMap);
}
