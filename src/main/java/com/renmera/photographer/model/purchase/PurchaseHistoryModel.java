/*
 * Holds purchase records, each with a trade time, goods name, trade code, payment channel and
 * payment state.
 */
package com.renmera.photographer.model.purchase;

import java.util.ArrayList;

/**
 * 购买记录
 */
public class PurchaseHistoryModel {

    private ArrayList<Bean> list;

    public ArrayList<Bean> getList() {
        return list;
    }

    /**
     * payType 1：支付宝 2：微信；payState 2：支付成功
     */
    public static class Bean {
        /**
         * Kept as received text rather than parsed into a Date.
         */
        private String tradeTime;
        private String goodsName;
        private String tradeCode;
        private int payType;
        /**
         * The class comment defines only 2, as success, so other values have no meaning documented
         * here.
         */
        private int payState;

        public String getTradeTime() {
            return tradeTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public int getPayType() {
            return payType;
        }

        public int getPayState() {
            return payState;
        }
    }
}
