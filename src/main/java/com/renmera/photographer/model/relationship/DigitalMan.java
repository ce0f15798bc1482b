/*
 * Represents one person entry made of string ids, name, sex, phone, an order id and an invitation
 * code. It implements Parcelable so it can be passed between Android components, with
 * writeToParcel and the Parcel constructor using the same seven-field order, and CREATOR calling
 * that constructor.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalMan implements Parcelable{

    /**
     * All seven fields are Strings, ids included, and any of them may be null since nothing here
     * checks.
     */
    private String id;
    private String digitalId;
    private String digitalName;
    private String digitalSex;
    private String digitalPhone;
    private String digOrderId;
    private String invitationCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDigitalSex() {
        return digitalSex;
    }

    public void setDigitalSex(String digitalSex) {
        this.digitalSex = digitalSex;
    }

    public String getDigitalPhone() {
        return digitalPhone;
    }

    public void setDigitalPhone(String digitalPhone) {
        this.digitalPhone = digitalPhone;
    }

    public String getDigOrderId() {
        return digOrderId;
    }

    public void setDigOrderId(String digOrderId) {
        this.digOrderId = digOrderId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads; writeString accepts null and
        // readString then returns null, so unset fields survive a round trip as null.
        dest.writeString(this.id);
        dest.writeString(this.digitalId);
        dest.writeString(this.digitalName);
        dest.writeString(this.digitalSex);
        dest.writeString(this.digitalPhone);
        dest.writeString(this.digOrderId);
        dest.writeString(this.invitationCode);
    }

    public DigitalMan() {
    }

    protected DigitalMan(Parcel in) {
        this.id = in.readString();
        this.digitalId = in.readString();
        this.digitalName = in.readString();
        this.digitalSex = in.readString();
        this.digitalPhone = in.readString();
        this.digOrderId = in.readString();
        this.invitationCode = in.readString();
    }

    /**
     * DigitalManDialog lists the items with simple_list_item_1, which shows this text.
     */
    @Override
    public String toString() {
        // When digitalName is unset this returns null rather than an empty string.
        return digitalName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an entry through the protected constructor and
     * newArray to size arrays when unparcelling several entries.
     */
    public static final Parcelable.Creator<DigitalMan> CREATOR = new Parcelable.Creator<DigitalMan>() {
        @Override
        public DigitalMan createFromParcel(Parcel source) {
            return new DigitalMan(source);
        }

        @Override
        public DigitalMan[] newArray(int size) {
            return new DigitalMan[size];
        }
    };
}
