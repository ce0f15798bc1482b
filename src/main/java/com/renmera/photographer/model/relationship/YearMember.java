/*
 * Carries one record of goods, expiry, usage counts and photographer contact details, and passes
 * it between Android components as a Parcelable. A Parcel holds values by position, not by name,
 * so writeToParcel and the Parcel constructor must handle the eleven fields in the same order and
 * with the same types. Android uses CREATOR to rebuild an instance, and the public no-argument
 * constructor lets callers build an empty one to fill through setters.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

public class YearMember implements Parcelable {

    /**
     * id : 50
     * goodsCode : 50
     * goodsName : 北京!北京_单反机
     * expireTime : 2020-07-27 00:00:00
     * businessVersion :及时删
     * userNumber : 50
     * remainNumber : 56
     * photographerId : .0
     */

    private int id;
    /**
     * Kept as a String even though the sample above shows a number, so any textual code is carried
     * unchanged.
     */
    private String goodsCode;
    private String goodsName;
    /**
     * Held as raw text in the sample's yyyy-MM-dd HH:mm:ss form; nothing here parses or compares
     * it.
     */
    private String expireTime;
    private String businessVersion;
    /**
     * userNumber and remainNumber are plain ints, and nothing here relates the two or keeps them
     * non-negative.
     */
    private int userNumber;
    private int remainNumber;
    /**
     * The photographer strings default to null, and writeString and readString carry null through
     * the Parcel unchanged.
     */
    private String photographerId;
    private String photographerName;
    private String photographerPhone;
    private String photographerPhoto;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getBusinessVersion() {
        return businessVersion;
    }

    public void setBusinessVersion(String businessVersion) {
        this.businessVersion = businessVersion;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public int getRemainNumber() {
        return remainNumber;
    }

    public void setRemainNumber(int remainNumber) {
        this.remainNumber = remainNumber;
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

    public String getPhotographerPhone() {
        return photographerPhone;
    }

    public void setPhotographerPhone(String photographerPhone) {
        this.photographerPhone = photographerPhone;
    }

    public String getPhotographerPhoto() {
        return photographerPhoto;
    }

    public void setPhotographerPhoto(String photographerPhoto) {
        this.photographerPhoto = photographerPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: one int, four strings, two ints, four strings. A new
        // field must go at the same position in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.expireTime);
        dest.writeString(this.businessVersion);
        dest.writeInt(this.userNumber);
        dest.writeInt(this.remainNumber);
        dest.writeString(this.photographerId);
        dest.writeString(this.photographerName);
        dest.writeString(this.photographerPhone);
        dest.writeString(this.photographerPhoto);
    }

    public YearMember() {
    }

    /**
     * Reads in exactly the writeToParcel order; a mismatch would shift every later value into the
     * wrong field.
     */
    protected YearMember(Parcel in) {
        this.id = in.readInt();
        this.goodsCode = in.readString();
        this.goodsName = in.readString();
        this.expireTime = in.readString();
        this.businessVersion = in.readString();
        this.userNumber = in.readInt();
        this.remainNumber = in.readInt();
        this.photographerId = in.readString();
        this.photographerName = in.readString();
        this.photographerPhone = in.readString();
        this.photographerPhoto = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<YearMember> CREATOR = new Parcelable.Creator<YearMember>() {
        @Override
        public YearMember createFromParcel(Parcel source) {
            return new YearMember(source);
        }

        @Override
        public YearMember[] newArray(int size) {
            return new YearMember[size];
        }
    };
}
