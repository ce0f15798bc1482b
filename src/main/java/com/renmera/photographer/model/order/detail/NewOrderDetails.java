/*
 * Order detail model that getPhotographerOrderDetail on GetDetailInterface and executeGetDetail on
 * NewOrderDetailsInterface return inside ResponseModel. It holds prices and fees, shooting name,
 * time and place, int state codes, customer contact fields, and DigitalManOrCameramen entries both
 * as the single objects zyPh and zyDi and as the lists plPhList and plDiList. Accessors are plain
 * gets and sets. The only real logic is the Parcelable pair, where writeToParcel and the Parcel
 * constructor walk all 35 fields in one shared order, plus toString, which prints each field.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewOrderDetails implements Parcelable {

    /**
     * 预算费用
     */
    private String orderPrice;
    /**
     * 订单基础费用
     */
    private String basePrice;
    /**
     * 订单实际付给摄影师金额
     */
    private String photographerPrice;
    /**
     * Like the price fields, this is a String, so numeric use needs parsing. It is parcelled with
     * writeString and may be null.
     */
    private String shootingJoinNumber;
    /**
     * 订单已付款金额
     */
    private String orderPayPrice;
    /**
     * 平台加急服务费
     */
    private String urgentTotalFee;
    /**
     * 名称
     */
    private String shootingName;
    /**
     * 开始时间
     */
    private String shootingTimeStart;
    /**
     * 结束时间
     */
    private String shootingTimeEnd;
    /**
     * 地点
     */
    private String shootingAddress;
    /**
     * 订单状态
     */
    private int orderState;
    /**
     * 订单制作完成状态
     */
    private int photographerOrderState;
    /**
     * 支付状态
     */
    private int payState;
    /**
     * 需求描述
     */
    private String requirementDescription;
    /**
     * 摄影师消耗
     */
    private int photographerConsumptionNum;
    /**
     * 数字摄影师消耗
     */
    private int digitalConsumptionNum;

    /**
     * newOrderTypeCode, owner, cityCode and shortUrl are plain Strings with no logic attached.
     * Each may be null and passes through the parcel as null.
     */
    private String newOrderTypeCode;
    private String owner;
    private String cityCode;
    private String shortUrl;
    /**
     * 相册id
     */
    private int albumId;
    /**
     * 城市
     */
    private String cityName;
    /**
     * This int id is separate from the String orderId and reads as 0 when never set.
     */
    private int id;
    /**
     * vpSuitTotalFee and appointTotalFee are ints written with writeInt, unlike urgentTotalFee and
     * the price fields, which are Strings. Changing either type means changing both parcel methods
     * to match.
     */
    private int vpSuitTotalFee;
    private int appointTotalFee;
    /**
     * selfPhotographerNum and selfDigitalNum are standalone ints. Nothing here keeps them in step
     * with the num values inside zyPh, zyDi or the lists.
     */
    private int selfPhotographerNum;
    private int selfDigitalNum;
    /**
     * 自营单反摄影师对象
     */
    private DigitalManOrCameramen zyPh;
    /**
     * 自营数字摄影师对象
     */
    private DigitalManOrCameramen zyDi;
    /**
     * The two lists hold the same item type as zyPh and zyDi and may be null. A null list stays
     * null after parcelling, because writeTypedList records its absence.
     */
    private List<DigitalManOrCameramen> plPhList;
    private List<DigitalManOrCameramen> plDiList;

    /**
     * 客户所在公司
     */
    private String userCompany;
    /**
     * 客户名称
     */
    private String userName;
    /**
     * 客户电话
     */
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

    public int getSelfPhotographerNum() {
        return selfPhotographerNum;
    }

    public void setSelfPhotographerNum(int selfPhotographerNum) {
        this.selfPhotographerNum = selfPhotographerNum;
    }

    public int getSelfDigitalNum() {
        return selfDigitalNum;
    }

    public void setSelfDigitalNum(int selfDigitalNum) {
        this.selfDigitalNum = selfDigitalNum;
    }

    public String getShootingTimeEnd() {
        return shootingTimeEnd;
    }

    public void setShootingTimeEnd(String shootingTimeEnd) {
        this.shootingTimeEnd = shootingTimeEnd;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public void setShootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    /**
     * The orderId field behind this pair is declared below these accessors. Declaration position
     * has no effect on the parcel; only its place in writeToParcel and the Parcel constructor
     * does.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 订单唯一id
     */
    private String orderId;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public List<DigitalManOrCameramen> getPlDiList() {
        return plDiList;
    }

    /**
     * This stores the caller's list itself, not a copy, so later changes to that list show up
     * here. setPlPhList behaves the same way, and both getters return the live list.
     */
    public void setPlDiList(List<DigitalManOrCameramen> plDiList) {
        this.plDiList = plDiList;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getOrderPayPrice() {
        return orderPayPrice;
    }

    public void setOrderPayPrice(String orderPayPrice) {
        this.orderPayPrice = orderPayPrice;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getPhotographerPrice() {
        return photographerPrice;
    }

    public void setPhotographerPrice(String photographerPrice) {
        this.photographerPrice = photographerPrice;
    }

    public String getShootingTimeStart() {
        return shootingTimeStart;
    }

    public void setShootingTimeStart(String shootingTimeStart) {
        this.shootingTimeStart = shootingTimeStart;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<DigitalManOrCameramen> getPlPhList() {
        return plPhList;
    }

    public void setPlPhList(List<DigitalManOrCameramen> plPhList) {
        this.plPhList = plPhList;
    }

    public int getVpSuitTotalFee() {
        return vpSuitTotalFee;
    }

    public void setVpSuitTotalFee(int vpSuitTotalFee) {
        this.vpSuitTotalFee = vpSuitTotalFee;
    }

    public int getAppointTotalFee() {
        return appointTotalFee;
    }

    public void setAppointTotalFee(int appointTotalFee) {
        this.appointTotalFee = appointTotalFee;
    }

    public String getNewOrderTypeCode() {
        return newOrderTypeCode;
    }

    public void setNewOrderTypeCode(String newOrderTypeCode) {
        this.newOrderTypeCode = newOrderTypeCode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this order's zyDi.
     * getZyPh behaves the same way.
     */
    public DigitalManOrCameramen getZyDi() {
        return zyDi;
    }

    public void setZyDi(DigitalManOrCameramen zyDi) {
        this.zyDi = zyDi;
    }

    public int getPhotographerConsumptionNum() {
        return photographerConsumptionNum;
    }

    public void setPhotographerConsumptionNum(int photographerConsumptionNum) {
        this.photographerConsumptionNum = photographerConsumptionNum;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getDigitalConsumptionNum() {
        return digitalConsumptionNum;
    }

    public void setDigitalConsumptionNum(int digitalConsumptionNum) {
        this.digitalConsumptionNum = digitalConsumptionNum;
    }

    public String getShootingJoinNumber() {
        return shootingJoinNumber;
    }

    public void setShootingJoinNumber(String shootingJoinNumber) {
        this.shootingJoinNumber = shootingJoinNumber;
    }

    public int getPhotographerOrderState() {
        return photographerOrderState;
    }

    public void setPhotographerOrderState(int photographerOrderState) {
        this.photographerOrderState = photographerOrderState;
    }

    public String getRequirementDescription() {
        return requirementDescription;
    }

    public void setRequirementDescription(String requirementDescription) {
        this.requirementDescription = requirementDescription;
    }

    public DigitalManOrCameramen getZyPh() {
        return zyPh;
    }

    public void setZyPh(DigitalManOrCameramen zyPh) {
        this.zyPh = zyPh;
    }

    public String getUrgentTotalFee() {
        return urgentTotalFee;
    }

    public void setUrgentTotalFee(String urgentTotalFee) {
        this.urgentTotalFee = urgentTotalFee;
    }

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    /**
     * The no-arg constructor leaves every int at 0 and every String, nested object and list at
     * null until they are set.
     */
    public NewOrderDetails() {
    }

    @Override
    public String toString() {
        // The output opens with "{" and no class name. zyDi, zyPh and list items print in Object's
        // default class@hash form because DigitalManOrCameramen defines no toString.
        return "{" +
                "selfPhotographerNum=" + selfPhotographerNum +
                ", selfDigitalNum=" + selfDigitalNum +
                ", shootingTimeEnd='" + shootingTimeEnd + '\'' +
                ", shootingAddress='" + shootingAddress + '\'' +
                ", orderId='" + orderId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", plDiList=" + plDiList +
                ", shortUrl='" + shortUrl + '\'' +
                ", albumId=" + albumId +
                ", orderPayPrice='" + orderPayPrice + '\'' +
                ", payState=" + payState +
                ", orderState=" + orderState +
                ", photographerPrice='" + photographerPrice + '\'' +
                ", shootingTimeStart='" + shootingTimeStart + '\'' +
                ", cityName='" + cityName + '\'' +
                ", plPhList=" + plPhList +
                ", vpSuitTotalFee=" + vpSuitTotalFee +
                ", appointTotalFee=" + appointTotalFee +
                ", newOrderTypeCode='" + newOrderTypeCode + '\'' +
                ", orderPrice='" + orderPrice + '\'' +
                ", id=" + id +
                ", zyDi=" + zyDi +
                ", photographerConsumptionNum=" + photographerConsumptionNum +
                ", basePrice='" + basePrice + '\'' +
                ", owner='" + owner + '\'' +
                ", digitalConsumptionNum=" + digitalConsumptionNum +
                ", shootingJoinNumber='" + shootingJoinNumber + '\'' +
                ", photographerOrderState=" + photographerOrderState +
                ", requirementDescription='" + requirementDescription + '\'' +
                ", zyPh=" + zyPh +
                ", urgentTotalFee='" + urgentTotalFee + '\'' +
                ", shootingName='" + shootingName + '\'' +
                ", userCompany='" + userCompany + '\'' +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout, and the Parcel constructor must read the same types
        // in exactly this order. Any field added, removed or retyped needs the matching change
        // there. Otherwise every later value shifts, for example an int gets read where a String
        // was written.
        dest.writeInt(this.selfPhotographerNum);
        dest.writeInt(this.selfDigitalNum);
        dest.writeString(this.shootingTimeEnd);
        dest.writeString(this.shootingAddress);
        dest.writeString(this.orderId);
        dest.writeString(this.cityCode);
        // writeTypedList writes the element count, then each element's own writeToParcel output,
        // with no class names. A null list is written as a count of -1.
        dest.writeTypedList(this.plDiList);
        dest.writeString(this.shortUrl);
        dest.writeInt(this.albumId);
        dest.writeString(this.orderPayPrice);
        dest.writeInt(this.payState);
        dest.writeInt(this.orderState);
        dest.writeString(this.photographerPrice);
        dest.writeString(this.shootingTimeStart);
        dest.writeString(this.cityName);
        dest.writeTypedList(this.plPhList);
        dest.writeInt(this.vpSuitTotalFee);
        dest.writeInt(this.appointTotalFee);
        dest.writeString(this.newOrderTypeCode);
        dest.writeString(this.orderPrice);
        dest.writeInt(this.id);
        // writeParcelable writes the class name before the contents, or a null marker when zyDi is
        // null. That is why the read side passes a ClassLoader.
        dest.writeParcelable(this.zyDi, flags);
        dest.writeInt(this.photographerConsumptionNum);
        dest.writeString(this.basePrice);
        dest.writeString(this.owner);
        dest.writeInt(this.digitalConsumptionNum);
        dest.writeString(this.shootingJoinNumber);
        dest.writeInt(this.photographerOrderState);
        dest.writeString(this.requirementDescription);
        dest.writeParcelable(this.zyPh, flags);
        dest.writeString(this.urgentTotalFee);
        dest.writeString(this.shootingName);
        dest.writeString(this.userCompany);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
    }

    /**
     * Mirrors writeToParcel field by field. Reading any one value out of order misaligns every
     * read after it.
     */
    protected NewOrderDetails(Parcel in) {
        this.selfPhotographerNum = in.readInt();
        this.selfDigitalNum = in.readInt();
        this.shootingTimeEnd = in.readString();
        this.shootingAddress = in.readString();
        this.orderId = in.readString();
        this.cityCode = in.readString();
        // Rebuilds the list with DigitalManOrCameramen.CREATOR and returns null when a null list
        // was written, so code using plDiList must handle null.
        this.plDiList = in.createTypedArrayList(DigitalManOrCameramen.CREATOR);
        this.shortUrl = in.readString();
        this.albumId = in.readInt();
        this.orderPayPrice = in.readString();
        this.payState = in.readInt();
        this.orderState = in.readInt();
        this.photographerPrice = in.readString();
        this.shootingTimeStart = in.readString();
        this.cityName = in.readString();
        this.plPhList = in.createTypedArrayList(DigitalManOrCameramen.CREATOR);
        this.vpSuitTotalFee = in.readInt();
        this.appointTotalFee = in.readInt();
        this.newOrderTypeCode = in.readString();
        this.orderPrice = in.readString();
        this.id = in.readInt();
        // The ClassLoader of DigitalManOrCameramen lets readParcelable resolve the class name that
        // writeParcelable recorded. A null zyDi comes back as null.
        this.zyDi = in.readParcelable(DigitalManOrCameramen.class.getClassLoader());
        this.photographerConsumptionNum = in.readInt();
        this.basePrice = in.readString();
        this.owner = in.readString();
        this.digitalConsumptionNum = in.readInt();
        this.shootingJoinNumber = in.readString();
        this.photographerOrderState = in.readInt();
        this.requirementDescription = in.readString();
        this.zyPh = in.readParcelable(DigitalManOrCameramen.class.getClassLoader());
        this.urgentTotalFee = in.readString();
        this.shootingName = in.readString();
        this.userCompany = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
    }

    /**
     * Parcelable contract field that Android looks up by name to rebuild NewOrderDetails from a
     * Parcel.
     */
    public static final Creator<NewOrderDetails> CREATOR = new Creator<NewOrderDetails>() {
        @Override
        public NewOrderDetails createFromParcel(Parcel source) {
            return new NewOrderDetails(source);
        }

        @Override
        public NewOrderDetails[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. The framework uses it when
            // unmarshalling arrays of this type.
            return new NewOrderDetails[size];
        }
    };
}
