/*
 * Wraps a single VboxInfo so it can travel through a Parcel as a nested Parcelable. writeToParcel
 * writes the inner object with writeParcelable, which also records its class name. The Parcel
 * constructor reads it back with VboxInfo's class loader. A null vboxInfo is written as null and
 * read back as null.
 */
package com.renmera.vbox5app.repository.vboxinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class VboxInfoWrapper implements Parcelable {

    private VboxInfo vboxInfo;


    public VboxInfo getVboxInfo() {
        return vboxInfo;
    }

    public void setVboxInfo(VboxInfo vboxInfo) {
        this.vboxInfo = vboxInfo;
    }

    @Override
    public String toString() {
        return "VboxInfoWrapper{" +
                "vboxInfo=" + vboxInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to the inner VboxInfo so that nested writes see the same flags.
        dest.writeParcelable(this.vboxInfo, flags);
    }

    public VboxInfoWrapper() {
    }

    protected VboxInfoWrapper(Parcel in) {
        // readParcelable creates the object through the CREATOR of the recorded class, so the
        // loader passed here must be able to load VboxInfo.
        this.vboxInfo = in.readParcelable(VboxInfo.class.getClassLoader());
    }

    public static final Creator<VboxInfoWrapper> CREATOR = new Creator<VboxInfoWrapper>() {
        @Override
        public VboxInfoWrapper createFromParcel(Parcel source) {
            return new VboxInfoWrapper(source);
        }

        @Override
        public VboxInfoWrapper[] newArray(int size) {
            return new VboxInfoWrapper[size];
        }
    };
}
