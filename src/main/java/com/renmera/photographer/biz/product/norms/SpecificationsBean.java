/*
 * Plain data holder for one specification group: a list of TagBean values, each with its own name,
 * the name of its parent group, an integer value and a check status.
 */
package com.renmera.photographer.biz.product.norms;

import java.util.List;

/**
 * 一组规格的全部可选值
 */
public class SpecificationsBean {

    /**
     * Null until setTags is called; getTags returns this same list object rather than a copy.
     */
    private List<TagBean> tags;

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * 规格值。checkStatus 0：可选 1：不可选 2：已选中
     */
    public static class TagBean {
        private String name;
        private String parentName;
        private int nameValue;
        /**
         * Nothing here keeps the value within the 0, 1, 2 coding described above.
         */
        private int checkStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public int getNameValue() {
            return nameValue;
        }

        public void setNameValue(int nameValue) {
            this.nameValue = nameValue;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
