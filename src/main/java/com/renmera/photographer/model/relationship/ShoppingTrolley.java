/*
 * Represents one row of a list that mixes name-and-value rows with divider rows. getItemType
 * reports 1 for a divider and 0 otherwise, and the BaseRecyclerViewAdapterHelper multi-type
 * adapter uses that value to pick a row layout. It is Parcelable, writing the name, the value and
 * the divider flag in one fixed order that the Parcel constructor reads back.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 购物车列表
 */

public class ShoppingTrolley implements Parcelable, MultiItemEntity {
    private String name;
    /**
     * Kept as a string, so any number formatting is done by the caller.
     */
    private String numberValue;

    /**
     * Defaults to false, so the two-argument constructor always makes a normal row.
     */
    private boolean isDivider;

    public ShoppingTrolley(String name, String numberValue, boolean isDivider) {
        this.name = name;
        this.numberValue = numberValue;
        this.isDivider = isDivider;
    }

    public ShoppingTrolley(String name, String numberValue) {
        this.name = name;
        this.numberValue = numberValue;
    }

    /**
     * Leaves name and value null. Pass true to make a divider row.
     */
    public ShoppingTrolley(boolean isDivider) {
        this.isDivider = isDivider;
    }

    /**
     * Returns 1 when isDivider is true and 0 otherwise, so the adapter needs a layout registered
     * for both values.
     */
    @Override
    public int getItemType() {
        return isDivider ? 1 : 0;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(String numberValue) {
        this.numberValue = numberValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShoppingTrolley() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.numberValue);
        dest.writeByte(this.isDivider ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the name, then the value, then the flag byte, and any non-zero byte counts as a
     * divider.
     */
    protected ShoppingTrolley(Parcel in) {
        this.name = in.readString();
        this.numberValue = in.readString();
        this.isDivider = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShoppingTrolley> CREATOR = new Parcelable.Creator<ShoppingTrolley>() {
        @Override
        public ShoppingTrolley createFromParcel(Parcel source) {
            return new ShoppingTrolley(source);
        }

        @Override
        public ShoppingTrolley[] newArray(int size) {
            return new ShoppingTrolley[size];
        }
    };
}
