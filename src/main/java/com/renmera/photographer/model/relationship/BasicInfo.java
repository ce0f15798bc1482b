/*
 * Carries a set of fee rates and camera prices fetched by the basic-info request of
 * GetYearPackageMember, stored as doubles with plain accessors. It is Parcelable so the values can
 * be handed between Android components: writeToParcel and the Parcel constructor move all nine
 * fields in the same order, and CREATOR lets Android call that constructor. The class does no
 * calculation with the values itself.
 */
package com.renmera.photographer.model.relationship;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicInfo implements Parcelable{

    /**
     * Half-day rates; nothing here limits their range, so zero or negative values pass through
     * unchanged.
     */
    private double photographerHalfDayFeeRate;
    private double digitalHalfDayFeeRate;

    /**
     * A default-constructed instance holds 0.0 in each of these until a setter or unparcelling
     * fills it.
     */
    private double photographerFeeRate;
    private double orderServiceRate;
    private double singleCameraPrice;
    private double digitalServiceFee;
    private double digitalManageFee;
    private double basicOneCameraPrice;
    private double marketingOneCameraPrice;

    public double getPhotographerHalfDayFeeRate() {
        return photographerHalfDayFeeRate;
    }

    public void setPhotographerHalfDayFeeRate(double photographerHalfDayFeeRate) {
        this.photographerHalfDayFeeRate = photographerHalfDayFeeRate;
    }

    public double getDigitalHalfDayFeeRate() {
        return digitalHalfDayFeeRate;
    }

    public void setDigitalHalfDayFeeRate(double digitalHalfDayFeeRate) {
        this.digitalHalfDayFeeRate = digitalHalfDayFeeRate;
    }

    public double getPhotographerFeeRate() {
        return photographerFeeRate;
    }

    public void setPhotographerFeeRate(double photographerFeeRate) {
        this.photographerFeeRate = photographerFeeRate;
    }

    public double getOrderServiceRate() {
        return orderServiceRate;
    }

    public void setOrderServiceRate(double orderServiceRate) {
        this.orderServiceRate = orderServiceRate;
    }

    public double getSingleCameraPrice() {
        return singleCameraPrice;
    }

    public void setSingleCameraPrice(double singleCameraPrice) {
        this.singleCameraPrice = singleCameraPrice;
    }

    public double getDigitalServiceFee() {
        return digitalServiceFee;
    }

    public void setDigitalServiceFee(double digitalServiceFee) {
        this.digitalServiceFee = digitalServiceFee;
    }

    public double getDigitalManageFee() {
        return digitalManageFee;
    }

    public void setDigitalManageFee(double digitalManageFee) {
        this.digitalManageFee = digitalManageFee;
    }

    public double getBasicOneCameraPrice() {
        return basicOneCameraPrice;
    }

    public void setBasicOneCameraPrice(double basicOneCameraPrice) {
        this.basicOneCameraPrice = basicOneCameraPrice;
    }

    public double getMarketingOneCameraPrice() {
        return marketingOneCameraPrice;
    }

    public void setMarketingOneCameraPrice(double marketingOneCameraPrice) {
        this.marketingOneCameraPrice = marketingOneCameraPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor exactly, since doubles carry no field
        // names; if a new value were written after digitalManageFee but not read there,
        // basicOneCameraPrice would receive it and every later field would shift by one.
        dest.writeDouble(this.photographerHalfDayFeeRate);
        dest.writeDouble(this.digitalHalfDayFeeRate);
        dest.writeDouble(this.photographerFeeRate);
        dest.writeDouble(this.orderServiceRate);
        dest.writeDouble(this.singleCameraPrice);
        dest.writeDouble(this.digitalServiceFee);
        dest.writeDouble(this.digitalManageFee);
        dest.writeDouble(this.basicOneCameraPrice);
        dest.writeDouble(this.marketingOneCameraPrice);
    }

    public BasicInfo() {
    }

    /**
     * Reads the nine doubles back in write order; called by CREATOR below.
     */
    protected BasicInfo(Parcel in) {
        this.photographerHalfDayFeeRate = in.readDouble();
        this.digitalHalfDayFeeRate = in.readDouble();
        this.photographerFeeRate = in.readDouble();
        this.orderServiceRate = in.readDouble();
        this.singleCameraPrice = in.readDouble();
        this.digitalServiceFee = in.readDouble();
        this.digitalManageFee = in.readDouble();
        this.basicOneCameraPrice = in.readDouble();
        this.marketingOneCameraPrice = in.readDouble();
    }

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel and allocate arrays of them.
     */
    public static final Creator<BasicInfo> CREATOR = new Creator<BasicInfo>() {
        @Override
        public BasicInfo createFromParcel(Parcel source) {
            return new BasicInfo(source);
        }

        @Override
        public BasicInfo[] newArray(int size) {
            return new BasicInfo[size];
        }
    };
}
