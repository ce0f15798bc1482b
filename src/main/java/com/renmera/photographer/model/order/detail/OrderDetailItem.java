/*
 * Describes one row of a multi-type list for order details. Each item carries a row type taken
 * from the integer constants, label and value text, a click tag, and grouping data: a group name,
 * a head flag and an expanded flag. MultiItemEntity lets an adapter from that library choose a
 * layout by calling getItemType. Parcelable lets the item be passed in a Parcel, with its fields
 * written and read in one fixed order.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderDetailItem implements MultiItemEntity,Parcelable {
    /**
     * Row-type codes for getItemType; they start at 1 because 0 counts as unset and makes
     * getItemType throw.
     */
    public static final int ORDER_TOP = 1;
    public static final int ORDER_END = 2;
    public static final int ORDER_DIVIDER = 3;
    public static final int COMMON_TOP_SECTION = 4;
    public static final int CENTER_LEFT_VALUE = 5;
    public static final int COMMON_END_SECTION = 6;
    public static final int CENTER_RIGHT_VALUE = 7;
    public static final int CENTER_RIGHT_VALUE_END = 8;
    public static final int CENTER_VALUE = 9;
    public static final int CENTER_RIGHT_VALUE_END_BIG_TEXT = 10;
    public static final int ORDER_PAY = 11;
    public static final int ORDER_WEE_DIVIDER = 12;

    //基本信息
    public static final String GROUP_BASE_INFO = "BASE_INFO";
    //客户信息
    public static final String GROUP_CLIENT_INFO = "CLIENT_INFO";
    //客户信息
    public static final String GROUP_CONSUMER_INFO = "CONSUMER_INFO";
    /**
     * Values for groupName; the four strings all differ, so items from different groups never
     * match by name.
     */
    public static final String GROUP_PEOPLE_INFO = "PEOPLE_INFO";

    private String leftText;
    private String rightValue;
    /**
     * Zero until setItemType is called, and getItemType rejects that value.
     */
    private int itemType;
    private String onClickTag;
    private boolean isHead;
    private String groupName;
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOnClickTag() {
        return onClickTag;
    }

    public void setOnClickTag(String onClickTag) {
        this.onClickTag = onClickTag;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public  void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        // The no-arg constructor sets nothing, so asking for the type before setItemType fails
        // here. A zero type that was parcelled comes back as zero and fails the same way.
        if (itemType == 0){
            throw new IllegalArgumentException("you should must set ItemType first");
        }
        return itemType;
    }

    public OrderDetailItem() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leftText);
        dest.writeString(this.rightValue);
        dest.writeInt(this.itemType);
        dest.writeString(this.onClickTag);
        // Each boolean takes one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isHead ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the seven fields in exactly the order writeToParcel wrote them. Swapping two reads of
     * the same type would silently swap their values instead of failing.
     */
    protected OrderDetailItem(Parcel in) {
        this.leftText = in.readString();
        this.rightValue = in.readString();
        this.itemType = in.readInt();
        this.onClickTag = in.readString();
        this.isHead = in.readByte() != 0;
        this.groupName = in.readString();
        this.isExpand = in.readByte() != 0;
    }

    public static final Creator<OrderDetailItem> CREATOR = new Creator<OrderDetailItem>() {
        @Override
        public OrderDetailItem createFromParcel(Parcel source) {
            return new OrderDetailItem(source);
        }

        @Override
        public OrderDetailItem[] newArray(int size) {
            return new OrderDetailItem[size];
        }
    };
}
