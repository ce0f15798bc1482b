/*
 * Creates Retrofit service proxies, all with JsonConverterFactory and RxJava2 call adapters. The
 * default path keeps one Retrofit on the shared intercepted client with a fixed server base URL.
 * The vbox path keeps one Retrofit per base URL in a map, and all of them share a single builder.
 * The file path builds a new Retrofit on the interceptor-free client each time.
 */
package com.renmera.photographer.framework.http.core;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/******************************************************************************************************
 restful 请求 调用接口
 ******************************************************************************************************/
public class ServiceInterface {

    private static Map<String, Retrofit> retrofit_vbox = new HashMap<>();
    private static Retrofit.Builder builder_vbox;
    private static Retrofit retrofit;
    private static Retrofit.Builder builder;

    public static <T> T createRetrofitService(final Class<T> clazz) {
        if (builder == null) {
            builder = new Retrofit.Builder();
            builder.client(HttpClient.createClient())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("http://api.photo-service.example/pro/");
        }

        if (retrofit == null) {
            retrofit = builder.build();
        }

        return retrofit.create(clazz);
    }

    public static <T> T createVBoxRetrofitService(String baseUrl, final Class<T> clazz) {
        // The builder is created once and shared. The base URL it is given first is overwritten
        // before each build below.
        if (builder_vbox == null) {
            builder_vbox = new Retrofit.Builder();
            builder_vbox.client(HttpClient.createClient())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl);
        }

        // The first call for a base URL builds and caches its Retrofit; later calls with the same
        // string reuse it.
        if (!retrofit_vbox.containsKey(baseUrl)) {
            retrofit_vbox.put(baseUrl, builder_vbox.baseUrl(baseUrl).build());
        }

        return retrofit_vbox.get(baseUrl).create(clazz);
    }

    public static <T> T createRetrofitServiceWithFile(final Class<T> clazz) {
        // A new builder and Retrofit on every call; nothing here is cached.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(HttpClient.CreateClientWithOutInterceptor())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://api.photo-service.example/pro/");

        return builder.build().create(clazz);
    }
}
