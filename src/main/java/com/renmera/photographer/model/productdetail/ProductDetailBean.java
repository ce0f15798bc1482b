/*
 * Holds a package product's details: images, an HTML description, refund rules, tag groups,
 * specifications and goods. Each good lists specification value ids in a single comma-separated
 * string, and that string is how a good relates to entries in specificationList. Every list may be
 * null when the data leaves it out.
 */
package com.renmera.photographer.model.productdetail;

import java.util.List;

/**
 * 套餐详情
 */
public class ProductDetailBean {

    private String productName;
    /**
     * Image URLs, kept in the order they were received.
     */
    private List<String> productImg;
    /**
     * HTML
     */
    private String productDesc;
    private String productExplain;
    /**
     * One string for each rule line.
     */
    private List<String> refundRule;
    private List<GoodsListBean> goodsList;
    private List<TagGroupBean> tagGroup;
    /**
     * Each specification carries its selectable values together with their numeric ids, and those
     * ids are the ones specificationsGroup refers to.
     */
    private List<SpecificationListBean> specificationList;

    public String getProductName() {
        return productName;
    }

    public List<String> getProductImg() {
        return productImg;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductExplain() {
        return productExplain;
    }

    public List<String> getRefundRule() {
        return refundRule;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<TagGroupBean> getTagGroup() {
        return tagGroup;
    }

    public List<SpecificationListBean> getSpecificationList() {
        return specificationList;
    }

    /**
     * 商品，specificationsGroup 为逗号分隔的规格值id
     */
    public static class GoodsListBean {
        private String goodsName;
        private String goodsPrice;
        /**
         * To match this against values, split on commas and compare each part with
         * getSpecificationValueId; for example "3,7" splits into 3 and 7.
         */
        private String specificationsGroup;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getSpecificationsGroup() {
            return specificationsGroup;
        }
    }

    /**
     * 标签组，tagGroupId 为1的是套餐包含的内容
     */
    public static class TagGroupBean {
        /**
         * Goods that need group 1 have to compare against this int id, because tagGroupName is
         * display text.
         */
        private int tagGroupId;
        private String tagGroupName;
        /**
         * Tag labels, kept as they were received.
         */
        private List<String> tags;

        public int getTagGroupId() {
            return tagGroupId;
        }

        public String getTagGroupName() {
            return tagGroupName;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    /**
     * 规格
     */
    public static class SpecificationListBean {
        private String specificationName;
        private List<SpecificationValuesBean> specificationValues;

        public String getSpecificationName() {
            return specificationName;
        }

        public List<SpecificationValuesBean> getSpecificationValues() {
            return specificationValues;
        }

        public static class SpecificationValuesBean {
            private String specificationValueName;
            /**
             * This id is an int, while specificationsGroup holds ids as text, so one side has to
             * be converted before comparing.
             */
            private int specificationValueId;

            public String getSpecificationValueName() {
                return specificationValueName;
            }

            public int getSpecificationValueId() {
                return specificationValueId;
            }
        }
    }
}
