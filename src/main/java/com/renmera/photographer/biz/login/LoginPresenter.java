/*
 * Runs the two network calls behind login for LoginView. login sends the phone and encoded
 * password, stores the returned token through UserStorageManager, and then reports loginSuccess.
 * getUserInfo fetches the photographer profile and passes it to the view's getPgInfoByToken. The
 * view sets the order, calling getUserInfo only from loginSuccess, and both calls report failures
 * through showExceptionMessage with the exception's message.
 */
package com.renmera.photographer.biz.login;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.login.LoginBean;
import com.renmera.photographer.model.login.LoginInterfaceImp;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {

    private LoginInterfaceImp loginInterfaceImp;
    private Context context;
    private final PhotographerValidImpl photographerValid;

    public LoginPresenter(Context mContext) {
        context = mContext;
        // Only logs whether a view is attached at construction time.
        Log.d("LoginView", getView() == null ? "null" : "not null");
        loginInterfaceImp = new LoginInterfaceImp();
        photographerValid = new PhotographerValidImpl();
    }

    /**
     * password is dereferenced for getBytes, so callers must pass a non-null value; LoginActivity
     * passes only text that passed validation.
     */
    public void login(@Nullable String userPhone, @Nullable String password) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        // The password goes out Base64-encoded with the DEFAULT flag, which ends the output with a
        // line break; "type" is sent as "1" alongside it.
        params.put("pwdOrCode", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        params.put("type", "1");
        loginInterfaceImp.executeLogin(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .doOnNext(new Consumer<ResponseModel<LoginBean>>() {
                    @Override
                    public void accept(ResponseModel<LoginBean> userInfo) throws Exception {
                        // The token is stored in doOnNext, which comes before observeOn, so it is
                        // saved before the view hears of success and requests the profile.
                        Realm realm = Realm.getDefaultInstance();
                        UserStorageManager.getManager().updateToken(userInfo.getData(), realm);
                    }
                })
                .doOnComplete(new Action() {

                    @Override
                    public void run() throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<LoginBean>>() {
                    @Override
                    public void accept(ResponseModel<LoginBean> userInfo) throws Exception {
                        // Runs on the main thread because of the observeOn above.
                        getView().loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getUserInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends an empty parameter map, and unlike login adds no observeOn, so the callbacks run
        // on whichever thread ScheduleTransformer leaves.
        photographerValid.getPgInfoByToken(hashMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<PhotographerModel>>() {
                    @Override
                    public void accept(ResponseModel<PhotographerModel> photographerModelResponseModel)
                            throws Exception
                    {
                        // getData is passed on as is; the view reads its pgInfo and vboxInfo
                        // directly.
                        getView().getPgInfoByToken(photographerModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


}
