/*
 * Unchecked error type that takes its message either directly or from an ErrorEnum's description,
 * and records that constant and its code.
 */
package com.renmera.vbox5app.components.convert;

public class BizException extends RuntimeException {

    private ErrorEnum errorEnum;
    private String code;

    public BizException(String message) {
        super(message);
    }

    /**
     * This is the only constructor that fills errorEnum and code; the other three leave both null.
     */
    public BizException(ErrorEnum errorEnum) {
        this(errorEnum.getDesc());
        this.errorEnum = errorEnum;
        // Kept apart from the shared constant, whose code the next error may overwrite.
        this.code = errorEnum.getCode();
    }

    public BizException(String message, Throwable cause) {
        super(message, cause);
    }

    public BizException(Throwable cause) {
        super(cause);
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }

    public String getCode() {
        return code;
    }
}
