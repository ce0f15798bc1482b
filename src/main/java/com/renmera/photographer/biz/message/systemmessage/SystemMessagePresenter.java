/*
 * Builds the paged message-list requests and the mark-as-read request, sends them through
 * MessageImp, and hands each reply or error to the view. pageIndex is the shared state. A
 * first-page load resets it to 1 and each load more advances it, so load more fetches the page
 * after the last one loaded. All three requests pass through ScheduleTransformer with the stored
 * context before subscribing.
 */
package com.renmera.photographer.biz.message.systemmessage;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.message.message.MessageImp;
import com.renmera.photographer.model.message.message.MessageListBean;
import com.renmera.photographer.model.message.system.SystemMessageBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {
    private Context mContext;
    /**
     * Page most recently requested, starting at 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private MessageImp messageImp;

    public SystemMessagePresenter(Context context) {
        mContext = context;
        messageImp = new MessageImp();
    }


    /**
     * Always asks for page 1, so a refresh also rewinds paging: after pages 1 to 3 were loaded,
     * the next load more asks for page 2 again.
     */
    public void getMeaasgeList(String type) {
        Map params = new HashMap<>();
        pageIndex = 1;
        // Numbers are sent as strings, for example pageIndex "1" and pageSize "10".
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("type", type);


        messageImp.getMessageList(params).compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MessageListBean>>() {
                    @Override
                    public void accept(ResponseModel<MessageListBean> messageListBeanResponseModel) throws Exception {
                        getView().getMessageSuccess(messageListBeanResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors without a message fall back to the throwable's toString, so the
                        // view always gets text.
                        getView().showExceptionMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });


    }

    public void getMoreMessageList(String type) {
        Map params = new HashMap<>();
        // Advanced before the request, so the page sent is one past the last: after page 1 it
        // sends 2.
        pageIndex++;
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("type", type);


        messageImp.getMessageList(params).compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MessageListBean>>() {
                    @Override
                    public void accept(ResponseModel<MessageListBean> messageListBeanResponseModel) throws Exception {
                        getView().getMoreMessageSuccess(messageListBeanResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The page that failed is asked for again on the next load more.
                        pageIndex--;
                        getView().showExceptionMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });


    }

    /**
     * The ids string goes unchanged as messageIds; the activity passes one id in brackets, such as
     * "[1000]".
     */
    public void setMessageReadStatus(String ids) {

        Map<String, String> params = new HashMap<>();
        params.put("messageIds", ids);
        messageImp.setMessageReadStatus(params).compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<SystemMessageBean>>() {
                    @Override
                    public void accept(ResponseModel<SystemMessageBean> systemMessageBeanResponseModel) throws Exception {

                        // The reply data is passed on, and the view lifts its tap lock and marks
                        // the tapped row read.
                        getView().setMessageStatusSuccess(systemMessageBeanResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });
    }
}
