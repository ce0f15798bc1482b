/*
 * Delegates each account call to a service proxy obtained from ServiceInterface, passing the
 * caller's map through unchanged and returning the proxy's Observable as is. The four form calls
 * share one proxy built in the constructor, while the avatar upload goes through a separate
 * file-capable proxy.
 */
package com.renmera.photographer.model.account;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountServiceImp implements AccountServiceInterface {

    private AccountServiceInterface accountServiceInterface;

    public AccountServiceImp() {
        // Built eagerly, so every instance creates this proxy even if only updateHeadIcon is used
        // later.
        accountServiceInterface = ServiceInterface.createRetrofitService(AccountServiceInterface.class);
    }

    @Override
    public Observable<ResponseModel<AccountBean>> resetPassword(Map<String, String> maps) {
        return accountServiceInterface.resetPassword(maps);
    }

    @Override
    public Observable<ResponseModel<AccountBean>> registerAccount(Map<String, String> maps) {
        return accountServiceInterface.registerAccount(maps);
    }

    @Override
    public Observable<ResponseModel<AccountBean>> regist(Map<String, String> maps) {
        return accountServiceInterface.regist(maps);
    }

    @Override
    public Observable<ResponseModel<AccountBean>> sendVerCode(Map<String, String> maps) {
        return accountServiceInterface.sendVerCode(maps);
    }

    @Override
    public Observable<ResponseModel<JsonObject>> updateHeadIcon(Map<String, RequestBody> map, MultipartBody.Part file) {
        // Asks createRetrofitServiceWithFile for a new proxy on each call instead of caching one,
        // because the multipart upload goes through the file variant rather than the shared field.
        return ServiceInterface.createRetrofitServiceWithFile(AccountServiceInterface.class).updateHeadIcon(map,file);
    }

}
