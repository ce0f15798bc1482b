/*
 * Reports a payment's amount and its status code.
 */
package com.renmera.photographer.model.pay;

/**
 * 支付结果，prepaidStatus 1：充值中 2：充值成功 3：充值失败
 */
public class PayResModel {

    /**
     * The amount stays the text it was received as.
     */
    private String money;
    private int prepaidStatus;

    public String getMoney() {
        return money;
    }

    public int getPrepaidStatus() {
        return prepaidStatus;
    }
}
