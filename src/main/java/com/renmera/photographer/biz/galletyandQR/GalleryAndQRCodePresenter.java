/*
 * Fetches an album's QR and link data for the screen. getGalleryAndQRCode wraps the album id in a
 * request map and runs GalleryAndQRCodeImp's call through ScheduleTransformer. It then hands the
 * response payload to getGalleryQRAndUrlSuccess, or any error to getFail.
 */
package com.renmera.photographer.biz.galletyandQR;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeImp;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeResultBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * @Title: GalleryAndQRCodePresenter
 * @Package com.renmera.photographer.biz.galletyandQR
 */

public class GalleryAndQRCodePresenter extends BasePresenter<IGalleryAndQRCodeView> {
    private final GalleryAndQRCodeImp galleryAndQRCodeImp;
    /**
     * Passed to ScheduleTransformer on each request.
     */
    private Context context;

    public GalleryAndQRCodePresenter(Context context) {
        this.context = context;
        galleryAndQRCodeImp = new GalleryAndQRCodeImp();
    }

    public void getGalleryAndQRCode(String albumId) {
        Map<String, String> submitMap = new HashMap<>();
        // The id goes in under the key albumId; an empty id is sent as is.
        submitMap.put("albumId", albumId);
        galleryAndQRCodeImp.getGalleryAndQRCode(submitMap)
                .compose(ScheduleTransformer.<ResponseModel<GalleryAndQRCodeResultBean>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<GalleryAndQRCodeResultBean>>() {
                    @Override
                    public void accept(ResponseModel<GalleryAndQRCodeResultBean> responseModel) throws Exception {
                        // Only the data part of the response is handed on; no other field of the
                        // wrapper is read here.
                        getView().getGalleryQRAndUrlSuccess(responseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getFail();
                    }
                });

    }
}
