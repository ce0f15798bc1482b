/*
 * Retrofit converter that reads the whole body as a JSON envelope and returns only its data
 * member, decoded by the type adapter. Malformed JSON, a missing code or a non-zero code ends in
 * BizException instead: code 1001 maps to TOKEN_INVALID, and other codes carry the server's own
 * code and message.
 */
package com.renmera.vbox5app.components.convert;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final JsonParser jsonParser = new JsonParser();
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * 转换数据
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reads the entire body into a string so the envelope can be checked before the adapter
        // sees it.
        String respString = value.string();
        JsonObject resp;

        try {
            resp = jsonParser.parse(respString).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
        }


        String code;

        try {
            // A missing code makes get return null, which raises NullPointerException, and a
            // non-primitive code makes getAsString throw IllegalStateException; both become
            // JSON_PARSE_ERROR.
            code = resp.get("code").getAsString();
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
            value.close();
            throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
        }
        // Only the exact string "0" counts as success; a numeric 0 in the JSON also reads as "0"
        // through getAsString.
        if (!"0".equalsIgnoreCase(code)) {
            // 服务器返回内部错误描述
            String errorDesc;
            try {
                errorDesc = resp.get("message").getAsString();
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
                value.close();
                throw new BizException(ErrorEnum.JSON_PARSE_ERROR);
            }
            if ("1001".equalsIgnoreCase(code)) {
                throw new BizException(ErrorEnum.TOKEN_INVALID);
            }
            // One error at a time fills the shared constant, so each exception gets its own values.
            synchronized (ErrorEnum.API_RESPONSE) {
                throw new BizException(ErrorEnum.API_RESPONSE.setCode(code).setDesc(errorDesc));
            }
        }


        // A missing data member becomes the JSON literal null; present data is re-serialised by
        // toString so it can be read again as a stream.
        JsonElement data = resp.get("data");
        String realResp = data != null ? data.toString() : "null";


        MediaType contentType = value.contentType();

        // Without a declared charset UTF-8 is used; the same charset both encodes and decodes the
        // data string.
        Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(realResp.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);


        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
