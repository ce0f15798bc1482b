/*
 * Carries the vbox code, user name and photo URL for the user info call and passes them through a
 * Parcel as three strings. writeToParcel and the Parcel constructor both use the order vboxCode,
 * userName, photoUrl, so any change must be made in both places. The only constructor is protected
 * and takes a Parcel.
 */
package com.renmera.vbox5app.repository.vboxinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class VboxUserInfo implements Parcelable {
    private String vboxCode;
    private String userName;
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getVboxCode() {
        return vboxCode;
    }

    public void setVboxCode(String vboxCode) {
        this.vboxCode = vboxCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here: Parcel writes a null marker, and readString returns null
        // for it.
        dest.writeString(this.vboxCode);
        dest.writeString(this.userName);
        dest.writeString(this.photoUrl);
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them.
     */
    protected VboxUserInfo(Parcel in) {
        this.vboxCode = in.readString();
        this.userName = in.readString();
        this.photoUrl = in.readString();
    }

    /**
     * createFromParcel uses the protected constructor, and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<VboxUserInfo> CREATOR = new Creator<VboxUserInfo>() {
        @Override
        public VboxUserInfo createFromParcel(Parcel source) {
            return new VboxUserInfo(source);
        }

        @Override
        public VboxUserInfo[] newArray(int size) {
            return new VboxUserInfo[size];
        }
    };
}
