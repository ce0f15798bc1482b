/*
 * Retrofit response converter that parses the body's character stream with a Gson TypeAdapter; the
 * finally block closes the body whether parsing succeeds or throws.
 */
package com.renmera.vbox5app.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应体按 json 读成对象
 */
public class JsonResponse<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonResponse(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // charStream decodes using the charset in the response's Content-Type, or UTF-8 when
            // none is given.
            return adapter.read(gson.newJsonReader(value.charStream()));
        } finally {
            value.close();
        }
    }
}
