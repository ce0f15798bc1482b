/*
 * Holds one token string and implements Parcelable so it can be written to and rebuilt from a
 * Parcel; its layout matches AccountBean, one string in one slot.
 */
package com.renmera.photographer.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisteAccountBean implements Parcelable {

    private String token;

    public RegisteAccountBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null token is written too and comes back as null, since writeString and readString
        // both carry null.
        dest.writeString(this.token);
    }

    protected RegisteAccountBean(Parcel in) {
        this.token = in.readString();
    }

    public static final Creator<RegisteAccountBean> CREATOR = new Creator<RegisteAccountBean>() {
        @Override
        public RegisteAccountBean createFromParcel(Parcel source) {
            return new RegisteAccountBean(source);
        }

        @Override
        public RegisteAccountBean[] newArray(int size) {
            return new RegisteAccountBean[size];
        }
    };
}
