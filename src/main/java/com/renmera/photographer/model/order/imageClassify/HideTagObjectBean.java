/*
 * Holds one tag entry: its cover image URL and size, id, name and photo count. Each field has a
 * getter and setter, and toString prints all of them. RecommendTagObjectBean and TaglibListBean
 * declare the same fields, but no common base class holds them.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.model.IKeepFromProguard;

public class HideTagObjectBean implements IKeepFromProguard {

    private String tagCoverUrl;
    /**
     * Width and height are typed Object, so callers must check the runtime type before reading
     * either as a number.
     */
    private Object tagCoverWidth;
    private Object tagCoverHeight;
    /**
     * A primitive int, so an entry whose id was never set reads as 0 rather than null; tagPhotoNum
     * behaves the same way.
     */
    private int tagId;
    private String tagName;
    private int tagPhotoNum;

    public String getTagCoverUrl() {
        return tagCoverUrl;
    }

    public void setTagCoverUrl(String tagCoverUrl) {
        this.tagCoverUrl = tagCoverUrl;
    }

    public Object getTagCoverWidth() {
        return tagCoverWidth;
    }

    public void setTagCoverWidth(Object tagCoverWidth) {
        this.tagCoverWidth = tagCoverWidth;
    }

    public Object getTagCoverHeight() {
        return tagCoverHeight;
    }

    public void setTagCoverHeight(Object tagCoverHeight) {
        this.tagCoverHeight = tagCoverHeight;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagPhotoNum() {
        return tagPhotoNum;
    }

    public void setTagPhotoNum(int tagPhotoNum) {
        this.tagPhotoNum = tagPhotoNum;
    }

    @Override
    public String toString() {
        return "HideTagObjectBean{" +
                "tagCoverUrl='" + tagCoverUrl + '\'' +
                ", tagCoverWidth=" + tagCoverWidth +
                ", tagCoverHeight=" + tagCoverHeight +
                ", tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagPhotoNum=" + tagPhotoNum +
                '}';
    }
}
