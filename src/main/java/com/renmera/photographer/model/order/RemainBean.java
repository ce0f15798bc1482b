/*
 * Carries the value from the free-order remainder endpoint as one string and parcels that single
 * string.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class RemainBean implements Parcelable {
    /**
     * Kept as the string received. Callers who parse it as a number must handle null, which is its
     * value after the no-argument constructor.
     */
    private String remain;

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remain);
    }

    public RemainBean() {
    }

    protected RemainBean(Parcel in) {
        this.remain = in.readString();
    }

    public static final Parcelable.Creator<RemainBean> CREATOR = new Parcelable.Creator<RemainBean>() {
        @Override
        public RemainBean createFromParcel(Parcel source) {
            return new RemainBean(source);
        }

        @Override
        public RemainBean[] newArray(int size) {
            return new RemainBean[size];
        }
    };
}
