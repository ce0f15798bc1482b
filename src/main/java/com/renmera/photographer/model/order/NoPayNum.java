/*
 * Plain bean with one int count, used as the payload of the unpaid-order-count endpoint; it has no
 * parceling.
 */
package com.renmera.photographer.model.order;

public class NoPayNum {
    /**
     * 未支付订单数量
     */
    private int noPayNum;

    public int getNoPayNum() {
        return noPayNum;
    }

    public void setNoPayNum(int noPayNum) {
        this.noPayNum = noPayNum;
    }
}
