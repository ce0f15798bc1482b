/*
 * Holds an order's display and feature settings as plain fields with getters and setters, and lets
 * them travel between Android components by flattening them into a Parcel. writeToParcel writes 25
 * of the fields, including the BannerBean and LogoBean lists. The Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The other 14 fields are
 * orderPhotographerPrice and every field declared after it except logoList; they live only in
 * memory and come back from a Parcel as 0 or null. Setters do no checking, so any int or string is
 * stored as given.
 */
package com.renmera.photographer.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderExtendSettings implements Parcelable {

    private int bannerType;//0为跳转网页，1轮播图
    private int footType;//0为不显示底部 1为显示静态图片 2为显示位置（暂不使用）
    private String poweredContent;
    private String headContent;
    private int poweredPosition;//0为不显示 1为左上 2为右上 3为左下 4为右下
    private int flowButton;//0为不显示  1为显示
    private String sharePicUrl;//微信转发分享图片地址
    private List<BannerBean> bannerList;
    private String footUrl;//底部图
    private int bannerWidth;//宽度
    private int photoDown;//下载赠送的相片数量
    private String documentTitle;//浏览器title标题
    private int needPowered;//是否显示powered
    private String defaultSharePicUrl;//默认微信分享图片
    private int photoUp;//是否需要上传照片
    private int bannerHeight;//高度(单张图的)
    private String photoUpUrl;//上传照片图片地址
    private String coverUrl;//封皮地址
    private int logoNum;//可添加logo的最大数量
    private String photoDownUrl;//下载相片图片地址
    private String wechatDefaultBanner;
    private String sharePicButton;
    private String bannerLink;
    private String flowUrl;

    /**
     * orderPhotographerPrice and every field below it except logoList have no write in
     * writeToParcel and no read in the Parcel constructor, so an instance rebuilt from a Parcel
     * holds 0 or null in them. Carrying one across takes a write and a read placed at the same
     * position in both methods.
     */
    private String orderPhotographerPrice; //摄影费用
    private List<LogoBean> logoList;
    private int guestInfo;    //1：客人信息开关
    private int masterParty;  //2：主人宴开关
    private String activityAddress;  // 3：活动地址
    private int activityChoiceSwitch;  //4：活动选择
    private String headTitle;  //活动选择抬头
    private String subHeadTitle;  //活动选择副抬头
    private String activityTime;  // 5：活动时间
    private String activityContent;  //备注
    private int needRequirement;  //6.需求项目

    private int entranceButtonSet;//0 或者没有此字段均为显示,1显示，2不显示
    /**
     * Until their setters are called or other code assigns them, each of these three holds the int
     * default 0, which is the value the notes treat as the old version.
     */
    private int logoBtn;//1:新版 不传或0:旧版
    private int shootingParty;//1:新版 不传或0:旧版
    private int activityProcess;//1:新版 不传或0:旧版


    public int getLogoBtn() {
        return logoBtn;
    }

    public void setLogoBtn(int logoBtn) {
        this.logoBtn = logoBtn;
    }

    public int getShootingParty() {
        return shootingParty;
    }

    public void setShootingParty(int shootingParty) {
        this.shootingParty = shootingParty;
    }

    public int getActivityProcess() {
        return activityProcess;
    }

    public void setActivityProcess(int activityProcess) {
        this.activityProcess = activityProcess;
    }


    public String getOrderPhotographerPrice() {
        return orderPhotographerPrice;
    }

    public void setOrderPhotographerPrice(String orderPhotographerPrice) {
        this.orderPhotographerPrice = orderPhotographerPrice;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getFootType() {
        return footType;
    }

    public void setFootType(int footType) {
        this.footType = footType;
    }

    public String getPoweredContent() {
        return poweredContent;
    }

    public void setPoweredContent(String poweredContent) {
        this.poweredContent = poweredContent;
    }

    public String getHeadContent() {
        return headContent;
    }

    public void setHeadContent(String headContent) {
        this.headContent = headContent;
    }

    public int getPoweredPosition() {
        return poweredPosition;
    }

    public void setPoweredPosition(int poweredPosition) {
        this.poweredPosition = poweredPosition;
    }

    public int getFlowButton() {
        return flowButton;
    }

    public void setFlowButton(int flowButton) {
        this.flowButton = flowButton;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it show up in this
     * object and in what writeToParcel writes.
     */
    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getFootUrl() {
        return footUrl;
    }

    public void setFootUrl(String footUrl) {
        this.footUrl = footUrl;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public int getPhotoDown() {
        return photoDown;
    }

    public void setPhotoDown(int photoDown) {
        this.photoDown = photoDown;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public int getNeedPowered() {
        return needPowered;
    }

    public void setNeedPowered(int needPowered) {
        this.needPowered = needPowered;
    }

    public String getDefaultSharePicUrl() {
        return defaultSharePicUrl;
    }

    public void setDefaultSharePicUrl(String defaultSharePicUrl) {
        this.defaultSharePicUrl = defaultSharePicUrl;
    }

    public int getPhotoUp() {
        return photoUp;
    }

    public void setPhotoUp(int photoUp) {
        this.photoUp = photoUp;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public String getPhotoUpUrl() {
        return photoUpUrl;
    }

    public void setPhotoUpUrl(String photoUpUrl) {
        this.photoUpUrl = photoUpUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getLogoNum() {
        return logoNum;
    }

    public void setLogoNum(int logoNum) {
        this.logoNum = logoNum;
    }

    public String getPhotoDownUrl() {
        return photoDownUrl;
    }

    public void setPhotoDownUrl(String photoDownUrl) {
        this.photoDownUrl = photoDownUrl;
    }

    public String getWechatDefaultBanner() {
        return wechatDefaultBanner;
    }

    public void setWechatDefaultBanner(String wechatDefaultBanner) {
        this.wechatDefaultBanner = wechatDefaultBanner;
    }

    public String getSharePicButton() {
        return sharePicButton;
    }

    public void setSharePicButton(String sharePicButton) {
        this.sharePicButton = sharePicButton;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getFlowUrl() {
        return flowUrl;
    }

    public void setFlowUrl(String flowUrl) {
        this.flowUrl = flowUrl;
    }

    /**
     * Like getBannerList, this hands out the held list itself; setLogoList stores the given
     * reference, and a null list comes back from a Parcel round trip as null.
     */
    public List<LogoBean> getLogoList() {
        return logoList;
    }

    public void setLogoList(List<LogoBean> logoList) {
        this.logoList = logoList;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values in a fixed order with no field names, so the Parcel constructor must read
     * the same types in the same sequence; flags is not used here. Example: bannerType goes first
     * as an int, then footType as an int, then poweredContent as a string, and the constructor's
     * first three reads match those three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bannerType);
        dest.writeInt(this.footType);
        dest.writeString(this.poweredContent);
        dest.writeString(this.headContent);
        dest.writeInt(this.poweredPosition);
        dest.writeInt(this.flowButton);
        dest.writeString(this.sharePicUrl);
        // writeTypedList writes the list size and then each BannerBean through its own
        // writeToParcel; a null list is written as the size -1.
        dest.writeTypedList(this.bannerList);
        dest.writeString(this.footUrl);
        dest.writeInt(this.bannerWidth);
        dest.writeInt(this.photoDown);
        dest.writeString(this.documentTitle);
        dest.writeInt(this.needPowered);
        dest.writeString(this.defaultSharePicUrl);
        dest.writeInt(this.photoUp);
        dest.writeInt(this.bannerHeight);
        dest.writeString(this.photoUpUrl);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.logoNum);
        dest.writeString(this.photoDownUrl);
        dest.writeString(this.wechatDefaultBanner);
        dest.writeString(this.sharePicButton);
        dest.writeString(this.bannerLink);
        dest.writeString(this.flowUrl);
        // This is the last value written; any new value appended after it must also be read after
        // logoList in the constructor.
        dest.writeTypedList(this.logoList);
    }

    /**
     * Leaves every int at 0 and every reference at null; the fields are then filled through the
     * setters.
     */
    public OrderExtendSettings() {
    }

    /**
     * Rebuilds an instance by reading the values in the exact order writeToParcel wrote them.
     * Parcel keeps no field tags, so swapping two readString calls silently swaps their values,
     * and reading an int where a string was written shifts every later read. Fields that are never
     * written keep their defaults.
     */
    protected OrderExtendSettings(Parcel in) {
        this.bannerType = in.readInt();
        this.footType = in.readInt();
        this.poweredContent = in.readString();
        this.headContent = in.readString();
        this.poweredPosition = in.readInt();
        this.flowButton = in.readInt();
        this.sharePicUrl = in.readString();
        // createTypedArrayList reads the size written by writeTypedList and builds each element
        // with BannerBean.CREATOR, giving null when the size is -1.
        this.bannerList = in.createTypedArrayList(BannerBean.CREATOR);
        this.footUrl = in.readString();
        this.bannerWidth = in.readInt();
        this.photoDown = in.readInt();
        this.documentTitle = in.readString();
        this.needPowered = in.readInt();
        this.defaultSharePicUrl = in.readString();
        this.photoUp = in.readInt();
        this.bannerHeight = in.readInt();
        this.photoUpUrl = in.readString();
        this.coverUrl = in.readString();
        this.logoNum = in.readInt();
        this.photoDownUrl = in.readString();
        this.wechatDefaultBanner = in.readString();
        this.sharePicButton = in.readString();
        this.bannerLink = in.readString();
        this.flowUrl = in.readString();
        this.logoList = in.createTypedArrayList(LogoBean.CREATOR);
    }

    /**
     * Android looks up this public static final field named CREATOR to recreate instances from a
     * Parcel, for example when an instance placed in a Bundle is read back.
     */
    public static final Creator<OrderExtendSettings> CREATOR = new Creator<OrderExtendSettings>() {
        @Override
        public OrderExtendSettings createFromParcel(Parcel source) {
            return new OrderExtendSettings(source);
        }

        @Override
        public OrderExtendSettings[] newArray(int size) {
            return new OrderExtendSettings[size];
        }
    };

    /**
     * Lists every parceled field plus orderPhotographerPrice, but none of the fields from
     * guestInfo onward; the two lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        return "OrderExtendSettings{" +
                "bannerType=" + bannerType +
                ", footType=" + footType +
                ", poweredContent='" + poweredContent + '\'' +
                ", headContent='" + headContent + '\'' +
                ", poweredPosition=" + poweredPosition +
                ", flowButton=" + flowButton +
                ", sharePicUrl='" + sharePicUrl + '\'' +
                ", bannerList=" + bannerList +
                ", footUrl='" + footUrl + '\'' +
                ", bannerWidth=" + bannerWidth +
                ", photoDown=" + photoDown +
                ", documentTitle='" + documentTitle + '\'' +
                ", needPowered=" + needPowered +
                ", defaultSharePicUrl='" + defaultSharePicUrl + '\'' +
                ", photoUp=" + photoUp +
                ", bannerHeight=" + bannerHeight +
                ", photoUpUrl='" + photoUpUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", logoNum=" + logoNum +
                ", photoDownUrl='" + photoDownUrl + '\'' +
                ", wechatDefaultBanner='" + wechatDefaultBanner + '\'' +
                ", sharePicButton='" + sharePicButton + '\'' +
                ", bannerLink='" + bannerLink + '\'' +
                ", flowUrl='" + flowUrl + '\'' +
                ", orderPhotographerPrice='" + orderPhotographerPrice + '\'' +
                ", logoList=" + logoList +
                '}';
    }

    /**
     * This getter and every accessor after it, up to the end of the class, touch fields that are
     * not parceled, so after a Parcel round trip they return 0 or null.
     */
    public int getGuestInfo() {
        return guestInfo;
    }

    public void setGuestInfo(int guestInfo) {
        this.guestInfo = guestInfo;
    }

    public int getMasterParty() {
        return masterParty;
    }

    public void setMasterParty(int masterParty) {
        this.masterParty = masterParty;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public int getActivityChoiceSwitch() {
        return activityChoiceSwitch;
    }

    public void setActivityChoiceSwitch(int activityChoiceSwitch) {
        this.activityChoiceSwitch = activityChoiceSwitch;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getSubHeadTitle() {
        return subHeadTitle;
    }

    public void setSubHeadTitle(String subHeadTitle) {
        this.subHeadTitle = subHeadTitle;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public int getNeedRequirement() {
        return needRequirement;
    }

    public void setNeedRequirement(int needRequirement) {
        this.needRequirement = needRequirement;
    }

    public int getEntranceButtonSet() {
        return entranceButtonSet;
    }

    public void setEntranceButtonSet(int entranceButtonSet) {
        this.entranceButtonSet = entranceButtonSet;
    }
}
