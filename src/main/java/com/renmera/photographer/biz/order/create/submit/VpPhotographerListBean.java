/*
 * Carries an id string and a count, which can be set and written to or rebuilt from a Parcel; the
 * class has no getters.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 平台摄影师的级别id与人数，随 timeResourceStr 提交
 */
public class VpPhotographerListBean implements Parcelable {
    private String id;
    private int num;

    public VpPhotographerListBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, id then num, or the values are read back
        // shifted.
        dest.writeString(this.id);
        dest.writeInt(this.num);
    }

    protected VpPhotographerListBean(Parcel in) {
        this.id = in.readString();
        this.num = in.readInt();
    }

    /**
     * Used by Android to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<VpPhotographerListBean> CREATOR = new Creator<VpPhotographerListBean>() {
        @Override
        public VpPhotographerListBean createFromParcel(Parcel source) {
            return new VpPhotographerListBean(source);
        }

        @Override
        public VpPhotographerListBean[] newArray(int size) {
            return new VpPhotographerListBean[size];
        }
    };
}
