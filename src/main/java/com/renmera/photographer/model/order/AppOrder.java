/*
 * Holds one order draft as a Realm-storable object that can also be passed between Android
 * components in a Parcel. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors instead of touching fields. A Realm proxy subclass that overrides those accessors
 * therefore serves the same public API, while on a plain instance the accessors just read and
 * write the fields. writeToParcel and the Parcel constructor copy all sixteen fields in one fixed
 * order, and CREATOR connects that constructor to Android's Parcelable machinery.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.AppOrderRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

public class AppOrder extends RealmObject implements Parcelable, AppOrderRealmProxyInterface {

    @Required
    private String newOrderType;                             //订单类型
    @Required
    private String shootingName;                             //客户姓名
    @Required
    private String cityCode;                                 //拍摄城市编码
    private String shootingAddress;                          //拍摄详细地址
    private String userCompany;                              //单位名称
    private String userName;                                 //对接人
    private String userPhone;                                //对接人电话

    @Required
    private String timeResourceStr;                          //约拍时间

    private String usePackageType;                           //使用套餐类型
    private String purchaseId;                               //购买套餐id
    /**
     * Both prices are kept as text, so any arithmetic on them needs parsing first and nothing here
     * checks that they hold numbers.
     */
    private String orderPrice;                               //订单金额
    private String finalPrice;                               //实际结算价格

    private String cityName;
    /**
     * The start and end times are plain strings with no format or ordering check; whatever the
     * caller sets is stored and parcelled unchanged.
     */
    private String earliestStartTime;
    private String latestEndTime;
    /**
     * The only primitive field; it is false on a new object and crosses a Parcel as a single byte.
     */
    private boolean selfIsJoin;

    /**
     * Public accessors call realmGet$/realmSet$ so that an overriding proxy, not the field,
     * answers once the object is managed by Realm.
     */
    public boolean isSelfIsJoin() {
        return realmGet$selfIsJoin();
    }

    public void setSelfIsJoin(boolean selfIsJoin) {
        realmSet$selfIsJoin(selfIsJoin);
    }

    public String getEarliestStartTime() {
        return realmGet$earliestStartTime();
    }

    public void setEarliestStartTime(String earliestStartTime) {
        realmSet$earliestStartTime(earliestStartTime);
    }

    public String getLatestEndTime() {
        return realmGet$latestEndTime();
    }

    public void setLatestEndTime(String latestEndTime) {
        realmSet$latestEndTime(latestEndTime);
    }

    public String getCityName() {
        return realmGet$cityName();
    }

    public void setCityName(String cityName) {
        realmSet$cityName(cityName);
    }

    public String getNewOrderType() {
        return realmGet$newOrderType();
    }

    public void setNewOrderType(String newOrderType) {
        realmSet$newOrderType(newOrderType);
    }

    public String getShootingName() {
        return realmGet$shootingName();
    }

    public void setShootingName(String shootingName) {
        realmSet$shootingName(shootingName);
    }

    public String getCityCode() {
        return realmGet$cityCode();
    }

    public void setCityCode(String cityCode) {
        realmSet$cityCode(cityCode);
    }

    public String getShootingAddress() {
        return realmGet$shootingAddress();
    }

    public void setShootingAddress(String shootingAddress) {
        realmSet$shootingAddress(shootingAddress);
    }

    public String getUserCompany() {
        return realmGet$userCompany();
    }

    public void setUserCompany(String userCompany) {
        realmSet$userCompany(userCompany);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getUserPhone() {
        return realmGet$userPhone();
    }

    public void setUserPhone(String userPhone) {
        realmSet$userPhone(userPhone);
    }

    public String getTimeResourceStr() {
        return realmGet$timeResourceStr();
    }

    public void setTimeResourceStr(String timeResourceStr) {
        realmSet$timeResourceStr(timeResourceStr);
    }

    public String getUsePackageType() {
        return realmGet$usePackageType();
    }

    public void setUsePackageType(String usePackageType) {
        realmSet$usePackageType(usePackageType);
    }

    public String getPurchaseId() {
        return realmGet$purchaseId();
    }

    public void setPurchaseId(String purchaseId) {
        realmSet$purchaseId(purchaseId);
    }

    public String getOrderPrice() {
        return realmGet$orderPrice();
    }

    public void setOrderPrice(String orderPrice) {
        realmSet$orderPrice(orderPrice);
    }

    public String getFinalPrice() {
        return realmGet$finalPrice();
    }

    public void setFinalPrice(String finalPrice) {
        realmSet$finalPrice(finalPrice);
    }

    /**
     * No-argument form, used for new unmanaged orders; on a plain AppOrder the instanceof test is
     * false and the constructor does nothing else.
     */
    public AppOrder() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the exact order the Parcel constructor reads them; adding, removing or
     * moving a line here without the same change there shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$newOrderType());
        dest.writeString(this.realmGet$shootingName());
        dest.writeString(this.realmGet$cityCode());
        dest.writeString(this.realmGet$shootingAddress());
        dest.writeString(this.realmGet$userCompany());
        dest.writeString(this.realmGet$userName());
        dest.writeString(this.realmGet$userPhone());
        dest.writeString(this.realmGet$timeResourceStr());
        dest.writeString(this.realmGet$usePackageType());
        dest.writeString(this.realmGet$purchaseId());
        dest.writeString(this.realmGet$orderPrice());
        dest.writeString(this.realmGet$finalPrice());
        dest.writeString(this.realmGet$cityName());
        dest.writeString(this.realmGet$earliestStartTime());
        dest.writeString(this.realmGet$latestEndTime());
        // The boolean goes out as one byte: true writes 1, which the reader turns back into true
        // through the != 0 test.
        dest.writeByte(this.realmGet$selfIsJoin() ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an order from a Parcel produced by writeToParcel; it is protected and reached
     * through CREATOR.
     */
    protected AppOrder(Parcel in) {
        // The proxy context has to be injected before the realmSet$ calls below, just as in the
        // no-argument constructor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Strings are read back one readString per writeString in write order, and a null written
        // on the sending side comes back as null.
        this.realmSet$newOrderType(in.readString());
        this.realmSet$shootingName(in.readString());
        this.realmSet$cityCode(in.readString());
        this.realmSet$shootingAddress(in.readString());
        this.realmSet$userCompany(in.readString());
        this.realmSet$userName(in.readString());
        this.realmSet$userPhone(in.readString());
        this.realmSet$timeResourceStr(in.readString());
        this.realmSet$usePackageType(in.readString());
        this.realmSet$purchaseId(in.readString());
        this.realmSet$orderPrice(in.readString());
        this.realmSet$finalPrice(in.readString());
        this.realmSet$cityName(in.readString());
        this.realmSet$earliestStartTime(in.readString());
        this.realmSet$latestEndTime(in.readString());
        this.realmSet$selfIsJoin(in.readByte() != 0);
    }

    /**
     * Android uses this static field to recreate AppOrder objects and arrays from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<AppOrder> CREATOR = new Creator<AppOrder>() {
        @Override
        public AppOrder createFromParcel(Parcel source) {
            return new AppOrder(source);
        }

        @Override
        public AppOrder[] newArray(int size) {
            return new AppOrder[size];
        }
    };

    @Override
    public String realmGet$cityCode() {
        return cityCode;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public String realmGet$earliestStartTime() {
        return earliestStartTime;
    }

    @Override
    public String realmGet$finalPrice() {
        return finalPrice;
    }

    @Override
    public String realmGet$latestEndTime() {
        return latestEndTime;
    }

    @Override
    public String realmGet$newOrderType() {
        return newOrderType;
    }

    @Override
    public String realmGet$orderPrice() {
        return orderPrice;
    }

    @Override
    public String realmGet$purchaseId() {
        return purchaseId;
    }

    @Override
    public boolean realmGet$selfIsJoin() {
        return selfIsJoin;
    }

    @Override
    public String realmGet$shootingAddress() {
        return shootingAddress;
    }

    @Override
    public String realmGet$shootingName() {
        return shootingName;
    }

    @Override
    public String realmGet$timeResourceStr() {
        return timeResourceStr;
    }

    @Override
    public String realmGet$usePackageType() {
        return usePackageType;
    }

    @Override
    public String realmGet$userCompany() {
        return userCompany;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$userPhone() {
        return userPhone;
    }

    /**
     * Setters assign the raw value; no trimming or validation happens here.
     */
    @Override
    public void realmSet$cityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void realmSet$earliestStartTime(String earliestStartTime) {
        this.earliestStartTime = earliestStartTime;
    }

    @Override
    public void realmSet$finalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    @Override
    public void realmSet$latestEndTime(String latestEndTime) {
        this.latestEndTime = latestEndTime;
    }

    @Override
    public void realmSet$newOrderType(String newOrderType) {
        this.newOrderType = newOrderType;
    }

    @Override
    public void realmSet$orderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    @Override
    public void realmSet$purchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public void realmSet$selfIsJoin(boolean selfIsJoin) {
        this.selfIsJoin = selfIsJoin;
    }

    @Override
    public void realmSet$shootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    @Override
    public void realmSet$shootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    @Override
    public void realmSet$timeResourceStr(String timeResourceStr) {
        this.timeResourceStr = timeResourceStr;
    }

    @Override
    public void realmSet$usePackageType(String usePackageType) {
        this.usePackageType = usePackageType;
    }

    @Override
    public void realmSet$userCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$userPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
