/*
 * One entry in the lists returned by both validation calls. It holds avatar, ids, names and
 * invitation code as plain fields, each with a getter and setter. The isSelf flag is extra state
 * that this class defaults to false and changes only through setSelf.
 */
package com.renmera.photographer.model.setting;

public class PhotographerValidModel {
    /**
     * head : 头像
     * photographerId : 摄影师id
     * nickName : 昵称
     * photographerDigitalId : 数字化计算师id
     * photographerDigitalInfo : 数字化计算师姓名
     * invitationCode : 邀请码
     */

    private String head;

    /**
     * An int here, while PgInfoBean.photographerId is a String. Comparing the two needs a
     * conversion on one side.
     */
    private int photographerId;

    private String nickName;

    /**
     * Stored as a String. toString prints it without the quotes it adds around the other text
     * fields.
     */
    private String photographerDigitalId;

    private String photographerDigitalInfo;

    private String invitationCode;
    private String photographerName;

    /**
     * Defaults to false, and only setSelf changes it.
     */
    private boolean isSelf=false;


    /**
     * Separate from photographerDigitalInfo. Both may carry a name, but neither is filled from the
     * other.
     */
    private String digitalName; //名称

    public String getDigitalName() {
        return digitalName;
    }

    public void setDigitalName(String digitalName) {
        this.digitalName = digitalName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getPhotographerId() {
        return photographerId;
    }

    public void setPhotographerId(int photographerId) {
        this.photographerId = photographerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotographerDigitalId() {
        return photographerDigitalId;
    }

    public void setPhotographerDigitalId(String photographerDigitalId) {
        this.photographerDigitalId = photographerDigitalId;
    }

    public String getPhotographerDigitalInfo() {
        return photographerDigitalInfo;
    }

    public void setPhotographerDigitalInfo(String photographerDigitalInfo) {
        this.photographerDigitalInfo = photographerDigitalInfo;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getPhotographerName() {
        return photographerName;
    }

    public void setPhotographerName(String photographerName) {
        this.photographerName = photographerName;
    }

    /**
     * Lists seven fields. It leaves out digitalName and isSelf, so two entries that differ only in
     * those fields print the same.
     */
    @Override
    public String toString() {
        return "PhotographerValidModel{" +
                "head='" + head + '\'' +
                ", photographerId=" + photographerId +
                ", nickName='" + nickName + '\'' +
                ", photographerDigitalId=" + photographerDigitalId +
                ", photographerDigitalInfo='" + photographerDigitalInfo + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", photographerName='" + photographerName + '\'' +
                '}';
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
