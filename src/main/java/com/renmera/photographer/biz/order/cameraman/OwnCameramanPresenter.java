/*
 * Fetches the package list and the available photographer count through CameraOrDigitalMenImp,
 * applies ScheduleTransformer to each request, and passes results or error messages to the view.
 * The available count is cached so the activity can compare it with the requested count at any
 * time, and both overloads of getUseTimes share it.
 */
package com.renmera.photographer.biz.order.cameraman;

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

class OwnCameramanPresenter extends BasePresenter<OwnCameramanView> {
    private Context context;
    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    /**
     * Cached available count, 0 until the first count response arrives.
     */
    private int availableNum;

    public OwnCameramanPresenter(Context context) {
        this.context = context;
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
    }

    public void getOwnCameraman(String selectType) {
        Map<String, String> param = new HashMap<>();
        param.put("selectType", selectType);
        cameraOrDigitalMenImp.executeQuery(param)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<Master>>>() {
                    @Override
                    public void accept(ResponseModel<List<Master>> listResponseModel) throws Exception {
                        // Hands the response's data list to the view unchanged.
                        getView().cameraman(listResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Each request reports failure only as the throwable's message.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Synchronous read of the cache; the String overload below is what requests and refreshes it.
     */
    public int getUseTimes() {
        return availableNum;
    }

    public void getUseTimes(String paramType) {
        Map<String, String> param = new HashMap<>();
        param.put("paramType", paramType);
        cameraOrDigitalMenImp.executeQueryTimes(param)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<JsonObject>>() {
                    @Override
                    public void accept(ResponseModel<JsonObject> jsonObjectResponseModel) throws Exception {
                        // Reads the "availableNum" member of the response object and caches it
                        // before notifying the view.
                        availableNum = jsonObjectResponseModel.getData().get("availableNum").getAsInt();
                        getView().useTimes(availableNum);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
