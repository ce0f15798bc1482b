/*
 * One page of system notices: the total count, the unread count and the notices as ListBean items.
 * The outer fields have getters only; each notice has a getter and a setter for every field.
 */
package com.renmera.photographer.model.message.message;

import java.util.List;

/**
 * 系统通知列表
 */
public class MessageListBean {

    private int total;
    private int unreadNum;
    /**
     * Null until it is filled in, so an absent list stays null.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条系统通知，read 0：未读 1：已读
     */
    public static class ListBean {
        /**
         * The notice id is a long, while MessageBean keeps noticeId as an int.
         */
        private long id;
        private String title;
        private String crDate;
        private String contentBody;
        private String directUrl;
        /**
         * A plain int flag with the meanings listed above; other values are not rejected.
         */
        private int read;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCrDate() {
            return crDate;
        }

        public void setCrDate(String crDate) {
            this.crDate = crDate;
        }

        public String getContentBody() {
            return contentBody;
        }

        public void setContentBody(String contentBody) {
            this.contentBody = contentBody;
        }

        public String getDirectUrl() {
            return directUrl;
        }

        public void setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }
    }
}
