/*
 * Page of order results: a total string plus a list of OrderBean, returned by the order-list query
 * and parcelable so it can move between Android components. The list is written with
 * writeTypedList and read with createTypedArrayList using OrderBean.CREATOR, so each element goes
 * through OrderBean's own parcel format.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderModel implements Parcelable {
    private String total;
    private List<OrderBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<OrderBean> getList() {
        return list;
    }

    public void setList(List<OrderBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        // A null list is written as a marker and comes back null rather than empty.
        dest.writeTypedList(this.list);
    }

    public OrderModel() {
    }

    public OrderModel(String total, List<OrderBean> list) {
        this.total = total;
        this.list = list;
    }

    protected OrderModel(Parcel in) {
        this.total = in.readString();
        this.list = in.createTypedArrayList(OrderBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel source) {
            return new OrderModel(source);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };
}
