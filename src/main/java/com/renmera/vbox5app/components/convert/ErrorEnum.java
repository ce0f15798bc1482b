/*
 * Error constants, each pairing a code string with a user-facing description; the setters change
 * the shared constant itself and return it for chaining.
 */
package com.renmera.vbox5app.components.convert;

public enum ErrorEnum {

    SERVICE_UNKNOWN_ERROR("SERVICE_UNKNOWN_ERROR", "服务器未知错误"),
    SERVICE_404_ERROR("SERVICE_404_ERROR", "服务器404"),
    JSON_PARSE_ERROR("JSON_PARSE_ERROR", "数据解析异常"),
    UNKNOWN_DATA_FORMAT("UNKNOWN_DATA_FORMAT", "未知数据格式"),
    UNKNOWN_HOST("UNKNOWNHOSTEXCEPTION", "请检查您的网络"),
    //    Token错误
    TOKEN_INVALID("TOKEN_INVALID", "登录失效请重新登录"),
    UNKNOWN_ERROR("unknown_error", "未知错误"),
    CONNECT_TIMEOUT("connect_timeout", "网络连接超时"),
    /**
     * Built with no arguments, so its code and description stay null until setCode and setDesc
     * fill them with a server-reported error.
     */
    API_RESPONSE,;

    ErrorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    ErrorEnum() {
    }

    private String code;
    private String desc;

    public ErrorEnum setCode(String code) {
        this.code = code;
        return this;
    }

    public ErrorEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
