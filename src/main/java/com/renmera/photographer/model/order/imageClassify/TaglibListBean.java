/*
 * Holds one entry of the tag list in GetTagDetailBean: its cover URL and size, id, name and photo
 * count. Each field has a getter and setter, and toString prints every field.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.model.IKeepFromProguard;

public class TaglibListBean implements IKeepFromProguard {

    private String tagCoverUrl;
    /**
     * Width and height are typed Object, so callers must check the runtime type before using
     * either as a number.
     */
    private Object tagCoverWidth;
    private Object tagCoverHeight;
    private int tagId;
    private String tagName;
    private int tagPhotoNum;

    /**
     * The only constructor takes just the name. The URL and sizes stay null, and tagId and
     * tagPhotoNum stay 0, until their setters run. With no no-argument constructor, code creating
     * an entry must pass a name, though null is accepted.
     */
    public TaglibListBean(String tagName) {
        this.tagName = tagName;
    }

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
        return "TaglibListBean{" +
                "tagCoverUrl='" + tagCoverUrl + '\'' +
                ", tagCoverWidth=" + tagCoverWidth +
                ", tagCoverHeight=" + tagCoverHeight +
                ", tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagPhotoNum=" + tagPhotoNum +
                '}';
    }
}
