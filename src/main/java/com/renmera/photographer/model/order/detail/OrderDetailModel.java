/*
 * Carries the detail of one order as plain getters and setters: shooting times and address, city,
 * cover image data, state codes and text, and the int fields offerTraffic and offerFood.
 * Parcelable lets it move through an Android Parcel. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must list the fields in the same order and with
 * matching types; a mismatch shifts every later value. OrderDataModel embeds it with
 * writeParcelable and reads it back through CREATOR.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailModel implements Parcelable {

    /**
     * Values are stored exactly as set, with no checks or conversion. Times and cover sizes are
     * Strings and are never parsed here.
     */
    private String shootingTimeEnd;
    private String shootingAddress;
    private String cityCode;
    /**
     * offerTraffic and offerFood are ints rather than booleans, so any int can be stored; both are
     * parcelled with writeInt and readInt.
     */
    private int offerTraffic;
    private int albumId;
    private String requirementDescription;
    private String weChatPrefix;
    private String headTitle;
    /**
     * orderState is separate from photographerOrderState and stateStr. Each one is parcelled on
     * its own, and none of them is derived from another here.
     */
    private int orderState;
    private String cover;
    private String coverHeight;
    private String shootingTimeStart;
    private String newOrderTypeCode;
    private String coverWidth;
    /**
     * Like every int field here, id defaults to 0 when unset. Strings default to null, and
     * writeString and readString carry null through a Parcel.
     */
    private int id;
    private int offerFood;
    private String copyRight;
    private String cityName;
    private String stateStr;

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(String copyRight) {
        this.copyRight = copyRight;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getOfferTraffic() {
        return offerTraffic;
    }

    public void setOfferTraffic(int offerTraffic) {
        this.offerTraffic = offerTraffic;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getRequirementDescription() {
        return requirementDescription;
    }

    public void setRequirementDescription(String requirementDescription) {
        this.requirementDescription = requirementDescription;
    }

    public String getWeChatPrefix() {
        return weChatPrefix;
    }

    public void setWeChatPrefix(String weChatPrefix) {
        this.weChatPrefix = weChatPrefix;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(String coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getShootingTimeStart() {
        return shootingTimeStart;
    }

    public void setShootingTimeStart(String shootingTimeStart) {
        this.shootingTimeStart = shootingTimeStart;
    }

    public String getNewOrderTypeCode() {
        return newOrderTypeCode;
    }

    public void setNewOrderTypeCode(String newOrderTypeCode) {
        this.newOrderTypeCode = newOrderTypeCode;
    }

    public String getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(String coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOfferFood() {
        return offerFood;
    }

    public void setOfferFood(int offerFood) {
        this.offerFood = offerFood;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Twenty-one fields are written here. The Parcel constructor reads them back in the same
     * position and with the same type, and any change must be made on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shootingTimeEnd);
        dest.writeString(this.shootingAddress);
        dest.writeString(this.cityCode);
        // Ints use writeInt and Strings use writeString. The constructor must call readInt and
        // readString at the same positions, because a type mismatch reads the wrong bytes and
        // shifts every later field.
        dest.writeInt(this.offerTraffic);
        dest.writeInt(this.albumId);
        dest.writeString(this.requirementDescription);
        dest.writeString(this.weChatPrefix);
        dest.writeString(this.headTitle);
        dest.writeInt(this.orderState);
        dest.writeString(this.cover);
        dest.writeString(this.coverHeight);
        dest.writeString(this.shootingTimeStart);
        dest.writeString(this.newOrderTypeCode);
        dest.writeString(this.coverWidth);
        dest.writeInt(this.id);
        dest.writeInt(this.offerFood);
        dest.writeString(this.copyRight);
        dest.writeString(this.cityName);
        // photographerOrderState is written last, so a new field should be appended after it here
        // and in the constructor.
        dest.writeString(this.stateStr);
        dest.writeString(this.documentTitle);
        dest.writeInt(this.photographerOrderState);
    }

    /**
     * Leaves every String null and every int 0, so a fresh instance parcels and prints those
     * defaults.
     */
    public OrderDetailModel() {
    }

    /**
     * Reads the values in writeToParcel order. For example, the fifteenth read, readInt into id,
     * lines up with the fifteenth write, writeInt(this.id), only while all fourteen earlier reads
     * match.
     */
    protected OrderDetailModel(Parcel in) {
        this.shootingTimeEnd = in.readString();
        this.shootingAddress = in.readString();
        this.cityCode = in.readString();
        this.offerTraffic = in.readInt();
        this.albumId = in.readInt();
        this.requirementDescription = in.readString();
        this.weChatPrefix = in.readString();
        this.headTitle = in.readString();
        this.orderState = in.readInt();
        this.cover = in.readString();
        this.coverHeight = in.readString();
        this.shootingTimeStart = in.readString();
        this.newOrderTypeCode = in.readString();
        this.coverWidth = in.readString();
        this.id = in.readInt();
        this.offerFood = in.readInt();
        this.copyRight = in.readString();
        this.cityName = in.readString();
        // These last three reads take the values written after cityName. Dropping one would leave
        // its bytes unread, and the next read in OrderDataModel's constructor, the photographer
        // list, would start at the wrong position.
        this.stateStr = in.readString();
        this.documentTitle = in.readString();
        this.photographerOrderState = in.readInt();
    }

    /**
     * Parcel.readParcelable in OrderDataModel finds this static CREATOR field by reflection and
     * calls it to run the Parcel constructor.
     */
    public static final Creator<OrderDetailModel> CREATOR = new Creator<OrderDetailModel>() {
        @Override
        public OrderDetailModel createFromParcel(Parcel source) {
            return new OrderDetailModel(source);
        }

        @Override
        public OrderDetailModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, as the Parcelable.Creator
            // contract expects.
            return new OrderDetailModel[size];
        }
    };

    /**
     * Lists the first nineteen fields that are parcelled. The two fields declared below are left
     * out.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes and ints are not, so a null String prints as
        // 'null'.
        return "OrderDetailModel{" +
                "shootingTimeEnd='" + shootingTimeEnd + '\'' +
                ", shootingAddress='" + shootingAddress + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", offerTraffic=" + offerTraffic +
                ", albumId=" + albumId +
                ", requirementDescription='" + requirementDescription + '\'' +
                ", weChatPrefix='" + weChatPrefix + '\'' +
                ", headTitle='" + headTitle + '\'' +
                ", orderState=" + orderState +
                ", cover='" + cover + '\'' +
                ", coverHeight='" + coverHeight + '\'' +
                ", shootingTimeStart='" + shootingTimeStart + '\'' +
                ", newOrderTypeCode='" + newOrderTypeCode + '\'' +
                ", coverWidth='" + coverWidth + '\'' +
                ", id=" + id +
                ", offerFood=" + offerFood +
                ", copyRight='" + copyRight + '\'' +
                ", cityName='" + cityName + '\'' +
                ", stateStr='" + stateStr + '\'' +
                '}';
    }

    /**
     * documentTitle and photographerOrderState are written last in writeToParcel and read last in
     * the Parcel constructor.
     */
    private String documentTitle;
    private int photographerOrderState;

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    /**
     * This reads 0 when the value was never set.
     */
    public int getPhotographerOrderState() {
        return photographerOrderState;
    }

    /**
     * No range check is made; any int is stored and parcelled as it is.
     */
    public void setPhotographerOrderState(int photographerOrderState) {
        this.photographerOrderState = photographerOrderState;
    }
}
