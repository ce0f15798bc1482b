/*
 * Watermark logo settings passed between components as a Parcelable. All eight fields are strings;
 * writeToParcel writes them in declaration order and the protected constructor, called through
 * CREATOR, reads them back in the same order. Only getters are exposed.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 水印logo设置，position 为九宫格位置 "1"~"7"，坐标以1920宽为基准
 */
public class LogoBean implements Parcelable {
    private String id;
    private String position;
    private String positionX;
    private String positionY;
    private String transparency;
    private String logoWidth;
    private String logoHeight;
    private String logoSourceUrl;

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionX() {
        return positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public String getTransparency() {
        return transparency;
    }

    public String getLogoWidth() {
        return logoWidth;
    }

    public String getLogoHeight() {
        return logoHeight;
    }

    public String getLogoSourceUrl() {
        return logoSourceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; any
        // mismatch shifts every field after it.
        dest.writeString(this.id);
        dest.writeString(this.position);
        dest.writeString(this.positionX);
        dest.writeString(this.positionY);
        dest.writeString(this.transparency);
        dest.writeString(this.logoWidth);
        dest.writeString(this.logoHeight);
        dest.writeString(this.logoSourceUrl);
    }

    /**
     * Reads the eight strings in the order writeToParcel wrote them.
     */
    protected LogoBean(Parcel in) {
        this.id = in.readString();
        this.position = in.readString();
        this.positionX = in.readString();
        this.positionY = in.readString();
        this.transparency = in.readString();
        this.logoWidth = in.readString();
        this.logoHeight = in.readString();
        this.logoSourceUrl = in.readString();
    }

    /**
     * Parcel readers use this to rebuild single instances and typed arrays of them.
     */
    public static final Creator<LogoBean> CREATOR = new Creator<LogoBean>() {
        @Override
        public LogoBean createFromParcel(Parcel source) {
            return new LogoBean(source);
        }

        @Override
        public LogoBean[] newArray(int size) {
            // Returns an array of nulls for the reader to fill.
            return new LogoBean[size];
        }
    };
}
