/*
 * Carries one photographer's joining details as seven nullable strings: an invitation code, a
 * nickname, a photographer id and real name, two separate digital ids, and a digital info string.
 * Getters and setters only read and replace fields. It implements Parcelable so an instance can be
 * passed between Android components. writeToParcel and the Parcel constructor share one fixed
 * order, and CREATOR exposes that constructor to the framework.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 摄影师参加活动数据
 */

public class PhotographerJoinInfoBean implements Parcelable {
    //邀请码
    private String invitationCode;
    //昵称
    private String nickName;
    // 数字摄影师id
    private String photographerDigitalId;
    //摄影师ID
    private String photographerId;
    //摄影师真实姓名
    private String photographerName;
    private String photographerDigitalInfo;

    /**
     * This field is separate from photographerDigitalId. The two are set, read and parcelled
     * independently, so code that fills one does not fill the other.
     */
    private String digitalId;

    public String getDigitalId() {
        return digitalId;
    }

    public void setDigitalId(String digitalId) {
        this.digitalId = digitalId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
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

    public String getPhotographerId() {
        return photographerId;
    }

    public void setPhotographerId(String photographerId) {
        this.photographerId = photographerId;
    }

    public String getPhotographerName() {
        return photographerName;
    }

    public void setPhotographerName(String photographerName) {
        this.photographerName = photographerName;
    }

    public String getPhotographerDigitalInfo() {
        return photographerDigitalInfo;
    }

    public void setPhotographerDigitalInfo(String photographerDigitalInfo) {
        this.photographerDigitalInfo = photographerDigitalInfo;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invitationCode);
        dest.writeString(this.nickName);
        dest.writeString(this.photographerDigitalId);
        dest.writeString(this.photographerId);
        dest.writeString(this.photographerName);
        dest.writeString(this.photographerDigitalInfo);
        dest.writeString(this.digitalId);
    }

    public PhotographerJoinInfoBean() {
    }

    /**
     * Reads back in writeToParcel's order. Any new field has to go at the same position in both
     * methods.
     */
    protected PhotographerJoinInfoBean(Parcel in) {
        this.invitationCode = in.readString();
        this.nickName = in.readString();
        this.photographerDigitalId = in.readString();
        this.photographerId = in.readString();
        this.photographerName = in.readString();
        this.photographerDigitalInfo = in.readString();
        this.digitalId = in.readString();
    }

    /**
     * The framework calls createFromParcel for each instance and newArray to size a typed array.
     */
    public static final Parcelable.Creator<PhotographerJoinInfoBean> CREATOR = new Parcelable.Creator<PhotographerJoinInfoBean>() {
        @Override
        public PhotographerJoinInfoBean createFromParcel(Parcel source) {
            return new PhotographerJoinInfoBean(source);
        }

        @Override
        public PhotographerJoinInfoBean[] newArray(int size) {
            return new PhotographerJoinInfoBean[size];
        }
    };
}
