/*
 * Carries a single token string and implements Parcelable so it can be written to and rebuilt from
 * a Parcel; the account endpoints in this package return it wrapped in ResponseModel.
 */
package com.renmera.photographer.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountBean implements Parcelable {

    private String token;

    public AccountBean() {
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
        // Writes only the token, and the Parcel constructor below reads that one string back, so
        // both sides must change together if a field is added.
        dest.writeString(this.token);
    }

    protected AccountBean(Parcel in) {
        this.token = in.readString();
    }

    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
