/*
 * Holds the details of one order: who it is for, where and when the shoot is, prices, several
 * state codes, an album fee, a per-time-range fee breakdown and a record of changes to times and
 * head counts. All of it is stored through plain getters and setters, and nothing here computes
 * anything. The class is Parcelable so that one instance can be passed between Android components.
 * writeToParcel and the Parcel constructor must move the same fields in the same order. The nested
 * types reach the parcel by two routes: AlbumServiceFee writes itself as a Parcelable, while
 * changeMap and the sourceFeeList elements go through Java serialization, so everything reachable
 * from them must stay Serializable.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 具体订单详情
 */

public class SecondOrderDetails implements Parcelable
{

    /**
     * Written to and read from the parcel last, after orderServiceFee.
     */
    private ChangeMap changeMap;
    /**
     * Written to and read from the parcel after photographerOrderState.
     */
    private String orderServiceFee;

    /**
     * Returns null when no change record was set. It also returns null when the parcel carried
     * null, because writeSerializable accepts null and readSerializable then gives null back.
     */
    public ChangeMap getChangeMap() {
        return changeMap;
    }

    public void setChangeMap(ChangeMap changeMap) {
        this.changeMap = changeMap;
    }

    public String getOrderServiceFee() {
        return orderServiceFee;
    }

    public void setOrderServiceFee(String orderServiceFee) {
        this.orderServiceFee = orderServiceFee;
    }

    /**
     * Sits apart from its getter, getConsumeNum, further down; both work on the int field declared
     * below.
     */
    public void setConsumeNum(int consumeNum) {
        this.consumeNum = consumeNum;
    }

    public int getPhotographerOrderState() {
        return photographerOrderState;
    }

    public void setPhotographerOrderState(int photographerOrderState) {
        this.photographerOrderState = photographerOrderState;
    }

    /**
     * These fields, together with changeMap and orderServiceFee above, make up everything the
     * parcel carries. A field added here is silently dropped when the object crosses a parcel
     * unless writeToParcel and the Parcel constructor are both extended in the same position.
     */
    private int photographerOrderState;
    private int owner;
    private String consumeName;
    private String shootingAddress;
    private String orderId;
    private String cityCode;
    private String shortUrl;
    private String userPhone;
    private int confirmState;
    private int albumId;
    /**
     * orderPayPrice and orderPrice are kept as Strings exactly as set, so any arithmetic on them
     * needs parsing first.
     */
    private String orderPayPrice;
    private int payState;
    private String userName;
    private int orderState;
    /**
     * Goes into the parcel through writeParcelable, which records its class name ahead of its
     * three values so it can be rebuilt on the other side.
     */
    private AlbumServiceFee albumServiceFee;
    private String cityName;
    private String shootingName;
    private String newOrderTypeCode;
    private String startTime;
    private String orderPrice;
    private int id;
    private String endTime;
    private String userCompany;
    private int consumeNum;
    /**
     * Each element is serialized whole when parceled, including its nested fee beans and lists,
     * because writeList falls back to Java serialization for elements that are not Parcelable.
     */
    private List<SourceFeeListBean> sourceFeeList;

    /**
     * Serializable rather than Parcelable because writeToParcel stores it with writeSerializable,
     * so every field reachable from here must itself be serializable or writing the parcel fails
     * at runtime. intervalTimes is declared as the concrete ArrayList, which is serializable,
     * rather than the List interface.
     */
    public static class ChangeMap implements Serializable {
        private int changeId;
        /**
         * 集合
         */
        private ArrayList<IntervalTime> intervalTimes;
        /**
         * The counts come in pairs: prePhotoGrapherNumber goes with photoGrapherNumber, and
         * preDigitalNumber goes with digitalNumber. Nothing here compares the members of a pair or
         * enforces any relation between them.
         */
        private int prePhotoGrapherNumber;
        private int preDigitalNumber;
        private int digitalNumber;
        private int photoGrapherNumber;

        public int getPhotoGrapherNumber() {
            return photoGrapherNumber;
        }

        public void setPhotoGrapherNumber(int photoGrapherNumber) {
            this.photoGrapherNumber = photoGrapherNumber;
        }

        /**
         * Builds a debug string of changeId, intervalTimes and three of the counts. intervalTimes
         * is rendered by ArrayList.toString, which calls each IntervalTime's toString.
         * IntervalTime does not override toString, so each entry prints as its class name and hash
         * code.
         */
        @Override
        public String toString() {
            return "ChangeMap{" +
                    "changeId=" + changeId +
                    ", intervalTimes=" + intervalTimes +
                    ", prePhotoGrapherNumber=" + prePhotoGrapherNumber +
                    ", preDigitalNumber=" + preDigitalNumber +
                    ", digitalNumber=" + digitalNumber +
                    '}';
        }

        public int getChangeId() {
            return changeId;
        }

        public void setChangeId(int changeId) {
            this.changeId = changeId;
        }

        public ArrayList<IntervalTime> getIntervalTimes() {
            return intervalTimes;
        }

        public void setIntervalTimes(ArrayList<IntervalTime> intervalTimes) {
            this.intervalTimes = intervalTimes;
        }

        public int getPrePhotoGrapherNumber() {
            return prePhotoGrapherNumber;
        }

        public void setPrePhotoGrapherNumber(int prePhotoGrapherNumber) {
            this.prePhotoGrapherNumber = prePhotoGrapherNumber;
        }

        public int getPreDigitalNumber() {
            return preDigitalNumber;
        }

        public void setPreDigitalNumber(int preDigitalNumber) {
            this.preDigitalNumber = preDigitalNumber;
        }

        public int getDigitalNumber() {
            return digitalNumber;
        }

        public void setDigitalNumber(int digitalNumber) {
            this.digitalNumber = digitalNumber;
        }

    }
    /**
     * Reached only through ChangeMap's serialized object graph, which is why it must implement
     * Serializable. Each entry pairs the earlier start and end with the changed start and end. The
     * times are opaque Strings that are never parsed or compared here.
     */
    public static class IntervalTime implements Serializable {
        /**
         * An int code stored and returned unchanged; no value of it is interpreted in this class.
         */
        private int timeChangeType;
        /**
         * 原来的开始日期时间
         */
        private String preStartTime;
        /**
         * 更改后的开始日期时间
         */

        private String startTime;
        /**
         * 原来的结束日期时间
         */

        private String preEndTime;
        /**
         * 更改后的结束日期时间
         */

        private String endTime;

        public int getTimeChangeType() {
            return timeChangeType;
        }

        public void setTimeChangeType(int timeChangeType) {
            this.timeChangeType = timeChangeType;
        }

        public String getPreStartTime() {
            return preStartTime;
        }

        public void setPreStartTime(String preStartTime) {
            this.preStartTime = preStartTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getPreEndTime() {
            return preEndTime;
        }

        public void setPreEndTime(String preEndTime) {
            this.preEndTime = preEndTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getConsumeName() {
        return consumeName;
    }

    public void setConsumeName(String consumeName) {
        this.consumeName = consumeName;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public void setShootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public AlbumServiceFee getAlbumServiceFee() {
        return albumServiceFee;
    }

    public void setAlbumServiceFee(AlbumServiceFee albumServiceFee) {
        this.albumServiceFee = albumServiceFee;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    public String getNewOrderTypeCode() {
        return newOrderTypeCode;
    }

    public void setNewOrderTypeCode(String newOrderTypeCode) {
        this.newOrderTypeCode = newOrderTypeCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    /**
     * Returns the int field autoboxed to an Integer but typed as Object. Callers have to cast it
     * or use toString to get at the number.
     */
    public Object getConsumeNum() {
        return consumeNum;
    }

    public List<SourceFeeListBean> getSourceFeeList() {
        return sourceFeeList;
    }

    public void setSourceFeeList(List<SourceFeeListBean> sourceFeeList) {
        this.sourceFeeList = sourceFeeList;
    }

    /**
     * Holds one time range (startTime, endTime, duration) with its fee breakdown and assigned
     * photographers. It has to be Serializable because writeList writes non-Parcelable elements
     * through Java serialization. For the same reason every nested bean below implements
     * Serializable too. A new nested type added without Serializable makes parceling the outer
     * order throw.
     */
    public static class SourceFeeListBean implements Serializable {
        /**
         * 该时间数组的index，处于sourceFeeList第几个
         */
        private int belogWhichIndex;

        /**
         * The digital service fee and digital manager fee are single objects per range. The
         * manager and work service fees further down are lists.
         */
        private VpDigitalServiceFeeBean vpDigitalServiceFee;
        private DigitalManagerFeeBean digitalManagerFee;
        private String startTime;
        private String endTime;
        /**
         * A String stored alongside startTime and endTime; this class neither derives it from them
         * nor checks it against them.
         */
        private String duration;
        private List<VpManagerServiceFeeBean> vpManagerServiceFee;
        private List<VpWorkServiceFeeBean> vpWorkServiceFee;
        /**
         * Serialized with the bean, so SelfPhotographerSource must stay Serializable as well.
         */
        private  List<SelfPhotographerSource> selfPhotographerSource;

        public int getBelogWhichIndex() {
            return belogWhichIndex;
        }

        public void setBelogWhichIndex(int belogWhichIndex) {
            this.belogWhichIndex = belogWhichIndex;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
        public VpDigitalServiceFeeBean getVpDigitalServiceFee() {
            return vpDigitalServiceFee;
        }

        public void setVpDigitalServiceFee(VpDigitalServiceFeeBean vpDigitalServiceFee) {
            this.vpDigitalServiceFee = vpDigitalServiceFee;
        }

        public DigitalManagerFeeBean getDigitalManagerFee() {
            return digitalManagerFee;
        }

        public void setDigitalManagerFee(DigitalManagerFeeBean digitalManagerFee) {
            this.digitalManagerFee = digitalManagerFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<SelfPhotographerSource> getSelfPhotographerSource() {
            return selfPhotographerSource;
        }

        public void setSelfPhotographerSource(List<SelfPhotographerSource> selfPhotographerSource) {
            this.selfPhotographerSource = selfPhotographerSource;
        }

        public List<VpManagerServiceFeeBean> getVpManagerServiceFee() {
            return vpManagerServiceFee;
        }

        public void setVpManagerServiceFee(List<VpManagerServiceFeeBean> vpManagerServiceFee) {
            this.vpManagerServiceFee = vpManagerServiceFee;
        }

        public List<VpWorkServiceFeeBean> getVpWorkServiceFee() {
            return vpWorkServiceFee;
        }

        public void setVpWorkServiceFee(List<VpWorkServiceFeeBean> vpWorkServiceFee) {
            this.vpWorkServiceFee = vpWorkServiceFee;
        }

        /**
         * Its fields have package access rather than private, but default Java serialization still
         * includes them because they are neither static nor transient.
         */
        public  static  class SelfPhotographerSource implements Serializable {
            String photographerId;
            String photographerName;
            String photographerPhone;
            String photographerPhoto;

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
        }
        /**
         * Unlike the other fee beans, this one keeps totalPrice as a double, not a String.
         */
        public static class VpManagerServiceFeeBean implements Serializable {

            private double totalPrice;

            public double getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
        /**
         * Both level (int) and vpLevel (String) are stored independently; nothing keeps them
         * consistent. itemPrice and totalPrice are Strings, and sourceNumber is a plain count.
         */
        public static class VpWorkServiceFeeBean implements Serializable {
            private int level;
            private String itemPrice;
            private String totalPrice;
            private String vpLevel;
            private int sourceNumber;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getVpLevel() {
                return vpLevel;
            }

            public void setVpLevel(String vpLevel) {
                this.vpLevel = vpLevel;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }

            public int getSourceNumber() {
                return sourceNumber;
            }

            public void setSourceNumber(int sourceNumber) {
                this.sourceNumber = sourceNumber;
            }
        }
        /**
         * Same shape as VpDigitalServiceFeeBean: prices as Strings and an int count. No method
         * relates totalPrice to itemPrice times sourceNumber.
         */
        public static class DigitalManagerFeeBean implements Serializable {
            private String totalPrice;
            private String itemPrice;
            private int sourceNumber;

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }

            public int getSourceNumber() {
                return sourceNumber;
            }

            public void setSourceNumber(int sourceNumber) {
                this.sourceNumber = sourceNumber;
            }
        }

        /**
         * Same three fields as DigitalManagerFeeBean, serialized with the enclosing
         * SourceFeeListBean.
         */
        public static class VpDigitalServiceFeeBean implements Serializable {

            private String totalPrice;
            private String itemPrice;
            private int sourceNumber;

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }

            public int getSourceNumber() {
                return sourceNumber;
            }

            public void setSourceNumber(int sourceNumber) {
                this.sourceNumber = sourceNumber;
            }
        }
    }

    /**
     * Leaves every reference field null and every int at 0, so an instance built this way and then
     * parceled writes nulls and zeros. This works because each write call used accepts null.
     */
    public SecondOrderDetails() {
    }


    /**
     * Writes fields in a fixed order that the Parcel constructor below must read back in exactly
     * the same order. Parcel data carries no field names, so reordering, adding or removing a
     * write on only one side shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and Strings are written raw with no tags, so the reader must use readInt where
        // writeInt was used and readString where writeString was used. Mixing the two misaligns
        // every following value.
        dest.writeInt(this.owner);
        dest.writeString(this.consumeName);
        dest.writeString(this.shootingAddress);
        dest.writeString(this.orderId);
        dest.writeString(this.cityCode);
        dest.writeString(this.shortUrl);
        dest.writeString(this.userPhone);
        dest.writeInt(this.confirmState);
        dest.writeInt(this.albumId);
        dest.writeString(this.orderPayPrice);
        dest.writeInt(this.payState);
        dest.writeString(this.userName);
        dest.writeInt(this.orderState);
        // Writes the class name and then AlbumServiceFee's own writeToParcel output; null is
        // allowed and comes back as null.
        dest.writeParcelable(this.albumServiceFee, flags);
        dest.writeString(this.cityName);
        dest.writeString(this.shootingName);
        dest.writeString(this.newOrderTypeCode);
        dest.writeString(this.startTime);
        dest.writeString(this.orderPrice);
        dest.writeInt(this.id);
        dest.writeString(this.endTime);
        dest.writeString(this.userCompany);
        dest.writeInt(this.consumeNum);
        // Writes the list size and then each element through writeValue. Since SourceFeeListBean
        // is Serializable and not Parcelable, each element is stored as a serialized object.
        dest.writeList(this.sourceFeeList);
        dest.writeInt(this.photographerOrderState);
        dest.writeString(this.orderServiceFee);
        // Serializes the whole ChangeMap graph, including the IntervalTime list, into a byte
        // block.
        dest.writeSerializable(this.changeMap);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. photographerOrderState,
     * orderServiceFee and changeMap come last on both sides, so new fields are best appended after
     * them on both sides together.
     */
    protected SecondOrderDetails(Parcel in) {
        // Begins the read sequence; each line must match the type and position of the
        // corresponding write.
        this.owner = in.readInt();
        this.consumeName = in.readString();
        this.shootingAddress = in.readString();
        this.orderId = in.readString();
        this.cityCode = in.readString();
        this.shortUrl = in.readString();
        this.userPhone = in.readString();
        this.confirmState = in.readInt();
        this.albumId = in.readInt();
        this.orderPayPrice = in.readString();
        this.payState = in.readInt();
        this.userName = in.readString();
        this.orderState = in.readInt();
        // The class loader passed here is used to find AlbumServiceFee's CREATOR from the class
        // name written by writeParcelable.
        this.albumServiceFee = in.readParcelable(AlbumServiceFee.class.getClassLoader());
        this.cityName = in.readString();
        this.shootingName = in.readString();
        this.newOrderTypeCode = in.readString();
        this.startTime = in.readString();
        this.orderPrice = in.readString();
        this.id = in.readInt();
        this.endTime = in.readString();
        this.userCompany = in.readString();
        this.consumeNum = in.readInt();
        // readList adds into an existing list rather than returning one, so a fresh ArrayList is
        // created first. The class loader then resolves SourceFeeListBean during deserialization.
        this.sourceFeeList = new ArrayList<SourceFeeListBean>();
        in.readList(this.sourceFeeList, SourceFeeListBean.class.getClassLoader());
        this.photographerOrderState = in.readInt();
        this.orderServiceFee = in.readString();
        // readSerializable returns a Serializable, so the cast is needed. It succeeds because only
        // a ChangeMap, or null, is ever written in this position.
        this.changeMap = (ChangeMap) in.readSerializable();
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling, so it
     * must keep this exact name and stay static.
     */
    public static final Creator<SecondOrderDetails> CREATOR = new Creator<SecondOrderDetails>() {
        @Override
        public SecondOrderDetails createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new SecondOrderDetails(source);
        }

        @Override
        public SecondOrderDetails[] newArray(int size) {
            // Used by the framework to build arrays of this type when unparceling typed arrays.
            return new SecondOrderDetails[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Carries an item count, a unit price and a total as numbers. It is parceled on its own terms
     * and is not serialized, unlike the other nested types.
     */
    public static class AlbumServiceFee implements Parcelable {
        /**
         * Looked up by readParcelable through the class name stored ahead of the values.
         */
        public static final Parcelable.Creator<AlbumServiceFee> CREATOR = new Parcelable.Creator<AlbumServiceFee>() {
            @Override
            public AlbumServiceFee createFromParcel(Parcel source) {
                return new AlbumServiceFee(source);
            }

            @Override
            public AlbumServiceFee[] newArray(int size) {
                return new AlbumServiceFee[size];
            }
        };
        /**
         * Package-access fields, read and written directly by the Parcel constructor and
         * writeToParcel below.
         */
        int itemNumber;
        double itemPrice;
        double totalPrice;

        public int getItemNumber() {
            return itemNumber;
        }

        public void setItemNumber(int itemNumber) {
            this.itemNumber = itemNumber;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fixed order: one int followed by two doubles. The constructor below reads them back
            // in this exact order.
            dest.writeInt(this.itemNumber);
            dest.writeDouble(this.itemPrice);
            dest.writeDouble(this.totalPrice);
        }

        /**
         * Leaves the count at 0 and both prices at 0.0 until the setters are called.
         */
        public AlbumServiceFee() {
        }

        /**
         * Reads the count first, then itemPrice, then totalPrice; swapping the two reads would
         * silently exchange the prices, since both are doubles.
         */
        protected AlbumServiceFee(Parcel in) {
            this.itemNumber = in.readInt();
            this.itemPrice = in.readDouble();
            this.totalPrice = in.readDouble();
        }

    }

}
