/*
 * Wraps a string as an OkHttp request body labelled application/x-www-form-urlencoded, for a text
 * part of a multipart request.
 */
package com.renmera.photographer.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * multipart 请求的文本参数
 */
public class RxPartMapUtils {

    public static RequestBody toRequestBodyOfApplication(String value) {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), value);
    }
}
