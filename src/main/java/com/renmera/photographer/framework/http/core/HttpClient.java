/*
 * Builds the OkHttp clients used for API and file requests. createClient makes one client with the
 * encryption interceptor and then the base-URL interceptor, which run in that order, and hands
 * back that same instance on later calls. CreateClientWithOutInterceptor builds a new client with
 * no interceptors on every call. Both set 16-second write, connect and read timeouts.
 */
package com.renmera.photographer.framework.http.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/******************************************************************************************************
 okhttp client 创建
 ******************************************************************************************************/

public class HttpClient {

    private static OkHttpClient okHttpClient;
    private static OkHttpClient.Builder builder;
    /**
     * 超时时间16秒
     */
    public static OkHttpClient createClient() {

        // Once a client is built, later calls return it, so interceptors and timeouts are fixed
        // after the first call.
        if (okHttpClient != null) {
            return okHttpClient;
        }

        if (builder == null) {
            builder = new OkHttpClient.Builder();
            builder.addInterceptor(new EncryptionInterceptor()); //加解密
            builder.addInterceptor(new MoreBaseUrlInterceptor()); //更换baseurl
            builder.writeTimeout(16, TimeUnit.SECONDS)
                    .connectTimeout(16, TimeUnit.SECONDS)
                    .readTimeout(16, TimeUnit.SECONDS);
        }

        okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * 文件请求时，直接使用这个不带拦截器的client
     */
    public static OkHttpClient CreateClientWithOutInterceptor(){
        // A new local builder each call, so every file client is separate and carries none of the
        // interceptors above.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.writeTimeout(16, TimeUnit.SECONDS)
                .connectTimeout(16, TimeUnit.SECONDS)
                .readTimeout(16, TimeUnit.SECONDS);
        return builder.build();
    }


}
