/*
 * Supplies Retrofit with converters for request and response bodies. Each converter is built from
 * one shared Gson instance and the Gson type adapter for the requested type.
 */
package com.renmera.vbox5app.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactoryTest extends Converter.Factory {

    public static JsonConverterFactoryTest create() {
        return create(new Gson());
    }

    public static JsonConverterFactoryTest create(Gson gson) {
        // The constructor is private, so create is the only way in, and the stored Gson is never
        // null.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonConverterFactoryTest(gson);
    }

    private final Gson gson;

    private JsonConverterFactoryTest(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));

        return new JsonResponse<>(gson, typeAdapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));

        return new JsonRequest<>(gson, typeAdapter);
    }
}
