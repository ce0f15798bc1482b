/*
 * Declares the callback MessagePresenter uses to hand a loaded system-message list to this screen.
 */
package com.renmera.photographer.biz.message.message;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.message.message.MessageListBean;

/**
 * 消息首页界面
 *
 */
public interface IMessageView extends BaseView {

    void getSystemMessageSuccess(MessageListBean beans);

}
