/*
 * Forwards modifyPassword to a PasswordService proxy from ServiceInterface that is built on the
 * first call and reused afterwards, passing the map through unchanged.
 */
package com.renmera.photographer.model.account;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class PasswordServiceImp implements PasswordService {

    private PasswordService passwordService;


    @Override
    public Observable<ResponseModel<String>> modifyPassword(Map<String,String> modifyPasswordStr) {
        if (passwordService==null){
            passwordService= ServiceInterface.createRetrofitService(PasswordService.class);
        }
        return passwordService.modifyPassword(modifyPasswordStr);
    }
}
