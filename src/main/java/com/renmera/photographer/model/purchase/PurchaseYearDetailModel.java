/*
 * Holds one yearly plan's details: goods name, expiry, invitation code, two member counts, and the
 * photographers who applied or joined.
 */
package com.renmera.photographer.model.purchase;

import java.util.ArrayList;

/**
 * 包年套餐详情：套餐信息、邀请码、可加入人数和申请加入的成员
 */
public class PurchaseYearDetailModel {

    private String goodsName;
    private String expireTime;
    private String invitationCode;
    /**
     * The two counts are separate values; nothing here ties either one to the size of list.
     */
    private int userNumber;
    private int memberNumber;
    /**
     * Null when the data carries no list.
     */
    private ArrayList<Bean> list;

    public String getGoodsName() {
        return goodsName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public ArrayList<Bean> getList() {
        return list;
    }

    /**
     * state 0：申请中 1：已加入 2：已拒绝 3：已移除
     */
    public static class Bean {
        /**
         * Kept as a String, unlike the int ids in the other beans.
         */
        private String joinId;
        private String photographerName;
        private String photographerPhone;
        private String photographerPhoto;
        /**
         * Uses the same 0 to 3 state coding as JoinOrgListModel.Bean, so one state mapping can
         * serve both lists.
         */
        private int state;

        public String getJoinId() {
            return joinId;
        }

        public String getPhotographerName() {
            return photographerName;
        }

        public String getPhotographerPhone() {
            return photographerPhone;
        }

        public String getPhotographerPhoto() {
            return photographerPhoto;
        }

        public int getState() {
            return state;
        }
    }
}
