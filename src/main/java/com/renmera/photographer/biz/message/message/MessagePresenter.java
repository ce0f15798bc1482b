/*
 * Requests the first page of system messages of a given type from MessageImp and sends the outcome
 * to the attached IMessageView. Each request rebuilds its query map with pageIndex reset to 1 and
 * pageSize 10. The stream is composed with ScheduleTransformer using the stored context. A success
 * passes the response's data, which may be null, to getSystemMessageSuccess; a failure passes the
 * error text to showExceptionMessage.
 */
package com.renmera.photographer.biz.message.message;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.message.message.MessageImp;
import com.renmera.photographer.model.message.message.MessageListBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息Presenter
 *
 */
public class MessagePresenter extends BasePresenter<IMessageView> {

    private MessageImp messageImp;

    private Context mContext;

    /**
     * Always 1 when sent, because getSystemMessageList resets it before building the query.
     */
    private int pageIndex=1;
    private int pageSize=10;

    public MessagePresenter(Context context) {
        messageImp = new MessageImp();
        this.mContext = context;
    }

    /**
     * 列表页面
     * @param type 消息类型
     */
    public void getSystemMessageList(String type) {
        Map<String, String> map = new HashMap<>();
        pageIndex=1;
        map.put("pageIndex", pageIndex+"");
        map.put("pageSize", pageSize+"");
        map.put("type",type);

        // Both consumers call getView(), so the view must still be attached when the response
        // arrives.
        messageImp.getMessageList(map)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MessageListBean>>() {
                    @Override
                    public void accept(ResponseModel<MessageListBean> model) throws Exception {
                        getView().getSystemMessageSuccess(model.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null error message into the text "null" rather
                        // than passing null on.
                        getView().showExceptionMessage(String.valueOf(throwable.getMessage()));
                    }
                });
    }

}
