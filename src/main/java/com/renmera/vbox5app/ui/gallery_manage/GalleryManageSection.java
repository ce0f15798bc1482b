/*
 * Row model for the grid: a header row carrying a title string, or a content row carrying one
 * photo bean, which is also kept in galleryManageBean for direct access. Header rows leave that
 * field null, so callers check isHeader before reading it.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renmera.vbox5app.repository.gallery.GalleryBean;

public class GalleryManageSection extends SectionEntity<GalleryBean.PhotoListBean> {

    public GalleryManageSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private GalleryBean.PhotoListBean galleryManageBean;

    public GalleryBean.PhotoListBean getGalleryManageBean() {
        return galleryManageBean;
    }

    public void setGalleryManageBean(GalleryBean.PhotoListBean galleryManageBean) {
        this.galleryManageBean = galleryManageBean;
    }

    public GalleryManageSection(GalleryBean.PhotoListBean galleryManageBean) {
        super(galleryManageBean);
        this.galleryManageBean = galleryManageBean;
    }

}
