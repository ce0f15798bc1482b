/*
 * Retrofit converter that reads the whole response body as text and checks the JSON envelope's
 * "code" field before the Gson adapter deserializes anything. Only code "0" reaches the adapter.
 * "1001" becomes TOKEN_INVALID, and any other code throws BizException with the server's "message"
 * or a fallback text. An empty body, a JSON syntax error or a missing or non-primitive code gives
 * SERVICE_UNKNOWN_ERROR or JSON_PARSE_ERROR.
 */
package com.renmera.photographer.framework.http.core;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.renmera.vbox5app.components.convert.BizException;
import com.renmera.vbox5app.components.convert.ErrorEnum;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/******************************************************************************************************
 返回值拦截器 过滤返回值的错误码
 ******************************************************************************************************/

class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final JsonParser jsonParser = new JsonParser();

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Only a declared length of zero counts as empty here; an unknown length (-1) goes on to
        // be read.
        if (0 == value.contentLength()) {
            value.close();
            throw new BizException(ErrorEnum.SERVICE_UNKNOWN_ERROR);
        }

        // string() consumes the body, so the text is kept and turned back into a stream before the
        // adapter reads it.
        String string = value.string();
        Log.d("responseData", string);
        JsonObject jsonObject;

        try {
            jsonObject = jsonParser.parse(string).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
        }

        String responseCode;
        try {
            // A missing "code" gives null and so a NullPointerException. A non-primitive value
            // gives IllegalStateException. A numeric code 0 reads as "0" and passes.
            responseCode = jsonObject.get("code").getAsString();
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
            value.close();
            throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
        }

        if (!"0".equalsIgnoreCase(responseCode)) {
            String responseMessage;
            try {
                // An absent or JSON-null message becomes null, which leads to the fallback text
                // when the exception is thrown.
                responseMessage = jsonObject.has("message") && !jsonObject.get("message").isJsonNull()
                        ? jsonObject.get("message").getAsString() : null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                value.close();
                throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
            }

            if ("1001".equalsIgnoreCase(responseCode)) {
                throw new BizException(ErrorEnum.TOKEN_INVALID);
            }
            throw new BizException(responseMessage == null ? "未知错误" : responseMessage);
        }

        MediaType mediaType = value.contentType();
        // The text is encoded again with the charset from Content-Type, UTF-8 by default. The
        // adapter then parses the full envelope, so T has to model the whole object and not only
        // its data part.
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(string.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
