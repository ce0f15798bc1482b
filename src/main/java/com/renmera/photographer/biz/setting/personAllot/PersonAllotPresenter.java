/*
 * Fetches an order's joined photographers or digital staff, the current user's id and the
 * remaining invitation-code count, and passes each result to the attached PersonAllotView. Each
 * method builds a string map of request parameters, runs the matching PhotographerValidImpl call
 * through ScheduleTransformer and subscribes two consumers. Data goes to the matching view
 * callback, and the message of any Throwable goes to showExceptionMessage. Both list queries
 * report through the same getPhotographerValid callback, so filtering by role is left to the view.
 */
package com.renmera.photographer.biz.setting.personAllot;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.model.setting.PhotographerValidModel;
import com.renmera.photographer.model.setting.RemainModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class PersonAllotPresenter extends BasePresenter<PersonAllotView>{


    private PhotographerValidImpl mPhotographerValid = new PhotographerValidImpl();

    public void getPhotographerValid(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        mPhotographerValid.getPhotographerValidInfo(map).compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<List<PhotographerValidModel>>>() {
                    @Override
                    public void accept(ResponseModel<List<PhotographerValidModel>> responseModel) throws Exception {
                        // getData() may be null, and the view treats a null list as no change.
                        getView().getPhotographerValid(responseModel.getData());

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询数码师信息
     */
    public void getDigitalValidInfo(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        mPhotographerValid.getDigitalValidInfo(map).compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<List<PhotographerValidModel>>>() {
                    @Override
                    public void accept(ResponseModel<List<PhotographerValidModel>> responseModel) throws Exception {
                        getView().getPhotographerValid(responseModel.getData());

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    public void getPgInfoByToken() {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty because this request sends no parameters of its own.
        mPhotographerValid.getPgInfoByToken(map).compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<PhotographerModel>>() {
                    @Override
                    public void accept(ResponseModel<PhotographerModel> responseModel) throws Exception {
                        // If the data or pgInfo is null, RxJava passes the NullPointerException
                        // thrown here to the error consumer below, which reports its message.
                        getView().getPgInfoByToken(responseModel.getData().getPgInfo().getId());

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 剩余可生成邀请码
     * @param codeType  邀请码类型 1摄影师邀请码 2数码师邀请码
     */
    public void getMayGenerateNum(String orderId,String codeType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // codeType is the string from the activity's getType: "1", "2", or empty for an unknown
        // role.
        map.put("codeType", codeType);
        mPhotographerValid.getMayGenerateNum(map).compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<RemainModel>>() {
                    @Override
                    public void accept(ResponseModel<RemainModel> responseModel) throws Exception {
                        // The remaining count goes to the view unchanged, which shows it and
                        // passes it on to the invite screen.
                        getView().getMayGenerateNum(responseModel.getData().getRemain());

                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
