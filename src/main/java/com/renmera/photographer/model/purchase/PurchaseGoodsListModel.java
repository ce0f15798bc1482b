/*
 * Holds a list of purchasable goods entries, returned by the two package-list requests in
 * SetMealInterface. Each entry is a Bean that Android can write to and rebuild from a Parcel, so
 * single entries can be passed between components, while this wrapper itself is not Parcelable.
 */
package com.renmera.photographer.model.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PurchaseGoodsListModel {


    /**
     * Stays null until setList is called; getList hands back this same list rather than a copy.
     */
    private ArrayList<Bean> list;

    public ArrayList<Bean> getList() {
        return list;
    }

    public void setList(ArrayList<Bean> list) {
        this.list = list;
    }

    /**
     * One goods entry; its fields have no access modifier, so other classes in this package can
     * read them directly as well as through the accessors.
     */
    public static class Bean implements Parcelable {

        int id;

        String goodsCode;
        String goodsName;
        String expireTime;

        int userNumber;
        int remainNumber;
        int businessVersion;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(int userNumber) {
            this.userNumber = userNumber;
        }

        public int getRemainNumber() {
            return remainNumber;
        }

        public void setRemainNumber(int remainNumber) {
            this.remainNumber = remainNumber;
        }

        public int getBusinessVersion() {
            return businessVersion;
        }

        public void setBusinessVersion(int businessVersion) {
            this.businessVersion = businessVersion;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed order that the Parcel constructor reads back in the
            // same order; for example an id of 7 is written first and read first, so adding a
            // field in only one of the two places would shift every later value.
            dest.writeInt(this.id);
            dest.writeString(this.goodsCode);
            dest.writeString(this.goodsName);
            dest.writeString(this.expireTime);
            dest.writeInt(this.userNumber);
            dest.writeInt(this.remainNumber);
            dest.writeInt(this.businessVersion);
        }

        public Bean() {
        }

        protected Bean(Parcel in) {
            this.id = in.readInt();
            this.goodsCode = in.readString();
            this.goodsName = in.readString();
            this.expireTime = in.readString();
            this.userNumber = in.readInt();
            this.remainNumber = in.readInt();
            this.businessVersion = in.readInt();
        }

        /**
         * Android uses this to rebuild a Bean from a Parcel and to allocate typed arrays when
         * several Beans are unparcelled.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
