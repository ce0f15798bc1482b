/*
 * Serves as one row of a grouped photographer and price-level list, and also carries the fee rates
 * and prices tied to that row. getItemType reports itemType, which the MultiItemEntity-based
 * adapter reads to tell row kinds apart, and the six constants name those kinds. compareTo orders
 * rows by vpLevel with the highest string first. writeToParcel and the Parcel constructor copy
 * every field in a matching order so rows can pass between screens. The remaining members are
 * plain getters and setters with no validation.
 */
package com.renmera.photographer.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Cameramen implements Parcelable,MultiItemEntity,Comparable<Cameramen> {

    /**
     * Values meant for itemType; nothing here checks that itemType is one of them, so any int
     * given to setItemType or the int constructor is reported as is.
     */
    public static final int GROUP = 0; //组
    public static final int COMMON_TEXT_ITEM = 1;//普通Text节点
    public static final int GENERAL_ITEM = 2;//普通节点
    public static final int SUB_GROUP = 3; //组中子组
    public static final int TYPE_YEAR_MEMBER = 4; //年费会员
    public static final int TYPE_TITLE_BROKEN_LINE = 5; //标题虚线

    /**
     * Both flags are false until set and each crosses a Parcel as one byte.
     */
    private boolean isCameraman;                    //是否是智拍师
    private boolean isPlatform;                     //是否是平台摄影师
    private String photographerId;
    private String photographerName;
    private String photographerPhone;
    private String photographerPhoto;
    /**
     * Row kind returned by getItemType; with the no-argument constructor it stays 0, which equals
     * GROUP.
     */
    private int itemType;
    /**
     * Read and written through getitemSelectedCount and setitemSelectedCount; any int, including a
     * negative one, is stored as given.
     */
    private int itemSelectedCount;                  //某条明细数量
    private boolean isBasic;                        //是否是基础层
    private int totalSelectMan;                     //时间段摄影人数

    /**
     * Header flags and their labels are set independently of itemType and of each other; the class
     * does not tie them together.
     */
    private boolean isGroupHead;
    private String groupName;

    private boolean isSubGroupHead;
    private String subGroupHeadName;

    private String id;
    /**
     * level is an int, while vpLevel is a String and is the only field compareTo looks at.
     */
    private int level;
    private String vpLevel;
    private String typeCode;
    private String showName;
    /**
     * typePrice and outTimePrice are text, unlike the double price fields below, and are stored
     * without parsing.
     */
    private String typePrice;
    private String outTimePrice;

    /**
     * Money values are doubles, so binary rounding applies; for example 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double basicSettlePrice;
    private double basicOutPrice;

    /**
     * Rates and fees stay 0.0 until set; no price in this class is derived from them.
     */
    private double photographerHalfDayFeeRate;  //推荐摄影师半日费率
    private double digitalHalfDayFeeRate;       //推荐数码半日费率
    private double photographerFeeRate;         //推荐智拍师费率
    private double orderServiceRate;            //订单服务费费率
    private double singleCameraPrice;           //单机技术拍摄费用
    private double digitalServiceFee;           //数码处理费
    private double digitalManageFee;            //数码管理费
    private double basicOneCameraPrice;
    private double marketingOneCameraPrice;

    public boolean isCameraman() {
        return isCameraman;
    }

    public void setCameraman(boolean cameraman) {
        isCameraman = cameraman;
    }

    public boolean isPlatform() {
        return isPlatform;
    }

    public void setPlatform(boolean platform) {
        isPlatform = platform;
    }

    public String getPhotographerId() {
        return photographerId;
    }

    public void setPhotographerId(String photographerId) {
        this.photographerId = photographerId;
    }

    public String getPhotographerName() {
        return photographerName;
    }

    public void setPhotographerName(String photographerName) {
        this.photographerName = photographerName;
    }

    public String getPhotographerPhone() {
        return photographerPhone;
    }

    public void setPhotographerPhone(String photographerPhone) {
        this.photographerPhone = photographerPhone;
    }

    public String getPhotographerPhoto() {
        return photographerPhoto;
    }

    public void setPhotographerPhoto(String photographerPhoto) {
        this.photographerPhoto = photographerPhoto;
    }

    public int getitemSelectedCount() {
        return itemSelectedCount;
    }

    public void setitemSelectedCount(int itemSelectedCount) {
        this.itemSelectedCount = itemSelectedCount;
    }

    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean basic) {
        isBasic = basic;
    }

    public int getTotalSelectMan() {
        return totalSelectMan;
    }

    public void setTotalSelectMan(int totalSelectMan) {
        this.totalSelectMan = totalSelectMan;
    }

    public boolean isGroupHead() {
        return isGroupHead;
    }

    public void setGroupHead(boolean groupHead) {
        isGroupHead = groupHead;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSubGroupHead() {
        return isSubGroupHead;
    }

    public void setSubGroupHead(boolean subGroupHead) {
        isSubGroupHead = subGroupHead;
    }

    public String getSubGroupHeadName() {
        return subGroupHeadName;
    }

    public void setSubGroupHeadName(String subGroupHeadName) {
        this.subGroupHeadName = subGroupHeadName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public double getPhotographerHalfDayFeeRate() {
        return photographerHalfDayFeeRate;
    }

    public void setPhotographerHalfDayFeeRate(double photographerHalfDayFeeRate) {
        this.photographerHalfDayFeeRate = photographerHalfDayFeeRate;
    }

    public double getDigitalHalfDayFeeRate() {
        return digitalHalfDayFeeRate;
    }

    public void setDigitalHalfDayFeeRate(double digitalHalfDayFeeRate) {
        this.digitalHalfDayFeeRate = digitalHalfDayFeeRate;
    }

    public double getPhotographerFeeRate() {
        return photographerFeeRate;
    }

    public void setPhotographerFeeRate(double photographerFeeRate) {
        this.photographerFeeRate = photographerFeeRate;
    }

    public double getOrderServiceRate() {
        return orderServiceRate;
    }

    public void setOrderServiceRate(double orderServiceRate) {
        this.orderServiceRate = orderServiceRate;
    }

    public double getSingleCameraPrice() {
        return singleCameraPrice;
    }

    public void setSingleCameraPrice(double singleCameraPrice) {
        this.singleCameraPrice = singleCameraPrice;
    }

    public double getDigitalServiceFee() {
        return digitalServiceFee;
    }

    public void setDigitalServiceFee(double digitalServiceFee) {
        this.digitalServiceFee = digitalServiceFee;
    }

    public double getDigitalManageFee() {
        return digitalManageFee;
    }

    public void setDigitalManageFee(double digitalManageFee) {
        this.digitalManageFee = digitalManageFee;
    }

    public double getBasicOneCameraPrice() {
        return basicOneCameraPrice;
    }

    public void setBasicOneCameraPrice(double basicOneCameraPrice) {
        this.basicOneCameraPrice = basicOneCameraPrice;
    }

    public double getMarketingOneCameraPrice() {
        return marketingOneCameraPrice;
    }

    public void setMarketingOneCameraPrice(double marketingOneCameraPrice) {
        this.marketingOneCameraPrice = marketingOneCameraPrice;
    }

    /**
     * MultiItemEntity hook: the adapter reads the row kind from here to pick how the row is shown.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getVpLevel() {
        return vpLevel;
    }

    public void setVpLevel(String vpLevel) {
        this.vpLevel = vpLevel;
    }

    public double getBasicSettlePrice() {
        return basicSettlePrice;
    }

    public void setBasicSettlePrice(double basicSettlePrice) {
        this.basicSettlePrice = basicSettlePrice;
    }

    public double getBasicOutPrice() {
        return basicOutPrice;
    }

    public void setBasicOutPrice(double basicOutPrice) {
        this.basicOutPrice = basicOutPrice;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Empty row whose itemType stays 0, the GROUP value, until setItemType is called.
     */
    public Cameramen() {
    }

    /**
     * Builds a row that carries only its kind, such as a header; every other field keeps its
     * default of null, 0, 0.0 or false.
     */
    public Cameramen(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sorts by vpLevel in descending order, because the argument's value is compared against this
     * one's, reversing String.compareTo. The comparison is by characters, not by number: with this
     * = "2" and the other = "10", "10".compareTo("2") is negative, so the "2" row is placed before
     * the "10" row. Both vpLevel values must be non-null, or the call throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Cameramen cameramen) {
        return cameramen.getVpLevel().compareTo(this.getVpLevel());
    }

    /**
     * Recreates rows from a Parcel through the protected constructor; newArray returns an array of
     * nulls.
     */
    public static final Creator<Cameramen> CREATOR = new Creator<Cameramen>() {
        @Override
        public Cameramen createFromParcel(Parcel source) {
            return new Cameramen(source);
        }

        @Override
        public Cameramen[] newArray(int size) {
            return new Cameramen[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirty-two fields; the Parcel constructor reads them back in this exact order, so
     * any change here must be mirrored there or later fields receive the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showName);
        dest.writeString(this.typePrice);
        dest.writeString(this.outTimePrice);
        dest.writeString(this.typeCode);
        dest.writeString(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.vpLevel);
        dest.writeDouble(this.basicSettlePrice);
        dest.writeDouble(this.basicOutPrice);

        dest.writeDouble(this.photographerHalfDayFeeRate);
        dest.writeDouble(this.digitalHalfDayFeeRate);
        dest.writeDouble(this.photographerFeeRate);
        dest.writeDouble(this.orderServiceRate);
        dest.writeDouble(this.singleCameraPrice);
        dest.writeDouble(this.digitalServiceFee);
        dest.writeDouble(this.digitalManageFee);
        dest.writeDouble(this.basicOneCameraPrice);
        dest.writeDouble(this.marketingOneCameraPrice);

        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isGroupHead ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        dest.writeByte(this.isSubGroupHead ? (byte) 1 : (byte) 0);
        dest.writeString(this.subGroupHeadName);
        dest.writeInt(this.totalSelectMan);

        dest.writeByte(this.isBasic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemSelectedCount);
        dest.writeString(this.photographerId);
        dest.writeString(this.photographerName);
        dest.writeString(this.photographerPhone);
        dest.writeString(this.photographerPhoto);
        dest.writeByte(this.isCameraman ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlatform ? (byte) 1 : (byte) 0);

        // itemType is written last, so the row keeps its kind after crossing a Parcel.
        dest.writeInt(this.itemType);
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them, one read call per write call
     * of the same type.
     */
    protected Cameramen(Parcel in) {
        this.showName = in.readString();
        this.typePrice = in.readString();
        this.outTimePrice = in.readString();
        this.typeCode = in.readString();
        this.id = in.readString();
        this.level = in.readInt();
        this.vpLevel = in.readString();
        this.basicSettlePrice = in.readDouble();
        this.basicOutPrice = in.readDouble();

        this.photographerHalfDayFeeRate = in.readDouble();
        this.digitalHalfDayFeeRate = in.readDouble();
        this.photographerFeeRate = in.readDouble();
        this.orderServiceRate = in.readDouble();
        this.singleCameraPrice = in.readDouble();
        this.digitalServiceFee = in.readDouble();
        this.digitalManageFee = in.readDouble();
        this.basicOneCameraPrice = in.readDouble();
        this.marketingOneCameraPrice = in.readDouble();

        // Any nonzero byte reads back as true, so 1 from writeToParcel becomes true and 0 becomes
        // false.
        this.isGroupHead = in.readByte() != 0;
        this.groupName = in.readString();
        this.isSubGroupHead = in.readByte() != 0;
        this.subGroupHeadName = in.readString();
        this.totalSelectMan = in.readInt();

        this.isBasic = in.readByte() != 0;
        this.itemSelectedCount = in.readInt();
        this.photographerId = in.readString();
        this.photographerName = in.readString();
        this.photographerPhone = in.readString();
        this.photographerPhoto = in.readString();
        this.isCameraman = in.readByte() != 0;
        this.isPlatform = in.readByte() != 0;

        this.itemType = in.readInt();
    }
}
