/*
 * Carries one int, returned in the response of the flow-info update call in GuideInterface, and
 * makes it Parcelable. writeToParcel writes that int and the Parcel constructor reads it back, so
 * both must keep the same single-int layout.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowSwitchBean implements Parcelable {
    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.enable);
    }

    public FlowSwitchBean() {
    }

    /**
     * Only CREATOR calls this, to rebuild an instance from a parcel.
     */
    protected FlowSwitchBean(Parcel in) {
        this.enable = in.readInt();
    }

    public static final Parcelable.Creator<FlowSwitchBean> CREATOR = new Parcelable.Creator<FlowSwitchBean>() {
        @Override
        public FlowSwitchBean createFromParcel(Parcel source) {
            return new FlowSwitchBean(source);
        }

        @Override
        public FlowSwitchBean[] newArray(int size) {
            return new FlowSwitchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
