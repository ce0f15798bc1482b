/*
 * Holds one draft photography order as a Realm-stored record: shooting details, photographer and
 * digital package choices, prices and the customer's contact details, all kept as strings. The
 * record is identified by myKey and can also travel between Android components as a Parcel.
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence, which CREATOR relies on to rebuild the object. Any field added, removed
 * or reordered must change both lists together, or later values shift into the wrong fields.
 */
package com.renmera.photographer.model.order.builder;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class OrderBuilder extends RealmObject implements Parcelable {
    /*新订单类型 必填项*/
    @Required
    private String newOrderType;
    /*拍摄项目名称 必填项*/
    @Required
    private String shootingName;
    /*拍摄时间 开始时间 必填项*/
    @Required
    private String shootingTimeStart;
    /*拍摄时间 结束时间*/
    private String shootingTimeEnd;
    /*拍摄城市代码 必填项*/
    @Required
    private String cityCode;
    /*拍摄地址*/
    private String shootingAddress;
    /*参与拍摄人数 必填项*/
    @Required
    private String shootingJoinNumber;
    /*自己指定的摄影师个数*/
    private String selfPhotographerNum;
    /*PRODUCT_ZY_PH 摄影师套餐代码*/
    private String productZyPhCode;
    /*product_zy_ph_purchase_num 摄影师购买数量*/
    private String productZyPhPurchaseNum;
    /*SELF_DIGITAL_NUM 自己指定的数码个数*/
    private String selfDigitalNum;
    /*PRODUCTZYDI_CODE 数码套餐代码*/
    private String productZyDiCode;
    /*product_zy_di_purchase_num 数码购买数量*/
    private String productZyDiPurchaseNum;
    /*需要平台指定的摄影师个数*/
    private String needPlatPhotographer;
    /*平台指定的摄影师个数str*/
    private String platPhotographerStr;
    /*需要平台数码个数*/
    private String needPlatDigital;
    /*平台指定数码个数str*/
    private String platDigitalStr;
    /*是否使用VP套装*/
    private String useVpSuit;
    /*计算价格*/
    private String calCulatePrice;
    /*最终价格*/
    private String finalPrice;
    /*key值*/
    @PrimaryKey
    private String myKey;
    /*城市名称*/
    private String cityName;
    /**
     * Like its neighbour below, this field has no description; this class only stores it and
     * copies it into and out of the Parcel, never reading its value.
     */
    private String productZyDiPurchasePerOfCount;
    private String productZyDiPurchasePerOfRealCount;
    /*数码可用数量*/
    private String availableDiNum;
    /*数码套餐名称*/
    private String zyDiComboName;
    /**
     * The photographer pair mirrors the digital pair above and is handled the same way: stored and
     * parcelled, never interpreted here.
     */
    private String productZyPhPurchasePerOfCount;
    private String productZyPhPurchasePerOfRealCount;
    /*摄影师可用数量*/
    private String availablePhNum;
    /*摄影师套餐名称*/
    private String zyPhComboName;
    /*用户公司*/
    private String userCompany;
    /*用户姓名*/
    private String userName;
    /*用户手机号*/
    private String userPhone;

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getZyDiComboName() {
        return zyDiComboName;
    }

    public void setZyDiComboName(String zyDiComboName) {
        this.zyDiComboName = zyDiComboName;
    }

    public String getZyPhComboName() {
        return zyPhComboName;
    }

    public void setZyPhComboName(String zyPhComboName) {
        this.zyPhComboName = zyPhComboName;
    }

    public String getAvailableDiNum() {
        return availableDiNum;
    }

    /**
     * The available count is stored independently of the purchase count; no code here compares the
     * two or keeps them in step.
     */
    public void setAvailableDiNum(String availableDiNum) {
        this.availableDiNum = availableDiNum;
    }

    public String getAvailablePhNum() {
        return availablePhNum;
    }

    public void setAvailablePhNum(String availablePhNum) {
        this.availablePhNum = availablePhNum;
    }

    public String getProductZyDiPurchasePerOfRealCount() {
        return productZyDiPurchasePerOfRealCount;
    }

    public void setProductZyDiPurchasePerOfRealCount(String productZyDiPurchasePerOfRealCount) {
        this.productZyDiPurchasePerOfRealCount = productZyDiPurchasePerOfRealCount;
    }

    public String getProductZyPhPurchasePerOfRealCount() {
        return productZyPhPurchasePerOfRealCount;
    }

    public void setProductZyPhPurchasePerOfRealCount(String productZyPhPurchasePerOfRealCount) {
        this.productZyPhPurchasePerOfRealCount = productZyPhPurchasePerOfRealCount;
    }

    public String getProductZyPhPurchasePerOfCount() {
        return productZyPhPurchasePerOfCount;
    }

    public void setProductZyPhPurchasePerOfCount(String productZyPhPurchasePerOfCount) {
        this.productZyPhPurchasePerOfCount = productZyPhPurchasePerOfCount;
    }

    public String getProductZyDiPurchasePerOfCount() {
        return productZyDiPurchasePerOfCount;
    }

    public void setProductZyDiPurchasePerOfCount(String productZyDiPurchasePerOfCount) {
        this.productZyDiPurchasePerOfCount = productZyDiPurchasePerOfCount;
    }


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMyKey() {
        return myKey;
    }

    /**
     * The key is the Realm primary key, so two stored records cannot share a value. Set it before
     * the object is first saved, because it identifies the stored row.
     */
    public void setMyKey(String myKey) {
        this.myKey = myKey;
    }

    public String getNewOrderType() {
        return newOrderType;
    }

    public void setNewOrderType(String newOrderType) {
        this.newOrderType = newOrderType;
    }

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    public String getShootingTimeStart() {
        return shootingTimeStart;
    }

    /**
     * Only the start time is required. An order can be saved with no end time, and because both
     * are plain text, nothing here checks that the start comes before the end.
     */
    public void setShootingTimeStart(String shootingTimeStart) {
        this.shootingTimeStart = shootingTimeStart;
    }

    public String getShootingTimeEnd() {
        return shootingTimeEnd;
    }

    public void setShootingTimeEnd(String shootingTimeEnd) {
        this.shootingTimeEnd = shootingTimeEnd;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public void setShootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    public String getShootingJoinNumber() {
        return shootingJoinNumber;
    }

    public void setShootingJoinNumber(String shootingJoinNumber) {
        this.shootingJoinNumber = shootingJoinNumber;
    }

    public String getSelfPhotographerNum() {
        return selfPhotographerNum;
    }

    public void setSelfPhotographerNum(String selfPhotographerNum) {
        this.selfPhotographerNum = selfPhotographerNum;
    }

    public String getProductZyPhCode() {
        return productZyPhCode;
    }

    public void setProductZyPhCode(String productZyPhCode) {
        this.productZyPhCode = productZyPhCode;
    }

    public String getProductZyPhPurchaseNum() {
        return productZyPhPurchaseNum;
    }

    public void setProductZyPhPurchaseNum(String productZyPhPurchaseNum) {
        this.productZyPhPurchaseNum = productZyPhPurchaseNum;
    }

    public String getSelfDigitalNum() {
        return selfDigitalNum;
    }

    public void setSelfDigitalNum(String selfDigitalNum) {
        this.selfDigitalNum = selfDigitalNum;
    }

    public String getProductZyDiCode() {
        return productZyDiCode;
    }

    public void setProductZyDiCode(String productZyDiCode) {
        this.productZyDiCode = productZyDiCode;
    }

    public String getProductZyDiPurchaseNum() {
        return productZyDiPurchaseNum;
    }

    public void setProductZyDiPurchaseNum(String productZyDiPurchaseNum) {
        this.productZyDiPurchaseNum = productZyDiPurchaseNum;
    }

    public String getNeedPlatPhotographer() {
        return needPlatPhotographer;
    }

    public void setNeedPlatPhotographer(String needPlatPhotographer) {
        this.needPlatPhotographer = needPlatPhotographer;
    }

    public String getPlatPhotographerStr() {
        return platPhotographerStr;
    }

    public void setPlatPhotographerStr(String platPhotographerStr) {
        this.platPhotographerStr = platPhotographerStr;
    }

    public String getNeedPlatDigital() {
        return needPlatDigital;
    }

    public void setNeedPlatDigital(String needPlatDigital) {
        this.needPlatDigital = needPlatDigital;
    }

    public String getPlatDigitalStr() {
        return platDigitalStr;
    }

    public void setPlatDigitalStr(String platDigitalStr) {
        this.platDigitalStr = platDigitalStr;
    }

    public String getUseVpSuit() {
        return useVpSuit;
    }

    /**
     * The flag is a string rather than a boolean, so any text is stored as given; this class
     * assigns no meaning to particular values.
     */
    public void setUseVpSuit(String useVpSuit) {
        this.useVpSuit = useVpSuit;
    }

    public String getCalCulatePrice() {
        return calCulatePrice;
    }

    public void setCalCulatePrice(String calCulatePrice) {
        this.calCulatePrice = calCulatePrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    /**
     * The calculated and final prices are separate fields: setting one never updates the other,
     * and no arithmetic on them happens in this class.
     */
    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Realm model classes need a public no-argument constructor. It leaves every field null, so
     * the required fields must be filled before the object is saved.
     */
    public OrderBuilder() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors that would need a
        // flag.
        return 0;
    }

    /**
     * Writes all 33 fields with writeString, which also encodes null. This means optional fields
     * survive the trip: a record whose userPhone is null reads back with userPhone null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read in the Parcel constructor; the
        // Parcel holds no field names, only positions.
        dest.writeString(this.newOrderType);
        dest.writeString(this.shootingName);
        dest.writeString(this.shootingTimeStart);
        dest.writeString(this.shootingTimeEnd);
        dest.writeString(this.cityCode);
        dest.writeString(this.shootingAddress);
        dest.writeString(this.shootingJoinNumber);
        dest.writeString(this.selfPhotographerNum);
        dest.writeString(this.productZyPhCode);
        dest.writeString(this.productZyPhPurchaseNum);
        dest.writeString(this.selfDigitalNum);
        dest.writeString(this.productZyDiCode);
        dest.writeString(this.productZyDiPurchaseNum);
        dest.writeString(this.needPlatPhotographer);
        dest.writeString(this.platPhotographerStr);
        dest.writeString(this.needPlatDigital);
        dest.writeString(this.platDigitalStr);
        dest.writeString(this.useVpSuit);
        dest.writeString(this.calCulatePrice);
        dest.writeString(this.finalPrice);
        // The key sits in the middle of the sequence. Only its position, 21st of 33, ties it to
        // the matching read.
        dest.writeString(this.myKey);
        dest.writeString(this.cityName);
        dest.writeString(this.productZyDiPurchasePerOfCount);
        dest.writeString(this.productZyDiPurchasePerOfRealCount);
        dest.writeString(this.availableDiNum);
        dest.writeString(this.zyDiComboName);
        dest.writeString(this.productZyPhPurchasePerOfCount);
        dest.writeString(this.productZyPhPurchasePerOfRealCount);
        dest.writeString(this.availablePhNum);
        dest.writeString(this.zyPhComboName);
        dest.writeString(this.userCompany);
        dest.writeString(this.userName);
        // Last value written; nothing follows, so a new field appended here must also be read
        // after userPhone.
        dest.writeString(this.userPhone);
    }

    /**
     * Rebuilds an object from a Parcel written by writeToParcel. It uses plain assignment through
     * new, so the result is an unmanaged copy not attached to any Realm until it is saved.
     */
    protected OrderBuilder(Parcel in) {
        // Reads run in exactly the write order. Swapping two lines would silently put, for
        // example, the shooting name into the order type.
        this.newOrderType = in.readString();
        this.shootingName = in.readString();
        this.shootingTimeStart = in.readString();
        this.shootingTimeEnd = in.readString();
        this.cityCode = in.readString();
        this.shootingAddress = in.readString();
        this.shootingJoinNumber = in.readString();
        this.selfPhotographerNum = in.readString();
        this.productZyPhCode = in.readString();
        this.productZyPhPurchaseNum = in.readString();
        this.selfDigitalNum = in.readString();
        this.productZyDiCode = in.readString();
        this.productZyDiPurchaseNum = in.readString();
        this.needPlatPhotographer = in.readString();
        this.platPhotographerStr = in.readString();
        this.needPlatDigital = in.readString();
        this.platDigitalStr = in.readString();
        this.useVpSuit = in.readString();
        this.calCulatePrice = in.readString();
        this.finalPrice = in.readString();
        // Reading myKey 21st matches its write position, so the copy keeps the same primary key as
        // the object that was sent.
        this.myKey = in.readString();
        this.cityName = in.readString();
        this.productZyDiPurchasePerOfCount = in.readString();
        this.productZyDiPurchasePerOfRealCount = in.readString();
        this.availableDiNum = in.readString();
        this.zyDiComboName = in.readString();
        this.productZyPhPurchasePerOfCount = in.readString();
        this.productZyPhPurchasePerOfRealCount = in.readString();
        this.availablePhNum = in.readString();
        this.zyPhComboName = in.readString();
        this.userCompany = in.readString();
        this.userName = in.readString();
        // Final read, matching the last write. Reading past it would run beyond this object's data
        // in the Parcel.
        this.userPhone = in.readString();
    }

    /**
     * Android uses this static field, which must be named CREATOR, to rebuild OrderBuilder
     * instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OrderBuilder> CREATOR = new Parcelable.Creator<OrderBuilder>() {
        @Override
        public OrderBuilder createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only place the read
            // order is defined.
            return new OrderBuilder(source);
        }

        @Override
        public OrderBuilder[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // in afterwards.
            return new OrderBuilder[size];
        }
    };
}
