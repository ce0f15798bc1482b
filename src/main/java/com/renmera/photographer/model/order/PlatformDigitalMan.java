/*
 * Holds two strings, digitalManLevel and digitalManPerOfPrice, as a Parcelable. It can be filled
 * through the two-argument constructor or built empty and set afterwards.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformDigitalMan implements Parcelable {
    private String digitalManLevel;
    private String digitalManPerOfPrice;

    /**
     * Sets both fields at once. The no-argument constructor further down leaves both null.
     */
    public PlatformDigitalMan(String digitalManLevel, String digitalManPerOfPrice) {
        this.digitalManLevel = digitalManLevel;
        this.digitalManPerOfPrice = digitalManPerOfPrice;
    }

    public String getDigitalManLevel() {
        return digitalManLevel;
    }

    public void setDigitalManLevel(String digitalManLevel) {
        this.digitalManLevel = digitalManLevel;
    }

    public String getDigitalManPerOfPrice() {
        return digitalManPerOfPrice;
    }

    public void setDigitalManPerOfPrice(String digitalManPerOfPrice) {
        this.digitalManPerOfPrice = digitalManPerOfPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The level is written first and the price second, and the Parcel constructor reads them
        // in that order. Because both are strings, swapping one side would exchange the two values
        // without any error.
        dest.writeString(this.digitalManLevel);
        dest.writeString(this.digitalManPerOfPrice);
    }

    public PlatformDigitalMan() {
    }

    protected PlatformDigitalMan(Parcel in) {
        this.digitalManLevel = in.readString();
        this.digitalManPerOfPrice = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<PlatformDigitalMan> CREATOR = new Parcelable.Creator<PlatformDigitalMan>() {
        @Override
        public PlatformDigitalMan createFromParcel(Parcel source) {
            return new PlatformDigitalMan(source);
        }

        @Override
        public PlatformDigitalMan[] newArray(int size) {
            return new PlatformDigitalMan[size];
        }
    };
}
