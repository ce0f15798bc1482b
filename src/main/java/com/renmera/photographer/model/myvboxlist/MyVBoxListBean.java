/*
 * Response holder for the VBox list: a list of ListBean entries, each holding vboxCode, inWhite
 * and rightContent values.
 */
package com.renmera.photographer.model.myvboxlist;

import java.util.List;

/**
 *  我的VBox列表以及VBox详情
 */

public class MyVBoxListBean {

    /**
     * Stays null until setList is called, which is a different state from an empty list.
     */
    private List <ListBean> list;

    public List <ListBean> getList () {
        return list;
    }

    public void setList (List <ListBean> list) {
        this.list = list;
    }

    /**
     * One entry per VBox; being static, it can be created without an outer MyVBoxListBean.
     */
    public static class ListBean {

        /**
         * vboxCode : CTEST00905
         * inWhite : 1
         * rightContent : 绿
         */

        private String vboxCode;
        /**
         * Primitive int, so it reads as 0 when never set, and that cannot be told apart from an
         * explicit 0.
         */
        private int inWhite;
        private String rightContent;

        public String getVboxCode () {
            return vboxCode;
        }

        public void setVboxCode (String vboxCode) {
            this.vboxCode = vboxCode;
        }

        public int getInWhite () {
            return inWhite;
        }

        public void setInWhite (int inWhite) {
            this.inWhite = inWhite;
        }

        public String getRightContent () {
            return rightContent;
        }

        public void setRightContent (String rightContent) {
            this.rightContent = rightContent;
        }
    }
}
