/*
 * Runs login requests through a LoginInterface service that Retrofit builds on the first
 * executeLogin call and that is reused after that.
 */
package com.renmera.photographer.model.login;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  登录
 */

public class LoginInterfaceImp implements LoginInterface {

    private LoginInterface loginInterface;

    @Override
    public Observable <ResponseModel <LoginBean>> executeLogin (Map <String, String> paramsMap) {

        if (loginInterface == null) {
            loginInterface = ServiceInterface.createRetrofitService (LoginInterface.class);
        }

        // The parameter map is passed through unchanged as form fields.
        return loginInterface.executeLogin(paramsMap);
    }
}
