/*
 * Sends the screen's three account requests (password reset, registration and verification code)
 * through AccountServiceImp. Each method puts its arguments into a string map under the keys that
 * request uses and runs the call on the io scheduler. It then delivers the result on the Android
 * main thread to the view's success callback or, on error, to showExceptionMessage with the
 * throwable's message. Every subscription's Disposable is passed to addDisposable.
 */
package com.renmera.photographer.biz.accountService;

import android.support.annotation.Nullable;
import android.util.Base64;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.account.AccountBean;
import com.renmera.photographer.model.account.AccountServiceImp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

class AccountServicePresenter extends BasePresenter<AccountServiceView> {
    /**
     * One service instance per presenter, shared by all three requests.
     */
    private AccountServiceImp accountServiceInterface = new AccountServiceImp();
    public AccountServicePresenter(){

    }
    /**
     * The reset request sends the phone under userPhone, with the code and encoded password.
     */
    public void resetPassword(@Nullable String phone,@Nullable String code,@Nullable String password){

        Map<String,String> map = new HashMap<>();

        map.put("userPhone",phone);
        map.put("msgCode",code);
        // The password is Base64-encoded with Base64.DEFAULT, which wraps long output and ends
        // with a newline; "abc" becomes "YWJj\n". getBytes uses the platform default charset.
        map.put("password", Base64.encodeToString(password.getBytes(),Base64.DEFAULT));

        accountServiceInterface.resetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<AccountBean>>() {
                    @Override
                    public void accept(ResponseModel<AccountBean> accountBeanResponseModel) throws Exception {
                        // The response body is not read; any emitted value counts as success.
                        getView().resetSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                });
    }

    /**
     * Registration sends the phone under phone rather than userPhone, plus the city code picked in
     * the activity.
     */
    public void regist(@Nullable String phone,@Nullable String code,@Nullable String password,String cityCode){

        Map<String,String> map = new HashMap<>();
        map.put("cityCode",cityCode);

        map.put("phone",phone);
        map.put("msgCode",code);
        map.put("password", Base64.encodeToString(password.getBytes(),Base64.DEFAULT));

        accountServiceInterface.regist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<AccountBean>>() {
                    @Override
                    public void accept(ResponseModel<AccountBean> accountBeanResponseModel) throws Exception {
                        getView().registSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                });
    }


    /**
     * Sends only the phone number under userPhone; the activity checks its format before calling.
     */
    public void senVerCode(@Nullable String phone){



        Map<String,String> map = new HashMap<>();


        map.put("userPhone",phone);


        accountServiceInterface.sendVerCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageTokenBeanResponseModel -> getView().sendCodeSuccess()
                        , throwable -> getView().showExceptionMessage(throwable.getMessage()), () -> {

                }, disposable -> addDisposable(disposable));
    }

}
