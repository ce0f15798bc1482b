/*
 * Purchase details returned by the getPurchaseInfo endpoint: goods type, creation time, remaining
 * number and expiry time, all held as strings as received. It is Parcelable, and writes and reads
 * the four strings in declaration order.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseInfo implements Parcelable {
    private String goodsType;
    private String createTime;
    /**
     * remainNum is a string, not a number, so callers must parse it before doing arithmetic and
     * must handle null or non-numeric text themselves.
     */
    private String remainNum;
    private String expireTime;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createTime and expireTime are both strings, so any mismatch between this sequence and
        // the constructor's reads would swap them without an error.
        dest.writeString(this.goodsType);
        dest.writeString(this.createTime);
        dest.writeString(this.remainNum);
        dest.writeString(this.expireTime);
    }

    public PurchaseInfo() {
    }

    protected PurchaseInfo(Parcel in) {
        this.goodsType = in.readString();
        this.createTime = in.readString();
        this.remainNum = in.readString();
        this.expireTime = in.readString();
    }

    public static final Parcelable.Creator<PurchaseInfo> CREATOR = new Parcelable.Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel source) {
            return new PurchaseInfo(source);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
}
