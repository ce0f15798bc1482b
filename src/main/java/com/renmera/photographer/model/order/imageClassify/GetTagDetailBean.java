/*
 * Holds the reply to the tag detail request. It carries an overall cover image with its size, a
 * photo count, two single tag entries and a list of tag entries. Each field is reached only
 * through its getter and setter pair. toString prints every field and shows nested beans through
 * their own toString.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.model.IKeepFromProguard;

import java.util.List;

public class GetTagDetailBean implements IKeepFromProguard {

    private String coverUrl;
    /**
     * Declared as Object rather than a number, so code reading it must check the runtime type
     * before treating it as a height; the same holds for coverWidth.
     */
    private Object coverHeight;
    private HideTagObjectBean hideTagObject;
    private RecommendTagObjectBean recommendTagObject;
    private Object coverWidth;
    private int photoNum;
    /**
     * Null until set; getTaglibList returns this same list rather than a copy, so changes made
     * through the returned list show up here.
     */
    private List<TaglibListBean> taglibList;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Object getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(Object coverHeight) {
        this.coverHeight = coverHeight;
    }

    public HideTagObjectBean getHideTagObject() {
        return hideTagObject;
    }

    public void setHideTagObject(HideTagObjectBean hideTagObject) {
        this.hideTagObject = hideTagObject;
    }

    public RecommendTagObjectBean getRecommendTagObject() {
        return recommendTagObject;
    }

    public void setRecommendTagObject(RecommendTagObjectBean recommendTagObject) {
        this.recommendTagObject = recommendTagObject;
    }

    public Object getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(Object coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public List<TaglibListBean> getTaglibList() {
        return taglibList;
    }

    public void setTaglibList(List<TaglibListBean> taglibList) {
        this.taglibList = taglibList;
    }

    @Override
    public String toString() {
        return "GetTagDetailBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", coverHeight=" + coverHeight +
                ", hideTagObject=" + hideTagObject +
                ", recommendTagObject=" + recommendTagObject +
                ", coverWidth=" + coverWidth +
                ", photoNum=" + photoNum +
                ", taglibList=" + taglibList +
                '}';
    }
}
