/*
 * Payment states, each carrying a fixed Chinese display label returned by getStatusText.
 */
package com.renmera.photographer.biz.order.pay;

/**
 * 支付状态
 */
public enum PayStatus {
    PAYED("已支付"),
    UN_PAYED("未支付"),
    SOME_PAYED("部分支付");
    private String statusText;

    PayStatus(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

}
