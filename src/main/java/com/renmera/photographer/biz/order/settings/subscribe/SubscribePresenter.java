/*
 * Presenter for the guide-entry screen: it loads order detail and sends the switch state, alone or
 * with the URL. getGuide fetches detail through GetDetailImp and hands the model to
 * getSubscribeInfo. updateFlow and updateFlowState both post through GuideImp. They differ in that
 * updateFlow always sends a url key and reports updateSuccess, while updateFlowState sends no url
 * and reports updateSwitchSuccess. Every request is run through ScheduleTransformer with the
 * stored context. Each failure shows the throwable's message.
 */
package com.renmera.photographer.biz.order.settings.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.FlowSwitchBean;
import com.renmera.photographer.model.order.GuideImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class SubscribePresenter extends BasePresenter<SubscribeView> {

    private GetDetailImp getDetailImp;

    private GuideImp guideImp;

    /**
     * Kept only to be passed to ScheduleTransformer on each request.
     */
    private Context context;

    public SubscribePresenter(Context context) {
        this.context = context;
        getDetailImp = new GetDetailImp();
        guideImp = new GuideImp();
    }

    /**
     * The detail request keys the order by "id", unlike the guide updates, which use "orderId".
     */
    public void getGuide(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        getDetailImp.getOderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDataModelResponseModel)
                            throws Exception {
                        // getData() goes straight to the view; the activity returns early on a
                        // null model, so nothing is filled in that case.
                        getView().getSubscribeInfo(orderDataModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the switch value and URL together; the activity passes enable as "1" or "0" and a
     * trimmed URL.
     */
    public void updateFlow(String orderId, String enable, String url) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // An empty or null enable is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(enable)) {
            map.put("enable", enable);
        }
        // The url key is always sent. Example: updateFlow("42", "0", null) sends orderId=42,
        // enable=0 and url="", which clears any stored URL.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        map.put("url", url);
        guideImp.executeGuide(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<FlowSwitchBean>>() {
                    @Override
                    public void accept(ResponseModel<FlowSwitchBean> flowSwitchBeanResponseModel)
                            throws Exception {
                        // The response body is ignored; any successful emission ends the save.
                        getView().updateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * Sends only orderId and, if given, enable; without a url key, this request carries no URL
     * change.
     */
    public void updateFlowState(String orderId, String enable) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        if (!TextUtils.isEmpty(enable)) {
            map.put("enable", enable);
        }
        guideImp.executeGuide(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<FlowSwitchBean>>() {
                    @Override
                    public void accept(ResponseModel<FlowSwitchBean> flowSwitchBeanResponseModel)
                            throws Exception {
                        // Reports through updateSwitchSuccess rather than updateSuccess, so the
                        // view can tell a switch-only change from a full save.
                        getView().updateSwitchSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

}
