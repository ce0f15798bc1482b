/*
 * Sends a password change. updatePassword lazily creates the service and a reused parameter map,
 * Base64-encodes both passwords into it, and sends the request through PasswordServiceImp with
 * ScheduleTransformer applied. Any response that reaches onNext counts as success and calls
 * updateSuccess; errors go to showExceptionMessage with the throwable's message.
 */
package com.renmera.photographer.biz.user.password;

import android.content.Context;
import android.util.Base64;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.account.PasswordServiceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    private Context context;
    private PasswordServiceImp passwordServiceImp;
    /**
     * The same map is reused across calls; each call overwrites both keys, so no stale values
     * remain.
     */
    private Map<String, String> params;

    public ChangePasswordPresenter(Context context) {
        this.context = context;
    }

    /**
     * 修改密码
     */
    public void updatePassword(String oldPassword, String newPassword) {
        // Creates the service and map on first use, because the constructor leaves them null.
        checkNull();
        // Base64.DEFAULT wraps its output with line terminators, so each encoded value ends in a
        // newline; getBytes uses the platform default charset.
        params.put("oldPassword", Base64.encodeToString(oldPassword.getBytes(), Base64.DEFAULT));
        params.put("newPassword", Base64.encodeToString(newPassword.getBytes(), Base64.DEFAULT));
        passwordServiceImp.modifyPassword(params).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> response) throws Exception {
                        // The response body is not inspected; reaching this consumer is treated as
                        // success.
                        getView().updateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    private void checkNull() {
        if (passwordServiceImp == null) {
            passwordServiceImp = new PasswordServiceImp();
        }
        if (params == null) {
            params = new HashMap<>();
        }
    }
}
