/*
 * Immutable value the UI observes: a status plus optional data, message and code, built through
 * three factory methods.
 */
package com.renmera.vbox5app.components;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 界面使用的请求结果：状态、数据、错误信息和错误码（8007 相机未连接，8006 版权同步失败）
 */
public class Resource<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;
    public final int code;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        // Success and loading use code 0; only error takes a caller-supplied code, such as one
        // passed through from ApiResponse.
        return new Resource<>(Status.SUCCESS, data, null, 0);
    }

    public static <T> Resource<T> error(String message, int code) {
        return new Resource<>(Status.ERROR, null, message, code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, 0);
    }
}
