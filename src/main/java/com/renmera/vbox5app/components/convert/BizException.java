package com.renmera.vbox5app.components.convert;

public class BizException extends RuntimeException {

    private ErrorEnum errorEnum;

    public BizException(String message) {
        super(message);
    }

    public BizException(ErrorEnum errorEnum) {
        this(errorEnum.getDesc());
        this.errorEnum = errorEnum;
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
}
