/*
 * Holds the recommended tag entry of GetTagDetailBean: its cover image URL and size, id, name and
 * photo count. Each field has a getter and setter, and toString prints all of them.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.model.IKeepFromProguard;

public class RecommendTagObjectBean implements IKeepFromProguard {

    private String tagCoverUrl;
    /**
     * Width and height are typed Object, so callers must check the runtime type before reading
     * either as a number.
     */
    private Object tagCoverWidth;
    private Object tagCoverHeight;
    /**
     * tagId and tagPhotoNum are primitive ints, so an unset value reads as 0, not null, and cannot
     * be told apart from a real 0.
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
        return "RecommendTagObjectBean{" +
                "tagCoverUrl='" + tagCoverUrl + '\'' +
                ", tagCoverWidth=" + tagCoverWidth +
                ", tagCoverHeight=" + tagCoverHeight +
                ", tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagPhotoNum=" + tagPhotoNum +
                '}';
    }
}
