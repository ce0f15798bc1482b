/*
 * Carries the image and footer URLs together with the image width and height, all as strings, and
 * implements Parcelable so it can be passed through a Parcel. Instances come back from the
 * material detail and the footer upload endpoints.
 */
package com.renmera.photographer.model.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:返回给前端的属性字段
 */

public class MaterialUrlBean implements Parcelable {
    private String footUrl;
    private String picUrl;

    /**
     * Kept as strings, so any caller that needs numbers has to parse them first.
     */
    private String picWidth; //宽度
    private String picHeight; //高度

    public String getFootUrl() {
        return footUrl;
    }

    public void setFootUrl(String footUrl) {
        this.footUrl = footUrl;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public MaterialUrlBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order picUrl, picWidth, picHeight, footUrl, which differs from the
        // declaration order; the Parcel constructor must read in exactly this order or the values
        // land in the wrong fields.
        dest.writeString(this.picUrl);
        dest.writeString(this.picWidth);
        dest.writeString(this.picHeight);
        dest.writeString(this.footUrl);
    }

    protected MaterialUrlBean(Parcel in) {
        this.picUrl = in.readString();
        this.picWidth = in.readString();
        this.picHeight = in.readString();
        this.footUrl = in.readString();
    }

    public static final Parcelable.Creator<MaterialUrlBean> CREATOR = new Parcelable.Creator<MaterialUrlBean>() {
        @Override
        public MaterialUrlBean createFromParcel(Parcel source) {
            return new MaterialUrlBean(source);
        }

        @Override
        public MaterialUrlBean[] newArray(int size) {
            return new MaterialUrlBean[size];
        }
    };
}
