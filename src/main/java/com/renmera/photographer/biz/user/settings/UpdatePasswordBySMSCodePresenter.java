/*
 * Sends the two account requests behind the SMS password reset through AccountServiceImp and
 * reports each outcome to the view. resetPassword sends the phone, code and Base64-encoded
 * password, and leaves threading to ScheduleTransformer. senVerCode sends only the phone and moves
 * to the io scheduler and back to the main thread itself. In both, any emitted response counts as
 * success without its contents being read, an error passes its message to showExceptionMessage,
 * and the subscription's Disposable goes to addDisposable.
 */
package com.renmera.photographer.biz.user.settings;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.account.AccountBean;
import com.renmera.photographer.model.account.AccountServiceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

class UpdatePasswordBySMSCodePresenter extends BasePresenter<UpdatePasswordBySMSCodeView> {
    private AccountServiceImp accountServiceInterface;
    /**
     * Used only to build the ScheduleTransformer in resetPassword.
     */
    private Context context;

    public UpdatePasswordBySMSCodePresenter(Context context) {
        this.context = context;
        accountServiceInterface = new AccountServiceImp();
    }

    public void resetPassword(@Nullable String userPhone, @Nullable String msgCode, @Nullable String password) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userPhone", userPhone);
        paramMap.put("msgCode", msgCode);
        // Base64.DEFAULT wraps long output and ends it with a newline, so the value sent carries
        // that trailing line break. getBytes uses the platform default charset.
        paramMap.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        accountServiceInterface.resetPassword(paramMap)
                .compose(ScheduleTransformer.<ResponseModel<AccountBean>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<AccountBean>>() {
                    @Override
                    public void accept(ResponseModel<AccountBean> responseModel) throws Exception {
                        getView().resetSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                }, new Action() {
                    // Completion needs no handling, because success is already reported from the
                    // response handler.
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

    public void senVerCode(@Nullable String userPhone) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userPhone", userPhone);
        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // view starts its countdown.
        accountServiceInterface.sendVerCode(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseModel -> {
                            getView().sendCodeSuccess();
                        },
                        throwable -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        },
                        () -> {

                        },
                        disposable -> {
                            addDisposable(disposable);
                        }
                );
    }
}
