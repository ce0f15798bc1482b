/*
 * Data holder for one message-center row, with a getter and a setter for each of its seven fields.
 */
package com.renmera.photographer.model.message.message;

/**
 * 消息中心的一行，type 1：待处理事项 2：系统通知 3：活动公告
 */
public class MessageBean {

    private String title;
    private String content;
    /**
     * Type codes are plain ints and are not checked here.
     */
    private int type;
    private int messageNum;
    private String directUrl;
    /**
     * read and noticeId are plain ints; this class gives no meaning to their values.
     */
    private int read;
    private int noticeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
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

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }
}
