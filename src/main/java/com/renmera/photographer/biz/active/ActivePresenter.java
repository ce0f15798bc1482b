/*
 * Runs the agenda screen's network requests through the VboxInfo and order-detail models, applying
 * ScheduleTransformer with the stored Context to each one. getActiveList and getSwitchState return
 * streams for the activity to zip, each unwrapped from ResponseModel to its data. The other
 * methods subscribe themselves and report back to the view: the list through getList, the switch
 * change through updateSuccess, and a deletion through removeSuccess. Any failure's message goes
 * to showExceptionMessage.
 */
package com.renmera.photographer.biz.active;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.model.relationship.VboxInfoIntefaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ActivePresenter extends BasePresenter<ActiveView>{

    private VboxInfoIntefaceImp vboxInfoIntefaceImp;
    private GetDetailImp getDetailImp;
    private Context context;

    /**
     * The Context is kept only to build the ScheduleTransformer for each request.
     */
    public ActivePresenter(Context context){
        this.context = context;
        vboxInfoIntefaceImp = new VboxInfoIntefaceImp();
        getDetailImp = new GetDetailImp();
    }

    /**
     * 获取活动流程列表
     * @param orderId
     */
    public Observable getActiveList (String orderId){
        Map<String,String> params = new HashMap<>();
        // activityType "1", ActivityType.ACTIVITY_FLOW, limits the request to process entries.
        params.put("orderId",orderId);
        //拍摄流程
        params.put("activityType",ActivityType.ACTIVITY_FLOW);

        return vboxInfoIntefaceImp.executeGetVoxInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .flatMap(new Function<ResponseModel<List<VboxInfo>>, ObservableSource<List<VboxInfo>>>() {
                    @Override
                    public ObservableSource<List<VboxInfo>> apply(ResponseModel<List<VboxInfo>> listResponseModel) throws Exception {
                        // If the response data is null, Observable.just throws, so the stream ends
                        // with an error instead of emitting.
                        return Observable.just(listResponseModel.getData());
                    }
                });

    }

    /**
     * 获取活动流程列表
     * @param orderId
     */
    public void getActive (String orderId){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        //拍摄流程
        params.put("activityType",ActivityType.ACTIVITY_FLOW);

        vboxInfoIntefaceImp.executeGetVoxInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<VboxInfo>>>() {
                    @Override
                    public void accept(ResponseModel<List<VboxInfo>> listResponseModel) throws Exception {
                        getView().getList(listResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });

    }

    /**
     * 获取是否启用/禁用拍摄流程
     * @param orderId
     * @return
     */
    public Observable getSwitchState(String orderId) {

        Map<String,String> params = new HashMap<>();
        // The order-detail request keys the order by "id" rather than "orderId".
        params.put("id",orderId);

        return getDetailImp.getOderDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .flatMap(new Function<ResponseModel<OrderDataModel>, ObservableSource<OrderDataModel>>() {
                    @Override
                    public ObservableSource<OrderDataModel> apply(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        // As in getActiveList, null data ends the stream with an error.
                        return Observable.just(orderDataModelResponseModel.getData());
                    }
                });
    }


    /**
     * 更改 拍摄流程的可用状态
     * @param orderId
     * @param switchState
     */
    public void update(String orderId, String switchState) {

        HashMap<String,String> params = new HashMap<>();
        params.clear();
        params.put("orderId",orderId);
        params.put("onOff",switchState);
        vboxInfoIntefaceImp.onOffActivityInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                        getView().updateSuccess(stringResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Deletes one process entry by its id, sent as activityId. The view drops the row only on
     * success, so a failed request leaves the list as it was.
     */
    public void removeOneProcess(String id) {

        HashMap<String,String> params = new HashMap<>();
        params.put("activityId",id);
        vboxInfoIntefaceImp.executeRemoveProcess(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> object) throws Exception {
                        getView().removeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
