/*
 * Holds a name, an image resource id and an introduction text, and makes them Parcelable by
 * writing and reading these three fields in the same order.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateOrderBean implements Parcelable{

    private String name;
    /**
     * Kept as a plain int and parcelled with writeInt; it is 0 when the no-argument constructor is
     * used.
     */
    private int imageResourceId;
    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getName() {
        return name;
    }

    public CreateOrderBean(String name, int imageResourceId, String introduction) {
        this.name = name;
        this.imageResourceId = imageResourceId;
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public CreateOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, imageResourceId and introduction in that order, and the Parcel constructor must
     * read them in the same order or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.imageResourceId);
        dest.writeString(this.introduction);
    }

    protected CreateOrderBean(Parcel in) {
        this.name = in.readString();
        this.imageResourceId = in.readInt();
        this.introduction = in.readString();
    }

    public static final Creator<CreateOrderBean> CREATOR = new Creator<CreateOrderBean>() {
        @Override
        public CreateOrderBean createFromParcel(Parcel source) {
            return new CreateOrderBean(source);
        }

        @Override
        public CreateOrderBean[] newArray(int size) {
            return new CreateOrderBean[size];
        }
    };
}
