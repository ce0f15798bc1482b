/*
 * Holds one time slot of an order: start and end time, a 0/1 join flag, two digital counts, a
 * string list of own photographers, and picked photographers with counts. SubmitOrderFragment
 * fills one per slot and serializes the list with Gson for the request. The class can also travel
 * in a Parcel, with writeToParcel and the Parcel constructor mirroring each other.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimeResourceBean implements Parcelable {

    private String startTime;
    private String endTime;
    /**
     * Set to 1 when the slot's isSelfJoin is true, else 0, by SubmitOrderFragment.
     */
    private int joinShooting;
    private int vpDigitalNum;
    private int selfDigitalNum;
    private List<String> selfPhotographerList ;
    private List<VpPhotographerListBean> vpPhotographerList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getJoinShooting() {
        return joinShooting;
    }

    public void setJoinShooting(int joinShooting) {
        this.joinShooting = joinShooting;
    }

    public int getVpDigitalNum() {
        return vpDigitalNum;
    }

    public void setVpDigitalNum(int vpDigitalNum) {
        this.vpDigitalNum = vpDigitalNum;
    }

    public int getSelfDigitalNum() {
        return selfDigitalNum;
    }

    public void setSelfDigitalNum(int selfDigitalNum) {
        this.selfDigitalNum = selfDigitalNum;
    }

    public List<String> getSelfPhotographerList() {
        return selfPhotographerList;
    }

    public void setSelfPhotographerList(List<String> selfPhotographerList) {
        this.selfPhotographerList = selfPhotographerList;
    }

    public List<VpPhotographerListBean> getVpPhotographerList() {
        return vpPhotographerList;
    }

    public void setVpPhotographerList(List<VpPhotographerListBean> vpPhotographerList) {
        this.vpPhotographerList = vpPhotographerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field, or
        // values land in the wrong fields.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.joinShooting);
        dest.writeInt(this.vpDigitalNum);
        dest.writeInt(this.selfDigitalNum);
        dest.writeStringList(this.selfPhotographerList);
        dest.writeList(this.vpPhotographerList);
    }

    public TimeResourceBean() {
        // Both lists start empty, so the getters return non-null lists unless a setter passes
        // null.
        this.selfPhotographerList = new ArrayList<String>();
        this.vpPhotographerList = new ArrayList<VpPhotographerListBean>();
    }

    protected TimeResourceBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.joinShooting = in.readInt();
        this.vpDigitalNum = in.readInt();
        this.selfDigitalNum = in.readInt();
        this.selfPhotographerList = in.createStringArrayList();
        // readList fills an existing list, so the list is created first; the
        // VpPhotographerListBean class loader lets its elements be recreated.
        this.vpPhotographerList = new ArrayList<VpPhotographerListBean>();
        in.readList(this.vpPhotographerList, VpPhotographerListBean.class.getClassLoader());
    }

    /**
     * Parcelable uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TimeResourceBean> CREATOR = new Parcelable.Creator<TimeResourceBean>() {
        @Override
        public TimeResourceBean createFromParcel(Parcel source) {
            return new TimeResourceBean(source);
        }

        @Override
        public TimeResourceBean[] newArray(int size) {
            return new TimeResourceBean[size];
        }
    };
}
