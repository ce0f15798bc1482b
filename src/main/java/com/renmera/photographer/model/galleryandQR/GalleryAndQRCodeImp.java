/*
 * Fetches the album and QR code links by forwarding the request parameters to a Retrofit service
 * that is built on first use and then kept in a field.
 */
package com.renmera.photographer.model.galleryandQR;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

/**
 *  相册及二维码
 */

public class GalleryAndQRCodeImp implements IGalleryAndQRCodeInterface {

    /**
     * Null until the first request; later calls reuse the same service.
     */
    private IGalleryAndQRCodeInterface iGalleryAndQRCodeInterface;

    @Override
    public Observable<ResponseModel<GalleryAndQRCodeResultBean>> getGalleryAndQRCode(Map<String, String> params) {

        if (iGalleryAndQRCodeInterface == null) {
            iGalleryAndQRCodeInterface = ServiceInterface.
                    createRetrofitService(IGalleryAndQRCodeInterface.class);
        }
        // The parameters are passed through unchanged as form fields.
        return iGalleryAndQRCodeInterface.getGalleryAndQRCode(params);
    }
}
