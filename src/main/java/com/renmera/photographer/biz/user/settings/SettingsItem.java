/*
 * Holds one settings row, made of a name and whether its red dot shows, and can be written to and
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.renmera.photographer.biz.user.settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc: 设置项(左边名称，右边一个红色的图标)
 */
class SettingsItem implements Parcelable {
    private String name;

    private boolean isShowRedPot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowRedPot() {
        return isShowRedPot;
    }

    public void setShowRedPot(boolean showRedPot) {
        isShowRedPot = showRedPot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The boolean is stored in the Parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShowRedPot ? (byte) 1 : (byte) 0);
    }

    public SettingsItem() {
    }

    protected SettingsItem(Parcel in) {
        this.name = in.readString();
        // Any non-zero byte reads back as true.
        this.isShowRedPot = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<SettingsItem> CREATOR = new Creator<SettingsItem>() {
        @Override
        public SettingsItem createFromParcel(Parcel source) {
            return new SettingsItem(source);
        }

        @Override
        public SettingsItem[] newArray(int size) {
            return new SettingsItem[size];
        }
    };
}
