/*
 * One linkable order (album) entry from the server, plus a local selection flag. Only state has a
 * setter; the other fields have getters only.
 */
package com.renmera.photographer.model.album;

/**
 * @Description: 可关联的订单(相册)列表项
 */

public class AlbumOrderListBean {

    private String id;//订单id
    private String shootingName;//摄影项目
    private String shootingAddress;//摄影地点
    private String orderTime;//订单日期
    private String licenseCode;//上游系统唯一编码
    private String coverUrl;//相册封面地址
    /**
     * 本地状态: 是否已选中, 服务器不返回
     */
    private boolean state;

    public String getId() {
        return id;
    }

    public String getShootingName() {
        return shootingName;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * False for a fresh instance until setState changes it.
     */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
