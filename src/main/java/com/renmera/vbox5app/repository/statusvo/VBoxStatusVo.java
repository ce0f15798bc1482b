package com.renmera.vbox5app.repository.statusvo;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(tableName = "vbox_status_table")
public class VBoxStatusVo implements Parcelable {
    public static final Parcelable.Creator<VBoxStatusVo> CREATOR = new Parcelable.Creator<VBoxStatusVo>() {
        @Override
        public VBoxStatusVo createFromParcel(Parcel source) {
            return new VBoxStatusVo(source);
        }

        @Override
        public VBoxStatusVo[] newArray(int size) {
            return new VBoxStatusVo[size];
        }
    };
    /**
     * While id is 0, Room treats it as unset and generates a value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @Embedded
    private CheckVboxStatusData checkVboxStatusData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CheckVboxStatusData getCheckVboxStatusData() {
        return checkVboxStatusData;
    }

    public void setCheckVboxStatusData(CheckVboxStatusData checkVboxStatusData) {
        this.checkVboxStatusData = checkVboxStatusData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is not written, so an instance rebuilt through CREATOR always has id 0. A null
        // checkVboxStatusData is written as null and read back as null.
        dest.writeParcelable(this.checkVboxStatusData, flags);
    }

    public VBoxStatusVo() {
    }

    protected VBoxStatusVo(Parcel in) {
        this.checkVboxStatusData = in.readParcelable(CheckVboxStatusData.class.getClassLoader());
    }

}
