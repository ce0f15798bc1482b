/*
 * Holds a banner id and its URL and implements Parcelable; UpdateBannerImp returns it from both
 * the form and the multipart banner updates.
 */
package com.renmera.photographer.model.album;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBannerBean implements Parcelable {
    private String id;
    private String bannerUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public UpdateBannerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before bannerUrl, and the Parcel constructor reads them back in the
        // same order; a new field has to go at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.bannerUrl);
    }

    protected UpdateBannerBean(Parcel in) {
        this.id = in.readString();
        this.bannerUrl = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<UpdateBannerBean> CREATOR = new Parcelable.Creator<UpdateBannerBean>() {
        @Override
        public UpdateBannerBean createFromParcel(Parcel source) {
            return new UpdateBannerBean(source);
        }

        @Override
        public UpdateBannerBean[] newArray(int size) {
            return new UpdateBannerBean[size];
        }
    };
}
