/*
 * Callback contract the presenter calls with server replies: the first page of the message list, a
 * further page, and the result of marking messages read.
 */
package com.renmera.photographer.biz.message.systemmessage;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.message.message.MessageListBean;
import com.renmera.photographer.model.message.system.SystemMessageBean;

public interface ISystemMessageView extends BaseView {

    void getMessageSuccess(MessageListBean data);

    void getMoreMessageSuccess(MessageListBean data);

    void setMessageStatusSuccess(SystemMessageBean data);
}
