/*
 * OkHttp interceptor that appends the stored login token as a "token" field to form-encoded
 * request bodies. Requests with any other body, or made when no token is stored, go through
 * unchanged. Otherwise the form is rebuilt with its original fields first and the token last,
 * keeping the method, URL and headers.
 */
package com.renmera.photographer.framework.http.core;

import com.renmera.photographer.biz.user.UserStorageManager;

import java.io.IOException;

import io.realm.Realm;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单请求加上登录保存的token
 */
public class EncryptionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        String token = UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
        if (token == null) {
            return chain.proceed(request);
        }
        FormBody formBody = (FormBody) request.body();
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < formBody.size(); i++) {
            // addEncoded copies the already-encoded pairs as they are, so they are not encoded a
            // second time; the token below goes through add and is encoded once.
            body.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
        }
        body.add("token", token);
        return chain.proceed(request.newBuilder().method(request.method(), body.build()).build());
    }
}
