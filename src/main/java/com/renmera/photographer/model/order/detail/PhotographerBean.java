/*
 * Holds one photographer's entry within an order: a photographer id, a payable amount kept as a
 * string, a sub-order state code and a numeric id, each with a getter and setter. It implements
 * Parcelable by writing the four fields in declaration order and reading them back in that order
 * through CREATOR and the protected Parcel constructor.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotographerBean implements Parcelable {

    private String photographerId;
    private String amountPayable;
    private int photographerOrderState;//摄影子订单状态 已处理：2 未处理：1
    private int id;

    public String getPhotographerId() {
        return photographerId;
    }

    public void setPhotographerId(String photographerId) {
        this.photographerId = photographerId;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public int getPhotographerOrderState() {
        return photographerOrderState;
    }

    public void setPhotographerOrderState(int photographerOrderState) {
        this.photographerOrderState = photographerOrderState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two strings and then two ints; the Parcel constructor must read them with the same
     * types in the same order, and flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photographerId);
        dest.writeString(this.amountPayable);
        dest.writeInt(this.photographerOrderState);
        dest.writeInt(this.id);
    }

    public PhotographerBean() {
    }

    /**
     * Reads the values back in write order; swapping the two readString calls or the two readInt
     * calls would swap photographerId with amountPayable, or the state with id.
     */
    protected PhotographerBean(Parcel in) {
        this.photographerId = in.readString();
        this.amountPayable = in.readString();
        this.photographerOrderState = in.readInt();
        this.id = in.readInt();
    }

    public static final Creator<PhotographerBean> CREATOR = new Creator<PhotographerBean>() {
        @Override
        public PhotographerBean createFromParcel(Parcel source) {
            return new PhotographerBean(source);
        }

        @Override
        public PhotographerBean[] newArray(int size) {
            return new PhotographerBean[size];
        }
    };

    @Override
    public String toString() {
        return "PhotographerBean{" +
                "photographerId='" + photographerId + '\'' +
                ", amountPayable='" + amountPayable + '\'' +
                ", photographerOrderState=" + photographerOrderState +
                ", id=" + id +
                '}';
    }
}
