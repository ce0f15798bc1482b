/*
 * Callbacks the presenter uses to pass the album link result, or a failure, back to the screen.
 */
package com.renmera.photographer.biz.galletyandQR;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeResultBean;

/**
 * @Title: IGalleryAndQRCodeView
 * @Package com.renmera.photographer.biz.galletyandQR
 */

public interface IGalleryAndQRCodeView extends BaseView {
    void getFail();
    void getGalleryQRAndUrlSuccess(GalleryAndQRCodeResultBean resultBean);
}
