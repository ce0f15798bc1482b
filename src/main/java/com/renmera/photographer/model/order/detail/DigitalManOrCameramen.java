/*
 * Parcelable line item with a unit price, a required quantity and a display name, all kept as
 * Strings. NewOrderDetails nests it both as single objects and inside lists. Its parcel layout is
 * therefore part of NewOrderDetails' own parcel layout.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数字摄影师或摄影师对象
 */

public class DigitalManOrCameramen implements Parcelable {
    /**
     * 单价
     */
    private String singleFee;
    /**
     * 需求数量
     */
    private String num;
    /**
     * 展示名称
     */
    private String showName;

    /**
     * singleFee and num are Strings, so callers must parse them before any price-times-quantity
     * arithmetic. Either may be null.
     */
    public String getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout the Parcel constructor reads. Adding a field means adding
        // it at the same position on both sides.
        dest.writeString(this.singleFee);
        dest.writeString(this.num);
        dest.writeString(this.showName);
    }

    public DigitalManOrCameramen() {
    }

    protected DigitalManOrCameramen(Parcel in) {
        this.singleFee = in.readString();
        this.num = in.readString();
        this.showName = in.readString();
    }

    /**
     * NewOrderDetails uses this CREATOR directly through createTypedArrayList. readParcelable also
     * reaches it indirectly, through the class name that writeParcelable records.
     */
    public static final Parcelable.Creator<DigitalManOrCameramen> CREATOR = new Parcelable.Creator<DigitalManOrCameramen>() {
        @Override
        public DigitalManOrCameramen createFromParcel(Parcel source) {
            return new DigitalManOrCameramen(source);
        }

        @Override
        public DigitalManOrCameramen[] newArray(int size) {
            return new DigitalManOrCameramen[size];
        }
    };
}
