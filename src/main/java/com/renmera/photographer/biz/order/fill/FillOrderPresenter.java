/*
 * Backs the fill-order screen with three server calls: it loads the user's own photographers for a
 * select type, fetches the remaining available count, and creates an order from the form fields.
 * Each call builds a string map of parameters, sends it through the matching model object and
 * reports either the returned data or the error's message to the attached FillOrderView. The count
 * from the last successful fetch is cached in a field, so the screen can read it later without
 * another request.
 */
package com.renmera.photographer.biz.order.fill;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.CreateOrderImp;
import com.renmera.photographer.model.order.builder.CameraOrDigitalMenImp;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FillOrderPresenter extends BasePresenter<FillOrderView> {

    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    private CreateOrderImp createOrderImp;
    private Context context;

    /**
     * Holds the last availableNum returned by getUseTimes(String). It stays 0 until a response
     * arrives and keeps its old value if a later request fails.
     */
    private int availableNum;

    public FillOrderPresenter(Context context) {
        this.context = context;
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
        createOrderImp = new CreateOrderImp();
    }

    /**
     * 获取数字摄影师或者摄影师
     */
    public void getOwnCameraman(String selectType) {
        Map<String, String> params = new HashMap<>();
        params.put("selectType", selectType);
        cameraOrDigitalMenImp.executeQuery(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<List<Master>>>() {
            @Override
            public void accept(ResponseModel<List<Master>> responseModel) throws Exception {
                getView().cameraman(responseModel.getData());
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }

    /**
     * 上次查询到的可用次数
     */
    public int getUseTimes() {
        // This is a synchronous read of the cached count and does not contact the server, so call
        // getUseTimes(String) first to get a fresh value.
        return availableNum;
    }

    /**
     * 获取可用次数
     */
    public void getUseTimes(String paramType) {
        Map<String, String> params = new HashMap<>();
        params.put("paramType", paramType);
        cameraOrDigitalMenImp.executeQueryTimes(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<JsonObject>>() {
                    @Override
                    public void accept(ResponseModel<JsonObject> responseModel) throws Exception {
                        // The count is stored before the view is told, so a getUseTimes() call
                        // made from inside useTimes already sees the new value.
                        availableNum = responseModel.getData().get("availableNum").getAsInt();
                        getView().useTimes(availableNum);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * 生成订单
     */
    public void createOrder(String orderTitle, String shootTime, String number, String shootArea, String orderType, Map<String, String> additional) {

        Map<String, String> params = new HashMap<>();
        params.put("newOrderType",orderType);
        params.put("shootingName",orderTitle);
        params.put("shootingTimeStart",shootTime);
        // An empty or null head count is sent as "1". For example, number "" gives
        // shootingJoinNumber=1, while "5" is passed unchanged.
        if(TextUtils.isEmpty(number)){
            params.put("shootingJoinNumber","1");
        }else{
            params.put("shootingJoinNumber",number);
        }
        params.put("cityCode",shootArea);

        // Extra fields are copied after the fixed ones, so a key repeated in additional wins:
        // additional holding cityCode=X replaces shootArea.
        if (additional != null) {
            for(Map.Entry entry : additional.entrySet()){
                params.put((String) entry.getKey(), (String)entry.getValue());
            }
        }

        createOrderImp.executeCreate(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<JsonObject>>() {
            @Override
            public void accept(ResponseModel<JsonObject> responseModel) throws Exception {
                String orderId = null;
                if(responseModel.getData() != null) {
                    orderId = responseModel.getData().get("orderId").getAsString();
                }
                // When the server returns no data or an empty orderId, the callback returns
                // without notifying the view, so the screen gets neither a success call nor an
                // error message.
                if (TextUtils.isEmpty(orderId)) return;
                getView().createOrderSuccess(orderId);
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }
}
