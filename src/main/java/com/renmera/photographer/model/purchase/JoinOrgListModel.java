/*
 * Holds the yearly-plan organizations the user has joined or applied to, each with a
 * photographer's name, phone, photo, join state and expiry.
 */
package com.renmera.photographer.model.purchase;

import java.util.ArrayList;

/**
 * 我已加入的包年机构
 */
public class JoinOrgListModel {

    /**
     * Null when the data carries no list.
     */
    private ArrayList<Bean> list;

    public ArrayList<Bean> getList() {
        return list;
    }

    /**
     * state 0：申请中 1：已加入 2：已拒绝 3：已移除
     */
    public static class Bean {
        private String photographerName;
        private String photographerPhone;
        private String photographerPhoto;
        /**
         * Only 1 means currently joined; 0, 2 and 3 mean pending, refused and removed.
         */
        private int state;
        /**
         * Kept as received text; DateUtil can parse it if its format matches one of that class's
         * patterns.
         */
        private String expireTime;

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

        public String getExpireTime() {
            return expireTime;
        }
    }
}
