/*
 * Holds the result of the version check: a version string, a description and an int type. It
 * implements Parcelable, so it can be passed in an Android Parcel. writeToParcel and the Parcel
 * constructor must use the same field order, because a Parcel has no field names.
 */
package com.renmera.photographer.model.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateModel implements Parcelable{

    /**
     * "newVersion":xxxxx,
     * "newDescripton":"xxxxxx",
     * "newTripType":xxxxxxx
     */

    private String newVersion;

    private String newDescripton;

    private int newTripType;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewDescripton() {
        return newDescripton;
    }

    public void setNewDescripton(String newDescripton) {
        this.newDescripton = newDescripton;
    }

    public int getNewTripType() {
        return newTripType;
    }

    public void setNewTripType(int newTripType) {
        this.newTripType = newTripType;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is newVersion, newDescripton, newTripType. Reordering or adding a field here
        // without matching the constructor below would read values into the wrong fields.
        dest.writeString(this.newVersion);
        dest.writeString(this.newDescripton);
        dest.writeInt(this.newTripType);
    }

    public UpdateModel() {
    }

    /**
     * Reads the fields back in the exact order that writeToParcel wrote them.
     */
    protected UpdateModel(Parcel in) {
        this.newVersion = in.readString();
        this.newDescripton = in.readString();
        this.newTripType = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel and to create
     * typed arrays of them.
     */
    public static final Parcelable.Creator<UpdateModel> CREATOR = new Parcelable.Creator<UpdateModel>() {
        @Override
        public UpdateModel createFromParcel(Parcel source) {
            return new UpdateModel(source);
        }

        @Override
        public UpdateModel[] newArray(int size) {
            return new UpdateModel[size];
        }
    };

}
