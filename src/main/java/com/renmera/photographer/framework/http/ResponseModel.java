/*
 * Holds one server reply as a code, a message and a typed payload, filled by JSON parsing; only
 * code and data have getters.
 */
package com.renmera.photographer.framework.http;

/**
 * 接口返回的统一格式 {"code","message","data"}
 */
public class ResponseModel<T> {

    private String code;
    private String message;
    private T data;

    public ResponseModel() {
    }

    /**
     * Builds a reply carrying only a message, leaving code and data null.
     */
    public ResponseModel(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResponseModel{code='" + code + "', message='" + message + "', data=" + data + "}";
    }
}
