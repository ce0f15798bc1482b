/*
 * Describes one album row in the list held by AlbumModel: string fields that identify the album
 * and its order and describe the shoot, plus an int sequence number. It implements
 * IKeepFromProguard and is a plain holder whose getters and setters store and return values with
 * no checks or conversion.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.model.IKeepFromProguard;

/**
 * @功能: 列表显示的item
 */

public class ResultBean implements IKeepFromProguard {


    private String oid;//相册id
    private String coverUrl;//相册封面地址
    private String orderTime;//订单日期
    private String shootingAddress;//摄影地点
    private String orderId;//订单编号
    private String shootingName; //摄影项目
    private String description; //订单描述
    private String tag;//订单tag
    private String licenseCode; //上游系统唯一编码
    /**
     * Unlike the string fields, which stay null until set, this int defaults to 0, so an unset
     * sequence number reads as 0.
     */
    private int seq; //订单序列号

    /**
     * Getters return the stored reference directly with no null handling, so any string field may
     * come back null.
     */
    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        // Omits oid and coverUrl, so AlbumModel's toString shows neither for its rows.
        return "ResultBean{" +
                "orderTime='" + orderTime + '\'' +
                ", shootingAddress='" + shootingAddress + '\'' +
                ", orderId='" + orderId + '\'' +
                ", shootingName='" + shootingName + '\'' +
                ", description='" + description + '\'' +
                ", tag='" + tag + '\'' +
                ", licenseCode='" + licenseCode + '\'' +
                ", seq=" + seq +
                '}';
    }
}
