/*
 * Holds the payment parameters returned by the server: one field carries a whole order string and
 * the rest are separate signing parameters. Which of them are filled depends on the payment
 * channel.
 */
package com.renmera.photographer.model.pay;

/**
 * 支付参数：支付宝用 orderInfo，微信用其余字段
 */
public class PayModel {

    private String orderInfo;
    private String prepaidCode;
    private String appId;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    /**
     * package is a reserved word in Java, so this field cannot use that name.
     */
    private String param_package;
    /**
     * The signature arrives ready-made from the server and is only read here.
     */
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getParam_package() {
        return param_package;
    }

    public String getSign() {
        return sign;
    }
}
