/*
 * Holds the display data for one row of the account menu and can be written to and rebuilt from a
 * Parcel.
 */
package com.renmera.photographer.biz.user;

import android.os.Parcel;
import android.os.Parcelable;

class UserItem implements Parcelable {
    /**
     * 0 means no icon; the adapter only sets an image for values above 0.
     */
    private int drawableResId;
    /**
     * rightContent and vBoxStatus both end up in the row's tv_status text, with rightContent
     * applied last.
     */
    private String itemName, moreIcon, rightContent, vBoxStatus;

    public String getVBoxStatus() {
        return vBoxStatus;
    }

    public void setVBoxStatus(String VBoxStatus) {
        this.vBoxStatus = VBoxStatus;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getMoreIcon() {
        return moreIcon;
    }

    public void setMoreIcon(String moreIcon) {
        this.moreIcon = moreIcon;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor exactly; reordering one
        // side swaps values on rebuild.
        dest.writeInt(this.drawableResId);
        dest.writeString(this.itemName);
        dest.writeString(this.moreIcon);
        dest.writeString(this.rightContent);
        dest.writeString(this.vBoxStatus);
    }

    public UserItem() {
    }

    protected UserItem(Parcel in) {
        this.drawableResId = in.readInt();
        this.itemName = in.readString();
        this.moreIcon = in.readString();
        this.rightContent = in.readString();
        this.vBoxStatus = in.readString();
    }

    /**
     * Used by the platform to rebuild single items and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserItem> CREATOR = new Parcelable.Creator<UserItem>() {
        @Override
        public UserItem createFromParcel(Parcel source) {
            return new UserItem(source);
        }

        @Override
        public UserItem[] newArray(int size) {
            return new UserItem[size];
        }
    };
}
