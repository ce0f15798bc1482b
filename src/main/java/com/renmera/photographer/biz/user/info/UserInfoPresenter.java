/*
 * Talks to the server for the profile screen. getUserInfo loads the photographer profile, and
 * updateHeadIcon uploads a new avatar as multipart data together with the stored token. Results go
 * to the attached UserInfoView: a success goes to getUserInfoSuccess or updateHeadIconSuccess, and
 * any error goes as its message to showExceptionMessage.
 */
package com.renmera.photographer.biz.user.info;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.account.AccountServiceImp;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.utils.RxPartMapUtils;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class UserInfoPresenter extends BasePresenter<UserInfoView> {
    private Context context;
    public UserInfoPresenter(Context context){
        this.context=context;
        photographerValid = new PhotographerValidImpl();

    }

    /**
     * 获取摄影师信息
     */
    PhotographerValidImpl photographerValid;
    /**
     * Sends an empty parameter map. Unlike updateHeadIcon, it passes null rather than the context
     * to ScheduleTransformer.
     */
    public void getUserInfo(){
        HashMap<String, String> map = new HashMap<>();
        photographerValid.getPgInfoByToken(map)
                .compose(ScheduleTransformer.<ResponseModel<PhotographerModel>>ScheduleTransForm(null))
                .subscribe(new Consumer<ResponseModel<PhotographerModel>>() {
                    @Override
                    public void accept(ResponseModel<PhotographerModel> photographerModelResponseModel) throws Exception {
                        getView().getUserInfoSuccess(photographerModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * 上传头像
     * @param filePath
     */
    private AccountServiceImp accountServiceImp;
    /**
     * Builds a multipart "photo" part from the file, named after the file, and a "token" part read
     * from UserStorageManager. Exceptions thrown before subscribe, such as from new File(null),
     * reach the caller, and UserInfoActivity catches them.
     */
    public void updateHeadIcon(String filePath){
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
        MultipartBody.Part photo =
                MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        Map<String,RequestBody> map = new HashMap<>();
        // getToken closes the Realm instance passed to it, so the default instance fetched here is
        // not used again. getToken returns null when no login row exists.
        map.put("token", RxPartMapUtils.toRequestBodyOfApplication(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));

        // The account service is created on the first upload and reused afterwards.
        if(accountServiceImp==null){
            accountServiceImp = new AccountServiceImp();
        }
        accountServiceImp.updateHeadIcon(map,photo)
                .compose(ScheduleTransformer.<ResponseModel<JsonObject>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<JsonObject>>() {
                    @Override
                    public void accept(ResponseModel<JsonObject> jsonObjectResponseModel) throws Exception {
                        // Only a non-null data object triggers updateHeadIconSuccess, with its
                        // "photo" field read as a string. Null data ends the call with no callback
                        // to the view.
                        JsonObject jsonObject = jsonObjectResponseModel.getData();
                        if (jsonObject != null) {
                            getView().updateHeadIconSuccess(jsonObject.get("photo").getAsString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

}
