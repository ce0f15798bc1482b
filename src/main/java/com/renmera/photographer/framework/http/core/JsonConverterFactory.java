/*
 * Retrofit converter factory that turns every response body into the declared return type through
 * a JsonResponseBodyConverter. It overrides only the response side, so request bodies are left to
 * other factories registered with Retrofit. Instances come from create(), which supplies a default
 * Gson.
 */
package com.renmera.photographer.framework.http.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/******************************************************************************************************
 返回值转换工厂 由JsonResponseBodyConverter过滤错误码后用gson解析
 ******************************************************************************************************/
public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A fresh adapter is looked up for each call's declared type, e.g. ResponseModel<String>,
        // with its generic arguments kept by TypeToken.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
