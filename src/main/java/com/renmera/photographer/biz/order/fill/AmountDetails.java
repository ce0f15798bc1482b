/*
 * One row of an order's amount breakdown: left and right text, an optional explanation, and an
 * item type that picks the row's layout. It can be written to and rebuilt from a Parcel, so rows
 * can travel in an Intent or Bundle.
 */
package com.renmera.photographer.biz.order.fill;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单金额明细的一行：1 普通行，2 带说明的行，3 应退金额行（可点开退款明细）
 */
public class AmountDetails implements MultiItemEntity, Parcelable {
    private String leftString;
    private String rightString;
    private String intro;
    private int type;

    public AmountDetails(String leftString, String rightString, int type) {
        // The three-argument form leaves intro null.
        this(leftString, rightString, null, type);
    }

    public AmountDetails(String leftString, String rightString, String intro, int type) {
        this.leftString = leftString;
        this.rightString = rightString;
        this.intro = intro;
        this.type = type;
    }

    public String getLeftString() {
        return leftString;
    }

    public String getRightString() {
        return rightString;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so the read constructor below must read in this exact
        // order: left, right, intro, type.
        dest.writeString(this.leftString);
        dest.writeString(this.rightString);
        dest.writeString(this.intro);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors writeToParcel's order; changing one without the other shifts every value.
     */
    protected AmountDetails(Parcel in) {
        this.leftString = in.readString();
        this.rightString = in.readString();
        this.intro = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<AmountDetails> CREATOR = new Creator<AmountDetails>() {
        @Override
        public AmountDetails createFromParcel(Parcel source) {
            return new AmountDetails(source);
        }

        @Override
        public AmountDetails[] newArray(int size) {
            return new AmountDetails[size];
        }
    };
}
