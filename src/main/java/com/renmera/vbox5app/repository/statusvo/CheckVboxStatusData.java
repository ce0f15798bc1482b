/*
 * Carries one status snapshot as sixteen plain fields (twelve ints and four strings) with a getter
 * and setter for each, and makes it Parcelable so it can be passed between Android components.
 * Writing and reading go through writeToParcel and the Parcel constructor, which must list the
 * fields in the same order. CREATOR links that constructor into the Parcelable mechanism.
 * VBoxStatusVo embeds an instance for Room, so these field names also become column names there.
 */
package com.renmera.vbox5app.repository.statusvo;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckVboxStatusData implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates a null-filled array of the requested
     * size.
     */
    public static final Parcelable.Creator<CheckVboxStatusData> CREATOR = new
            Parcelable.Creator<CheckVboxStatusData>() {
        @Override
        public CheckVboxStatusData createFromParcel(Parcel source) {
            return new CheckVboxStatusData(source);
        }

        @Override
        public CheckVboxStatusData[] newArray(int size) {
            return new CheckVboxStatusData[size];
        }
    };

    /**
     * Declaration order is not the parcel order. The write and read methods put all ints first and
     * then the strings, with ssid last. A new field must be added to both methods at the same
     * position.
     */
    private String ssid;
    private int diskStatus;
    private int uploadStatus;
    private int cameraStatus;
    /**
     * The name electricitStatus is reused by its getter and setter and, through the Room embedding
     * in VBoxStatusVo, by its column, so renaming the field changes all three.
     */
    private int electricitStatus;
    private int uploadRate;
    private int networkType;
    private int notUploadedPhotoSize;
    private int notUploadedShootingSize;
    private String notUploadedShootingName;
    private int residualElectricity;
    private String cameraBrand;
    private int diskSpaces;
    private int diskUsedSpaces;
    private int networkStatus;
    private String cameraModel;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getNotUploadedPhotoSize() {
        return notUploadedPhotoSize;
    }

    public void setNotUploadedPhotoSize(int notUploadedPhotoSize) {
        this.notUploadedPhotoSize = notUploadedPhotoSize;
    }

    public int getNotUploadedShootingSize() {
        return notUploadedShootingSize;
    }

    public void setNotUploadedShootingSize(int notUploadedShootingSize) {
        this.notUploadedShootingSize = notUploadedShootingSize;
    }

    public String getNotUploadedShootingName() {
        return notUploadedShootingName;
    }

    public void setNotUploadedShootingName(String notUploadedShootingName) {
        this.notUploadedShootingName = notUploadedShootingName;
    }

    public String getCameraBrand() {
        return cameraBrand;
    }

    public void setCameraBrand(String cameraBrand) {
        this.cameraBrand = cameraBrand;
    }

    public String getCameraModel() {
        return cameraModel;
    }

    public void setCameraModel(String cameraModel) {
        this.cameraModel = cameraModel;
    }

    public int getElectricitStatus() {
        return electricitStatus;
    }

    public void setElectricitStatus(int electricitStatus) {
        this.electricitStatus = electricitStatus;
    }

    public int getUploadRate() {
        return uploadRate;
    }

    public void setUploadRate(int uploadRate) {
        this.uploadRate = uploadRate;
    }

    public int getResidualElectricity() {
        return residualElectricity;
    }

    public void setResidualElectricity(int residualElectricity) {
        this.residualElectricity = residualElectricity;
    }


    public int getDiskUsedSpaces() {
        return diskUsedSpaces;
    }

    public void setDiskUsedSpaces(int diskUsedSpaces) {
        this.diskUsedSpaces = diskUsedSpaces;
    }

    public int getDiskStatus() {
        return diskStatus;
    }

    public void setDiskStatus(int diskStatus) {
        this.diskStatus = diskStatus;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getDiskSpaces() {
        return diskSpaces;
    }

    public void setDiskSpaces(int diskSpaces) {
        this.diskSpaces = diskSpaces;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(int networkStatus) {
        this.networkStatus = networkStatus;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    /**
     * Writes twelve ints, then four strings. The Parcel constructor must read them in exactly
     * this order and with the same types. Moving, adding or dropping a field on only one side
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.electricitStatus);
        dest.writeInt(this.uploadRate);
        dest.writeInt(this.residualElectricity);
        dest.writeInt(this.diskUsedSpaces);
        dest.writeInt(this.diskStatus);
        dest.writeInt(this.networkType);
        dest.writeInt(this.diskSpaces);
        dest.writeInt(this.uploadStatus);
        dest.writeInt(this.networkStatus);
        dest.writeInt(this.cameraStatus);
        dest.writeInt(this.notUploadedPhotoSize);
        dest.writeInt(this.notUploadedShootingSize);
        // writeString accepts null, so an unset string round-trips as null instead of failing.
        dest.writeString(this.cameraBrand);
        dest.writeString(this.cameraModel);
        dest.writeString(this.notUploadedShootingName);
        dest.writeString(this.ssid);
    }

    /**
     * The only constructor Room can use, since the other one needs a Parcel. It leaves every int
     * at 0 and every string null until setters run.
     */
    public CheckVboxStatusData() {
    }

    /**
     * Reads back in the same order that writeToParcel writes. readString returns null wherever
     * null was written, so the four strings may be null.
     */
    protected CheckVboxStatusData(Parcel in) {
        // Example: swapping the uploadRate and residualElectricity reads would raise no error,
        // because both are ints. Each field would silently get the other's value while the rest
        // stayed aligned, so a type match does not prove the order is right.
        this.electricitStatus = in.readInt();
        this.uploadRate = in.readInt();
        this.residualElectricity = in.readInt();
        this.diskUsedSpaces = in.readInt();
        this.diskStatus = in.readInt();
        this.networkType = in.readInt();
        this.diskSpaces = in.readInt();
        this.uploadStatus = in.readInt();
        this.networkStatus = in.readInt();
        this.cameraStatus = in.readInt();
        this.notUploadedPhotoSize = in.readInt();
        this.notUploadedShootingSize = in.readInt();
        this.cameraBrand = in.readString();
        this.cameraModel = in.readString();
        this.notUploadedShootingName = in.readString();
        this.ssid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
