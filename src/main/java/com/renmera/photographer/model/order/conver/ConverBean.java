/*
 * Plain holder for an order's cover data, the body type that ConverInterface's cover request
 * returns inside ResponseModel. It pairs a cover URL and a horizontal cover URL each with an int
 * (thumb and horizontalThumb) and adds an int style code. Each field has only a getter and setter,
 * with no checks.
 */
package com.renmera.photographer.model.order.conver;

/**
 * 订单详情封面信息
 */

public class ConverBean {
    private String coverUrl;//封面
    private int thumb;
    private String horizontalCoverUrl;//横版封面
    private int horizontalThumb;
    private int coverStyle;//封面风格

    public int getHorizontalThumb() {
        return horizontalThumb;
    }

    public void setHorizontalThumb(int horizontalThumb) {
        this.horizontalThumb = horizontalThumb;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getHorizontalCoverUrl() {
        return horizontalCoverUrl;
    }

    public void setHorizontalCoverUrl(String horizontalCoverUrl) {
        this.horizontalCoverUrl = horizontalCoverUrl;
    }

    public int getThumb() {
        return thumb;
    }

    public void setThumb(int thumb) {
        this.thumb = thumb;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }
}
