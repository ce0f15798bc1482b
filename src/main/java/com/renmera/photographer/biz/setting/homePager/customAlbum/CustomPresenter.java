/*
 * Issues the network calls for the custom album page and reports each outcome to the attached
 * CustomView. The calls load the connected album list by order id and an order's detail by id, and
 * send two switch updates keyed by album id. Every call applies ScheduleTransformer before
 * subscribing. Success goes to the matching view callback, and any error goes to
 * showExceptionMessage with the throwable's message.
 */
package com.renmera.photographer.biz.setting.homePager.customAlbum;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.AlbumImp;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.order.detail.CustomImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CustomPresenter extends BasePresenter<CustomView> {

    private AlbumImp mGetAlbumListImp = new AlbumImp();
    private GetDetailImp mGetDetailImp = new GetDetailImp();
    private CustomImp customImp = new CustomImp();

    /**
     * Sends the order id under "orderId"; the response's data, which may be null, reaches
     * getAlbumConnectList, where a null model is ignored.
     */
    public void getConnectAlbumList(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mGetAlbumListImp.executeGetAlbumList(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<AlbumModel>>() {
                    @Override
                    public void accept(ResponseModel<AlbumModel> albumModelResponseModel) {
                        getView().getAlbumConnectList(albumModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Matches OrderDetailPresenter.getOrderDetail: the id goes under "id", a null response is
     * skipped, and null data is still forwarded to getOrderDetailsSuccess.
     */
    public void getOrderDetail(@NonNull String orderId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("id", orderId);

        mGetDetailImp.getOderDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        if (null != orderDataModelResponseModel) {
                            getView().getOrderDetailsSuccess(orderDataModelResponseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
    /**
     * choice is 1 for on and 0 for off and is sent as text under "activityChoiceSwitch" with the
     * album id; the response body is ignored and only updateChoiceSuccess is signalled.
     */
    public void updateWechatActivityChoiceProcess(int choice, String albumId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("activityChoiceSwitch", choice+"");
        params.put("albumId", albumId);
        // This call and the one below use the ScheduleTransForm overload that takes an argument,
        // here null, unlike the two loads above.
        customImp.updateWechatActivityChoiceProcess(params).compose(ScheduleTransformer.ScheduleTransForm(null))
                .subscribe(
                        o -> {
                            getView().updateChoiceSuccess();
                        },
                        throwable -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                );
    }
    /**
     * Same shape as the activity-choice update, but the flag goes under "needRequirement" and
     * success calls updateNeedRequirementSuccess.
     */
    public void updateWechatNeedRequirementProcess(int choice, String albumId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("needRequirement", choice+"");
        params.put("albumId", albumId);
        customImp.updateWechatNeedRequirementProcess(params).compose(ScheduleTransformer.ScheduleTransForm(null))
                .subscribe(
                        o -> {
                            getView().updateNeedRequirementSuccess();
                        },
                        throwable -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                );
    }

}
