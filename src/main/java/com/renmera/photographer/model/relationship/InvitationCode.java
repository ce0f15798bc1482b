/*
 * Holds one generated invitation code with its creation and expiry times, all Strings, and
 * implements Parcelable so it can be passed between Android components.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitationCode implements Parcelable{

    /**
     * Times are kept as text exactly as received; nothing here parses or compares them.
     */
    private String invitationCode;
    private String createTime;
    private String expireTime;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: code, create time, expire time. Swapping any
        // two here would swap the values read back.
        dest.writeString(this.invitationCode);
        dest.writeString(this.createTime);
        dest.writeString(this.expireTime);
    }

    public InvitationCode() {
    }

    protected InvitationCode(Parcel in) {
        this.invitationCode = in.readString();
        this.createTime = in.readString();
        this.expireTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected constructor and allocates arrays when Android
     * unparcels them.
     */
    public static final Parcelable.Creator<InvitationCode> CREATOR = new Parcelable.Creator<InvitationCode>() {
        @Override
        public InvitationCode createFromParcel(Parcel source) {
            return new InvitationCode(source);
        }

        @Override
        public InvitationCode[] newArray(int size) {
            return new InvitationCode[size];
        }
    };
}
