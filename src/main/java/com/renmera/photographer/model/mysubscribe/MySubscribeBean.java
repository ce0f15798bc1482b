/*
 * One page of customer bookings: a total count and a list of ListBean bookings, all read through
 * getters only.
 */
package com.renmera.photographer.model.mysubscribe;

import java.util.List;

/**
 * 客户预约列表
 */
public class MySubscribeBean {

    private int total;
    /**
     * Null until it is filled in.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条预约，opResult 5：待跟进 6：无意向 7：已完成
     */
    public static class ListBean {
        private long id;
        /**
         * A plain int status code; values outside those listed above pass through unchecked.
         */
        private int opResult;
        private String userName;
        private String phone;
        private String cityName;
        private String shootingScene;
        /**
         * Creation time is kept as an unparsed string.
         */
        private String createTime;

        public long getId() {
            return id;
        }

        public int getOpResult() {
            return opResult;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCityName() {
            return cityName;
        }

        public String getShootingScene() {
            return shootingScene;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
