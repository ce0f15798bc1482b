/*
 * Holds eight strings describing one entry: a vbox code and ip, an id, an activity type, a title
 * url, a text holding content or a title, a text holding a time or a person's name, and a public
 * url. All fields are nullable and have plain getters and setters, with no checks. Parcelable
 * support lets an instance travel between Android components. Its parcel order is not the order in
 * which the fields are declared, so the write and read methods must be kept matched to each other,
 * not to the field list.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

public class VboxInfo implements Parcelable {
    private String vboxCode;
    private String vboxIp;
    private String id;
    private String activityType;
    private String titleUrl;
    private String contentOrTitle;
    private String timeOrPersonName;
    private String publicUrl;

    public String getVboxCode() {
        return vboxCode;
    }

    public void setVboxCode(String vboxCode) {
        this.vboxCode = vboxCode;
    }

    public String getVboxIp() {
        return vboxIp;
    }

    public void setVboxIp(String vboxIp) {
        this.vboxIp = vboxIp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getContentOrTitle() {
        return contentOrTitle;
    }

    public void setContentOrTitle(String contentOrTitle) {
        this.contentOrTitle = contentOrTitle;
    }

    public String getTimeOrPersonName() {
        return timeOrPersonName;
    }

    public void setTimeOrPersonName(String timeOrPersonName) {
        this.timeOrPersonName = timeOrPersonName;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    public void setPublicUrl(String publicUrl) {
        this.publicUrl = publicUrl;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public VboxInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.activityType);
        dest.writeString(this.titleUrl);
        dest.writeString(this.contentOrTitle);
        dest.writeString(this.timeOrPersonName);
        dest.writeString(this.publicUrl);
        dest.writeString(this.vboxCode);
        dest.writeString(this.vboxIp);
    }

    /**
     * Reads in writeToParcel's order. A new field must be placed at the same position in both
     * methods.
     */
    protected VboxInfo(Parcel in) {
        this.id = in.readString();
        this.activityType = in.readString();
        this.titleUrl = in.readString();
        this.contentOrTitle = in.readString();
        this.timeOrPersonName = in.readString();
        this.publicUrl = in.readString();
        this.vboxCode = in.readString();
        this.vboxIp = in.readString();
    }

    /**
     * The framework uses this to build instances from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<VboxInfo> CREATOR = new Parcelable.Creator<VboxInfo>() {
        @Override
        public VboxInfo createFromParcel(Parcel source) {
            return new VboxInfo(source);
        }

        @Override
        public VboxInfo[] newArray(int size) {
            return new VboxInfo[size];
        }
    };
}
