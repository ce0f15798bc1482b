/*
 * Banner item with five Strings: image URL, width, height, link and id. It can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the five
 * Strings in one fixed order, and CREATOR lets the framework rebuild single instances and arrays
 * from a Parcel.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {

    private String bannerUrl;
    /**
     * Width and height are Strings, so any layout arithmetic must parse them first. Either one may
     * be null.
     */
    private String picWidth;
    private String picHeight;
    private String bannerLink;
    private String id;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order is the layout the Parcel
        // constructor reads back. Swapping two lines here would put, for example, the link into
        // picHeight on the reading side.
        dest.writeString(this.bannerUrl);
        dest.writeString(this.picWidth);
        dest.writeString(this.picHeight);
        dest.writeString(this.bannerLink);
        dest.writeString(this.id);
    }

    public BannerBean() {
    }

    /**
     * Reads the five Strings in the exact order writeToParcel wrote them. Null fields come back as
     * null because writeString and readString carry null.
     */
    protected BannerBean(Parcel in) {
        this.bannerUrl = in.readString();
        this.picWidth = in.readString();
        this.picHeight = in.readString();
        this.bannerLink = in.readString();
        this.id = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unmarshalling a BannerBean,
     * either alone or in a typed list or array.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    @Override
    public String toString() {
        return "BannerBean{" +
                "bannerUrl='" + bannerUrl + '\'' +
                ", picWidth='" + picWidth + '\'' +
                ", picHeight='" + picHeight + '\'' +
                ", bannerLink='" + bannerLink + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
