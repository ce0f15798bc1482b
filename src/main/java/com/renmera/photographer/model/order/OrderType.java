/*
 * Order editions, each tied to a fixed server type code.
 */
package com.renmera.photographer.model.order;

/**
 * 订单版本，toString 给出服务端的订单类型编码
 */
public enum OrderType {
    BASIC_EDITION("TYPE_H_11"),
    MARKETING_EDITION("TYPE_H_12");

    private final String code;

    OrderType(String code) {
        this.code = code;
    }

    /**
     * Returns the code, so string concatenation and String.valueOf give "TYPE_H_11" rather than
     * the constant name, while name() still gives the constant name.
     */
    @Override
    public String toString() {
        return code;
    }
}
