/*
 * Loads the current photographer's profile for a UserView. The constructor keeps the Context and
 * creates the PhotographerValidImpl. getUserInfo sends a request through it and hands either the
 * response data or the error message back to the attached view.
 */
package com.renmera.photographer.biz.user;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

class UserPresenter extends BasePresenter<UserView> {

    private Context context;

    public UserPresenter(Context context){
        this.context=context;
        photographerValid=new PhotographerValidImpl();
    }


    /**
     * 获取摄影师信息
     */
    PhotographerValidImpl photographerValid;
    /**
     * Sends an empty parameter map and applies ScheduleTransformer with the stored context. On
     * success it passes getData() to the view's getPgInfoByToken; on failure only the Throwable's
     * message reaches the view.
     */
    public void getUserInfo(){
        HashMap<String, String> map = new HashMap<>();
        photographerValid.getPgInfoByToken(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<PhotographerModel>>() {
                    @Override
                    public void accept(ResponseModel<PhotographerModel> photographerModelResponseModel) throws Exception {
                        getView().getPgInfoByToken(photographerModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

}
