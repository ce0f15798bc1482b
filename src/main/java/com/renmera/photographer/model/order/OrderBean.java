/*
 * Order record that is both a Realm database object and a Parcelable, so one class serves local
 * storage and passing between Android components. All thirteen fields are strings, and id is the
 * Realm primary key. writeToParcel and the Parcel constructor move every field in one fixed
 * sequence, and OrderModel rebuilds lists of these through CREATOR.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderBean extends RealmObject implements Parcelable {
    /**
     * Realm requires id to be unique among stored OrderBean objects. It is a separate field from
     * orderId, which carries no key constraint here.
     */
    @PrimaryKey
    private String id;
    private String headTitle;
    private String owner;
    private String shootingTimeStart;
    private String shootingAddress;
    private String stateStr;
    private String cover;
    private String orderId;
    private String slUrl;
    private String newOrderTypeCode;
    /**
     * 摄影订单状态
     */
    private String photographerOrderState;
    /**
     * 订单状态
     */
    private String orderState;
    /**
     * Unlike the other fields this one has package access rather than private, but it is still
     * parceled, as the last string.
     */
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhotographerOrderState() {
        return photographerOrderState;
    }

    public void setPhotographerOrderState(String photographerOrderState) {
        this.photographerOrderState = photographerOrderState;
    }

    public String getNewOrderTypeCode() {
        return newOrderTypeCode;
    }

    public void setNewOrderTypeCode(String newOrderTypeCode) {
        this.newOrderTypeCode = newOrderTypeCode;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSlUrl() {
        return slUrl;
    }

    public void setSlUrl(String slUrl) {
        this.slUrl = slUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShootingTimeStart() {
        return shootingTimeStart;
    }

    public void setShootingTimeStart(String shootingTimeStart) {
        this.shootingTimeStart = shootingTimeStart;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public void setShootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * Realm needs a public no-argument constructor to create instances; it leaves every field
     * null.
     */
    public OrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.headTitle);
        dest.writeString(this.shootingTimeStart);
        dest.writeString(this.shootingAddress);
        dest.writeString(this.stateStr);
        dest.writeString(this.cover);
        dest.writeString(this.orderId);
        dest.writeString(this.slUrl);
        dest.writeString(this.owner);
        dest.writeString(this.newOrderTypeCode);
        dest.writeString(this.photographerOrderState);
        dest.writeString(this.orderState);
        // type is written last, so any field appended after it must also be read after type.
        dest.writeString(this.type);
    }

    /**
     * Reads the thirteen strings in the sequence writeToParcel wrote them. Null fields come back
     * as null, since Parcel's writeString and readString both accept null.
     */
    protected OrderBean(Parcel in) {
        this.id = in.readString();
        this.headTitle = in.readString();
        this.shootingTimeStart = in.readString();
        this.shootingAddress = in.readString();
        this.stateStr = in.readString();
        this.cover = in.readString();
        this.orderId = in.readString();
        this.slUrl = in.readString();
        this.owner = in.readString();
        this.newOrderTypeCode = in.readString();
        this.photographerOrderState = in.readString();
        this.orderState = in.readString();
        this.type = in.readString();
    }

    /**
     * Used by Android, and by OrderModel's createTypedArrayList, to rebuild instances. newArray
     * only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
