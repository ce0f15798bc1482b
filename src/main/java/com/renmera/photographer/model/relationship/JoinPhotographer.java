/*
 * A plain holder for one photographer entry tied to an order, pairing the photographer's id,
 * names, avatar and invitation code with a digital id, digital name and digital invitation code,
 * plus two order ids. Getters and setters only read and replace fields, with no checks or derived
 * values. It implements Parcelable so instances can be passed between Android components.
 * writeToParcel and the Parcel constructor move the ten strings in one fixed order, and CREATOR
 * gives that constructor to the framework.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a nullable String and is null after the no-argument constructor, so callers of
 * any getter should expect null.
 */
public class JoinPhotographer implements Parcelable {
    private String photographerId;
    private String photographerName;
    private String orderId;
    private String digitalPhotographerOrderId;//数字摄影师订单Id
    private String photographerNickName;
    private String photographerAvatar;
    private String digitalId;
    private String digitalName;
    private String photographerInvitationCode;
    private String digitalInvitationCode;

    public String getPhotographerName() {
        return photographerName;
    }

    public void setPhotographerName(String photographerName) {
        this.photographerName = photographerName;
    }

    public String getPhotographerId() {
        return photographerId;
    }

    public void setPhotographerId(String photographerId) {
        this.photographerId = photographerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDigitalPhotographerOrderId() {
        return digitalPhotographerOrderId;
    }

    public void setDigitalPhotographerOrderId(String digitalPhotographerOrderId) {
        this.digitalPhotographerOrderId = digitalPhotographerOrderId;
    }

    public String getPhotographerNickName() {
        return photographerNickName;
    }

    public void setPhotographerNickName(String photographerNickName) {
        this.photographerNickName = photographerNickName;
    }

    public String getPhotographerAvatar() {
        return photographerAvatar;
    }

    public void setPhotographerAvatar(String photographerAvatar) {
        this.photographerAvatar = photographerAvatar;
    }

    public String getDigitalId() {
        return digitalId;
    }

    public void setDigitalId(String digitalId) {
        this.digitalId = digitalId;
    }

    public String getDigitalName() {
        return digitalName;
    }

    public void setDigitalName(String digitalName) {
        this.digitalName = digitalName;
    }

    public String getPhotographerInvitationCode() {
        return photographerInvitationCode;
    }

    public void setPhotographerInvitationCode(String photographerInvitationCode) {
        this.photographerInvitationCode = photographerInvitationCode;
    }

    public String getDigitalInvitationCode() {
        return digitalInvitationCode;
    }

    public void setDigitalInvitationCode(String digitalInvitationCode) {
        this.digitalInvitationCode = digitalInvitationCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photographerId);
        dest.writeString(this.photographerName);
        dest.writeString(this.orderId);
        dest.writeString(this.digitalPhotographerOrderId);
        dest.writeString(this.photographerNickName);
        dest.writeString(this.photographerAvatar);
        dest.writeString(this.digitalId);
        dest.writeString(this.digitalName);
        dest.writeString(this.photographerInvitationCode);
        dest.writeString(this.digitalInvitationCode);
    }

    /**
     * Leaves all ten fields null until setters fill them.
     */
    public JoinPhotographer() {
    }

    /**
     * Rebuilds an instance by reading the strings in the same order writeToParcel wrote them. A
     * new field has to be added at the same position in both methods.
     */
    protected JoinPhotographer(Parcel in) {
        this.photographerId = in.readString();
        this.photographerName = in.readString();
        this.orderId = in.readString();
        this.digitalPhotographerOrderId = in.readString();
        this.photographerNickName = in.readString();
        this.photographerAvatar = in.readString();
        this.digitalId = in.readString();
        this.digitalName = in.readString();
        this.photographerInvitationCode = in.readString();
        this.digitalInvitationCode = in.readString();
    }

    /**
     * Parcelable requires this static field. The framework calls createFromParcel for each
     * instance and newArray to size a typed array, for example when a list of these is
     * unparcelled.
     */
    public static final Parcelable.Creator<JoinPhotographer> CREATOR = new Parcelable.Creator<JoinPhotographer>() {
        @Override
        public JoinPhotographer createFromParcel(Parcel source) {
            return new JoinPhotographer(source);
        }

        @Override
        public JoinPhotographer[] newArray(int size) {
            return new JoinPhotographer[size];
        }
    };
}
