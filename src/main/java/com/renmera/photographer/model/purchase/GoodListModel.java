/*
 * Holds the list of goods offered for purchase, each with a name, a code and a business version.
 */
package com.renmera.photographer.model.purchase;

import java.util.ArrayList;

/**
 * 可购买的商品列表（goodsType 1：按次 2：包年）
 */
public class GoodListModel {

    /**
     * Null when the data carries no list.
     */
    private ArrayList<Bean> list;

    public ArrayList<Bean> getList() {
        return list;
    }

    /**
     * businessVersion 1：体验版 2：基础版 3：营销版
     */
    public static class Bean {
        private String goodsName;
        /**
         * The code is kept as a separate string next to the display name.
         */
        private String goodsCode;
        /**
         * Uses the same 1 to 3 coding as GoodDetailModel.
         */
        private int businessVersion;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public int getBusinessVersion() {
            return businessVersion;
        }
    }
}
