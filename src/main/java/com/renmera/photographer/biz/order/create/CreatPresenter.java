/*
 * Loads the list of service cities and submits new orders for the create-order screen, then
 * reports the results to a CreatView. Each request is composed with
 * ScheduleTransformer.ScheduleTransForm built from the stored context. Success and failure both
 * come back to the view through getView(). The city list is cached in cityBeanList for later
 * reads. The two query methods return their Observables unsubscribed, so the caller must subscribe
 * to them. availableNum is only stored and read back, and nothing in this class computes it.
 */
package com.renmera.photographer.biz.order.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.city.CityBean;
import com.renmera.photographer.model.city.CityInterfaceImp;
import com.renmera.photographer.model.order.CreateOrderImp;
import com.renmera.photographer.model.order.builder.CameraOrDigitalMenImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatPresenter extends BasePresenter<CreatView> {
    private Context context;
    private CreateOrderImp createOrderImp;
    /**
     * Stays null until getAllServiceCity succeeds, and it is replaced wholesale on each later
     * success.
     */
    private List<CityBean> cityBeanList;
    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    private CityInterfaceImp cityInterfaceImp;
    /**
     * Set only through setAvailableNum and returned by getUseTimes.
     */
    private int availableNum;

    public List<CityBean> getCityBeanList() {
        return cityBeanList;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    /**
     * The three model helpers are built here, so every request method can use them straight away.
     */
    public CreatPresenter(Context context) {
        this.context = context;
        createOrderImp = new CreateOrderImp();
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
        cityInterfaceImp = new CityInterfaceImp();
    }


    @SuppressLint("CheckResult")
    public void getAllServiceCity() {
        // Rebuilds the city helper if it is null, even though the constructor already creates it.
        if (cityInterfaceImp == null) {
            cityInterfaceImp = new CityInterfaceImp();
        }
        // Sends an empty parameter map, so the full city list is requested with no filter.
        cityInterfaceImp.getCityList(new HashMap<>())
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<CityBean>>>() {
                    @Override
                    public void accept(ResponseModel<List<CityBean>> model) throws Exception {
                        // The list is stored before the view is told, so getCityListSuccess can
                        // read it through getCityBeanList.
                        cityBeanList = model.getData();
                        getView().getCityListSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the throwable's message is passed on, and that message may be null.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Calls the full overload with no extra body, so only the four fixed fields are sent.
     */
    public void createOrder(String shootingName, String timeResourceStr, String cityCode, String newOrderType) {
        createOrder(shootingName, timeResourceStr, cityCode, newOrderType, null);
    }

    @SuppressLint("CheckResult")
    public void createOrder(String shootingName, String timeResourceStr, String cityCode, String newOrderType, Map<String, String> body) {
        // The four fixed fields go in first. Body entries are copied after them, so a body key
        // with the same name wins. For example, a body holding cityCode X replaces the cityCode
        // argument.
        Map<String, String> params = new HashMap<>();
        params.put("newOrderType", newOrderType);
        params.put("shootingName", shootingName);
        params.put("timeResourceStr", timeResourceStr);
        params.put("cityCode", cityCode);
        if (body != null) {
            for (Map.Entry<String, String> entry : body.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        createOrderImp.executeCreate(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<JsonObject>>() {
            @Override
            public void accept(ResponseModel<JsonObject> responseModel) throws Exception {
                // The order id is read from the orderId member of the response data. If the data
                // is null, the order number is null.
                String orderNumber = responseModel.getData() != null ? responseModel.getData().get("orderId").getAsString() : null;
                // A null or empty order number gives no success callback and no error message, so
                // the view hears nothing.
                if (!TextUtils.isEmpty(orderNumber)) {
                    getView().createOrderSuccess(orderNumber);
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
     * describe:获取自选跟拍摄者
     */
    public Observable getOwnCameramanObservable(String selectType) {
        // The result is wrapped in the schedule transform but not subscribed. The caller owns the
        // subscription and its result handling.
        Map<String, String> params = new HashMap<>();
        params.put("selectType", selectType);
        return cameraOrDigitalMenImp.executeQuery(params).compose(ScheduleTransformer.ScheduleTransForm(context));
    }

    /**
     * Works like getOwnCameramanObservable but calls executeQueryTimes with a paramType field.
     */
    public Observable getUseTimesObservable(String paramType) {
        Map<String, String> params = new HashMap<>();
        params.put("paramType", paramType);
        return cameraOrDigitalMenImp.executeQueryTimes(params).compose(ScheduleTransformer.ScheduleTransForm(context));
    }

    /**
     * Returns the last value given to setAvailableNum, which is 0 if it was never set.
     */
    public int getUseTimes() {
        return availableNum;
    }
}
