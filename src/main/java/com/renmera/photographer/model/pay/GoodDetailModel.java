/*
 * Holds the name, price and business version of a good that is waiting for payment.
 */
package com.renmera.photographer.model.pay;

/**
 * 待支付商品，businessVersion 1：体验版 2：基础版 3：营销版
 */
public class GoodDetailModel {

    private String goodsName;
    /**
     * The price stays the String it was received as, so convert it before doing any arithmetic.
     */
    private String goodsPrice;
    private int businessVersion;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getBusinessVersion() {
        return businessVersion;
    }
}
