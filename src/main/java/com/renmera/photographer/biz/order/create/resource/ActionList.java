/*
 * Parcelable holder that carries a list of TimeFragmentBean items and a removeId together, so both
 * can be passed in one Bundle or Intent value.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmera.photographer.model.schedule.TimeFragmentBean;

import java.util.List;

public class ActionList implements Parcelable {
    private List<TimeFragmentBean> list;
    private long removeId;

    public ActionList() {
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public long getRemoveId() {
        return removeId;
    }

    public void setRemoveId(long removeId) {
        this.removeId = removeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, list first and then the long, must match the read order in the Parcel
        // constructor. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.list);
        dest.writeLong(this.removeId);
    }

    public ActionList(List<TimeFragmentBean> list, long removeId) {
        this.list = list;
        this.removeId = removeId;
    }

    protected ActionList(Parcel in) {
        // Rebuilds the list with TimeFragmentBean.CREATOR, so each element must itself be
        // Parcelable.
        this.list = in.createTypedArrayList(TimeFragmentBean.CREATOR);
        this.removeId = in.readLong();
    }

    public static final Creator<ActionList> CREATOR = new Creator<ActionList>() {
        @Override
        public ActionList createFromParcel(Parcel source) {
            return new ActionList(source);
        }

        @Override
        public ActionList[] newArray(int size) {
            return new ActionList[size];
        }
    };
}
