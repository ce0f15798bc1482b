/*
 * Holds one order's data as three parts: extend settings, the detail model and a list of
 * photographers. Parcelable lets it travel in an Android Parcel. writeToParcel writes the three
 * parts in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point the platform uses to rebuild it.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDataModel implements Parcelable {

    private OrderExtendSettings extendSettings;
    private OrderDetailModel detail;
    private List<PhotographerBean> photographerList;

    public OrderExtendSettings getExtendSettings() {
        return extendSettings;
    }

    public void setExtendSettings(OrderExtendSettings extendSettings) {
        this.extendSettings = extendSettings;
    }

    public OrderDetailModel getDetail() {
        return detail;
    }

    public void setDetail(OrderDetailModel detail) {
        this.detail = detail;
    }

    public List<PhotographerBean> getPhotographerList() {
        return photographerList;
    }

    public void setPhotographerList(List<PhotographerBean> photographerList) {
        this.photographerList = photographerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.extendSettings, flags);
        dest.writeParcelable(this.detail, flags);
        // writeTypedList writes the list size first, or -1 for a null list, and
        // createTypedArrayList in the constructor uses that to rebuild the list or give back null.
        dest.writeTypedList(this.photographerList);
    }

    public OrderDataModel() {
    }

    protected OrderDataModel(Parcel in) {
        // Reads must follow the write order in writeToParcel: settings, then detail, then the
        // list. Each nested class's own loader is passed so its CREATOR can be found.
        this.extendSettings = in.readParcelable(OrderExtendSettings.class.getClassLoader());
        this.detail = in.readParcelable(OrderDetailModel.class.getClassLoader());
        this.photographerList = in.createTypedArrayList(PhotographerBean.CREATOR);
    }

    public static final Creator<OrderDataModel> CREATOR = new Creator<OrderDataModel>() {
        @Override
        public OrderDataModel createFromParcel(Parcel source) {
            return new OrderDataModel(source);
        }

        @Override
        public OrderDataModel[] newArray(int size) {
            return new OrderDataModel[size];
        }
    };

    @Override
    public String toString() {
        return "OrderDataModel{" +
                "extendSettings=" + extendSettings +
                ", detail=" + detail +
                ", photographerList=" + photographerList +
                '}';
    }
}
