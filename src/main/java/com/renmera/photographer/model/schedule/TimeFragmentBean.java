/*
 * Describes one time span by its start and end text, precomputed hour and minute differences, a
 * same-day flag and an id. It is shown in a multi-type list and passed between Android components
 * as a Parcelable. getItemType turns the same-day flag into the list's view type, and isFullDay
 * reads the difference strings, so setDifferHour and setDifferMin must be given numeric text
 * before isFullDay is called.
 */
package com.renmera.photographer.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TimeFragmentBean implements Parcelable ,MultiItemEntity {
    private String startTime;
    private String endTime;
    private String differHour;
    private String differMin;
    private boolean isSameDay;
    private long addTimeId;


    public boolean isFullDay() {
//      true when the span is longer than four hours
        if (Integer.parseInt(differHour) > 4) {
            return true;
        } else {
            if(Integer.parseInt(differHour) == 4){
                if(Integer.parseInt(differMin) > 0){
                    return true ;
                }
            }else if(Integer.parseInt(differHour) < 4){
               return false;
            }
            return false;
        }
    }

    public long getAddTimeId() {
        return addTimeId;
    }

    public void setAddTimeId(long addTimeId) {
        this.addTimeId = addTimeId;
    }

    public static final Creator<TimeFragmentBean> CREATOR = new Creator<TimeFragmentBean>() {
        @Override
        public TimeFragmentBean createFromParcel(Parcel in) {
            return new TimeFragmentBean(in);
        }

        @Override
        public TimeFragmentBean[] newArray(int size) {
            return new TimeFragmentBean[size];
        }
    };

    @Override
    public int getItemType() {
        // Returns 1 for a same-day span and 0 otherwise; the list adapter picks each item's layout
        // by this value.
        return isSameDay ? 1 : 0;
    }

    public boolean isSameDay() {
        return isSameDay;
    }

    public void setSameDay(boolean sameDay) {
        isSameDay = sameDay;
    }

    public String getDifferHour() {
        return differHour;
    }

    public void setDifferHour(String differHour) {
        this.differHour = differHour;
    }

    public String getDifferMin() {
        return differMin;
    }

    public void setDifferMin(String differMin) {
        this.differMin = differMin;
    }

    public TimeFragmentBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeFragmentBean() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as four strings, a byte for the flag and a long, and the Parcel
        // constructor must read them in this same order.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.differHour);
        dest.writeString(this.differMin);
        dest.writeByte(this.isSameDay ? (byte) 1 : (byte) 0);
        dest.writeLong(this.addTimeId);
    }

    protected TimeFragmentBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.differHour = in.readString();
        this.differMin = in.readString();
        // Any non-zero byte restores true, matching the 1 written for a same-day span.
        this.isSameDay = in.readByte() != 0;
        this.addTimeId = in.readLong();
    }
}
