package com.renmera.vbox5app.repository.vboxinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class VboxInfo implements Parcelable {

    private String softwareVersionCode;
    /**
     * Written as the second value of the parcel, an int, right after softwareVersionCode; changing
     * its type means changing both the writer and the reader.
     */
    private int origWaitUploadSize;
    private int remainingDiskSpaces;
    private String vboxCopyright;
    private int cameraStatus;
    private String cameraCopyright;
    private int origWaitUploadNum;
    private String vboxCode;
    private double residualElectricity;
    private String hardwareVersionCode;


    public int getOrigWaitUploadSize() {
        return origWaitUploadSize;
    }

    public void setOrigWaitUploadSize(int origWaitUploadSize) {
        this.origWaitUploadSize = origWaitUploadSize;
    }

    public String getSoftwareVersionCode() {
        return softwareVersionCode;
    }

    public void setSoftwareVersionCode(String softwareVersionCode) {
        this.softwareVersionCode = softwareVersionCode;
    }

    public int getRemainingDiskSpaces() {
        return remainingDiskSpaces;
    }

    public void setRemainingDiskSpaces(int remainingDiskSpaces) {
        this.remainingDiskSpaces = remainingDiskSpaces;
    }

    public String getVboxCopyright() {
        return vboxCopyright;
    }

    public void setVboxCopyright(String vboxCopyright) {
        this.vboxCopyright = vboxCopyright;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public String getCameraCopyright() {
        return cameraCopyright;
    }

    public void setCameraCopyright(String cameraCopyright) {
        this.cameraCopyright = cameraCopyright;
    }

    public int getOrigWaitUploadNum() {
        return origWaitUploadNum;
    }

    public void setOrigWaitUploadNum(int origWaitUploadNum) {
        this.origWaitUploadNum = origWaitUploadNum;
    }

    public String getVboxCode() {
        return vboxCode;
    }

    public void setVboxCode(String vboxCode) {
        this.vboxCode = vboxCode;
    }

    public double getResidualElectricity() {
        return residualElectricity;
    }

    public void setResidualElectricity(double residualElectricity) {
        this.residualElectricity = residualElectricity;
    }

    public String getHardwareVersionCode() {
        return hardwareVersionCode;
    }

    public void setHardwareVersionCode(String hardwareVersionCode) {
        this.hardwareVersionCode = hardwareVersionCode;
    }



    /**
     * Writes a fixed sequence of string, int, int, string, int, string, int, string, double,
     * string, which the protected constructor reads back by position. A null String field is
     * written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.softwareVersionCode);
        dest.writeInt(this.origWaitUploadSize);
        dest.writeInt(this.remainingDiskSpaces);
        dest.writeString(this.vboxCopyright);
        dest.writeInt(this.cameraStatus);
        dest.writeString(this.cameraCopyright);
        dest.writeInt(this.origWaitUploadNum);
        dest.writeString(this.vboxCode);
        dest.writeDouble(this.residualElectricity);
        dest.writeString(this.hardwareVersionCode);
    }

    /**
     * Leaves every String null and every number zero until the setters are called.
     */
    public VboxInfo() {
    }

    /**
     * Parcel reads are positional, so each read must match the write at the same position. For
     * example, swapping the first two reads would make origWaitUploadSize take bytes meant for a
     * string and would shift every later field.
     */
    protected VboxInfo(Parcel in) {
        this.softwareVersionCode = in.readString();
        this.origWaitUploadSize = in.readInt();
        this.remainingDiskSpaces = in.readInt();
        this.vboxCopyright = in.readString();
        this.cameraStatus = in.readInt();
        this.cameraCopyright = in.readString();
        this.origWaitUploadNum = in.readInt();
        this.vboxCode = in.readString();
        this.residualElectricity = in.readDouble();
        this.hardwareVersionCode = in.readString();
    }

    /**
     * The platform looks this field up by the name CREATOR. createFromParcel passes the parcel to
     * the protected constructor, and newArray returns an array of the given size whose slots are
     * all null.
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

    /**
     * Quotes the String fields, so a null softwareVersionCode prints as
     * softwareVersionCode='null'.
     */
    @Override
    public String toString() {
        return "VboxInfo{" +
                "softwareVersionCode='" + softwareVersionCode + '\'' +
                ", remainingDiskSpaces=" + remainingDiskSpaces +
                ", vboxCopyright='" + vboxCopyright + '\'' +
                ", cameraStatus=" + cameraStatus +
                ", cameraCopyright='" + cameraCopyright + '\'' +
                ", origWaitUploadNum=" + origWaitUploadNum +
                ", vboxCode='" + vboxCode + '\'' +
                ", residualElectricity=" + residualElectricity +
                ", hardwareVersionCode='" + hardwareVersionCode + '\'' +
                '}';
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
