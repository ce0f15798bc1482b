/*
 * Holds one selectable service item: the strings the server sends (name, type code, price,
 * overtime price, count) plus two int fields, selectNum and factPrice. It extends RealmObject, so
 * it can be stored in a Realm database. It is also Parcelable, so it can be passed between Android
 * components. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.renmera.photographer.model.order.builder;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Master extends RealmObject implements Parcelable {

    /**
     * string	showName	商品名称
     * string	typeCode	服务品类编码
     * string	typePrice	服务品类价格
     * string	outTimePrice	加时价格
     * string	remainNum	已选择数量
     */

    private String showName;

    private String typeCode;

    private String typePrice;

    private String outTimePrice;

    private String remainNum;

    /**
     * This field and factPrice are not in the server field list above, and they stay 0 until a
     * setter assigns them.
     */
    private int selectNum;

    private int factPrice;

    public int getFactPrice() {
        return factPrice;
    }

    public void setFactPrice(int factPrice) {
        this.factPrice = factPrice;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypePrice() {
        return typePrice;
    }

    public void setTypePrice(String typePrice) {
        this.typePrice = typePrice;
    }

    public String getOutTimePrice() {
        return outTimePrice;
    }

    public void setOutTimePrice(String outTimePrice) {
        this.outTimePrice = outTimePrice;
    }

    /**
     * Realm requires a public no-argument constructor to create its managed instances.
     */
    public Master() {
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads values back by position, so adding or moving
        // a field means changing both methods in the same way.
        dest.writeString(this.showName);
        dest.writeString(this.typeCode);
        dest.writeString(this.typePrice);
        dest.writeString(this.outTimePrice);
        dest.writeString(this.remainNum);
        dest.writeInt(this.selectNum);
        dest.writeInt(this.factPrice);
    }

    protected Master(Parcel in) {
        this.showName = in.readString();
        this.typeCode = in.readString();
        this.typePrice = in.readString();
        this.outTimePrice = in.readString();
        this.remainNum = in.readString();
        this.selectNum = in.readInt();
        this.factPrice = in.readInt();
    }

    /**
     * Android uses this to rebuild a Master from a Parcel and to size arrays when unparcelling
     * lists.
     */
    public static final Creator<Master> CREATOR = new Creator<Master>() {
        @Override
        public Master createFromParcel(Parcel source) {
            return new Master(source);
        }

        @Override
        public Master[] newArray(int size) {
            return new Master[size];
        }
    };
}
