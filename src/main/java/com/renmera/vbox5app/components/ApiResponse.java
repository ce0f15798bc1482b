/*
 * Wraps the outcome of one call in a single immutable object, built either from a thrown error or
 * from a Retrofit response. Success is defined solely by errorMessage being null. Every failure
 * path fills it with the error's message, the error body text, or an http status line.
 * LiveDataCallAdapterFactory builds these objects, and PureNetworkBoundResource reads code, body
 * and errorMessage from them.
 */
package com.renmera.vbox5app.components;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renmera.vbox5app.components.convert.BizException;
import com.renmera.vbox5app.components.convert.ErrorEnum;

import java.io.IOException;

import retrofit2.Response;

/**
 * 一次接口调用的结果。成功时 body 为 data 部分；失败时 errorMessage 不为空，
 * code 为服务器返回的错误码（非数字的错误码为 -1）或 http 状态码
 */
public class ApiResponse<T> {

    public final int code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        // Only a BizException carries a business code; any other throwable, such as a network
        // failure, gets -1.
        code = error instanceof BizException ? toCode(((BizException) error).getCode()) : -1;
        body = null;
        // A throwable without a message falls back to the unknown-error description, so
        // errorMessage is never null here and isSuccessful returns false.
        errorMessage = error.getMessage() != null ? error.getMessage() : ErrorEnum.UNKNOWN_ERROR.getDesc();
    }

    public ApiResponse(Response<T> response) {
        // Here code is the http status, e.g. 200. A successful response with a null body still
        // counts as success.
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    // A read failure leaves message null, which falls through to the status line
                    // below.
                    message = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            body = null;
            // Example: a 404 with an empty error body and reason Not Found gives "http 404 Not
            // Found".
            errorMessage = TextUtils.isEmpty(message) ? "http " + code + " " + response.message() : message;
        }
    }

    public boolean isSuccessful() {
        return errorMessage == null;
    }

    /**
     * Example: "1003" becomes 1003, while "E01" or null become -1.
     */
    private static int toCode(@Nullable String errorCode) {
        if (errorCode == null) {
            return -1;
        }
        try {
            return Integer.parseInt(errorCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
