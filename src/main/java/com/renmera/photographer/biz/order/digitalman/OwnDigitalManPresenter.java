/*
 * Fetches the digital-man package list and the available use count over the network, runs each
 * request through ScheduleTransformer with the given context, and passes results or error messages
 * to the view. The available count is also cached so the activity can compare the counter against
 * it. Until the count request succeeds, the cached value is 0.
 */
package com.renmera.photographer.biz.order.digitalman;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.builder.CameraOrDigitalMenImp;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OwnDigitalManPresenter extends BasePresenter<OwnDigitalManView> {
    private Context context;
    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    private int availableNum;

    public OwnDigitalManPresenter(Context context) {
        super();
        // Kept for ScheduleTransformer, which both requests are composed with.
        this.context = context;
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
    }

    /**
     * 获取数据
     */
    public void getOwnCameraman(String selectType) {
        Map<String, String> stringMap = new HashMap<>();
        // The list query is keyed by "selectType"; the activity passes a different value per order
        // type.
        stringMap.put("selectType", selectType);
        cameraOrDigitalMenImp.executeQuery(stringMap).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<Master>>>() {

                    @Override
                    public void accept(ResponseModel<List<Master>> responseModel) throws Exception {
                        // The list is handed over as received, with no filtering.
                        getView().digitalMan(responseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // On failure only a message is shown; the view keeps whatever data it had.
                        getView().showExceptionMessage(error.getMessage());
                    }
                });
    }

    /**
     * Returns the cached count, 0 before the first successful count response.
     */
    public int getUseTimes() {
        return availableNum;
    }

    /**
     * 获取可用次数
     */
    public void getUseTimes(String paramType) {
        Map<String, String> stringMap = new HashMap<>();
        // The count query is keyed by "paramType".
        stringMap.put("paramType", paramType);
        cameraOrDigitalMenImp.executeQueryTimes(stringMap).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<JsonObject>>() {

                    @Override
                    public void accept(ResponseModel<JsonObject> responseModel) throws Exception {
                        // Cached before calling the view, because the view's useTimes calls
                        // getUseTimes() and must see the new value.
                        availableNum = responseModel.getData().get("availableNum").getAsInt();
                        getView().useTimes(responseModel.getData().get("availableNum").getAsInt());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        getView().showExceptionMessage(error.getMessage());
                    }
                });
    }
}
