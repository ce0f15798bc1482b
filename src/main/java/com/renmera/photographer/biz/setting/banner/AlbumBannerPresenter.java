/*
 * Sends the banner screen's requests and reports each result to AlbumBannerView. It loads an
 * order's detail to show its current banner settings, saves a banner either as a multipart upload
 * with an image file or as a plain field map, and turns a material id into a picture URL. Every
 * request goes through ScheduleTransformer with the stored context, and errors reach the view as
 * their message text. Only the order-detail subscription is registered with addDisposable.
 */
package com.renmera.photographer.biz.setting.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.album.UpdateBannerBean;
import com.renmera.photographer.model.album.UpdateBannerImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.RxPartMapUtils;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class AlbumBannerPresenter extends BasePresenter<AlbumBannerView>{
    private Context context;
    private UpdateBannerImp updateBannerImp;
    private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
    private GetDetailImp getDetailImp;
    /**
     * Holds the file part built in the upload stream's mapping step so the later subscribe step
     * can send it with the field map; each upload call overwrites it.
     */
    private MultipartBody.Part body;


    public AlbumBannerPresenter(Context context) {
        this.context = context;
        updateBannerImp = new UpdateBannerImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
        getDetailImp = new GetDetailImp();
    }



    /**
     * Sends the id under the key "id". The fourth subscribe callback hands the subscription to
     * addDisposable, and completion does nothing.
     */
    public void getOrderDetail (@NonNull String orderId){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        getDetailImp.getOderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> model) throws Exception {
                        // Only the response itself is checked for null. A null data value throws
                        // inside this callback, which RxJava routes to the error consumer.
                        if (model != null) {
                            getView().refreshOrderBanner(model.getData().getExtendSettings());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showExceptionMessage(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                })
        ;
    }

    /**
     * A non-empty filePath sends a multipart upload with the file and a token, while a null or
     * empty path sends only the text fields. In both cases a null or empty link is sent as an
     * empty string, and materialId and bannerId are left out when empty.
     */
    public void updateGalleryBanner(@NonNull String orderId, String bannerId, String bannerLink, String materialId, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // Because of this observeOn, the path-to-file and map-building steps run on the main
            // thread.
            Observable.just(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(s -> new File(s))
                    .map(file -> {
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
                        body = MultipartBody.Part.createFormData("bannerFile", file.getName(), requestBody);
                        Map<String, RequestBody> map = new HashMap<>();
                        map.put("orderId", RxPartMapUtils.toRequestBodyOfApplication(orderId));
                        if (TextUtils.isEmpty(bannerLink)) {
                            map.put("bannerLink", RxPartMapUtils.toRequestBodyOfApplication(""));
                        }else {
                            map.put("bannerLink", RxPartMapUtils.toRequestBodyOfApplication(bannerLink));
                        }
                        if (!TextUtils.isEmpty(materialId)) {
                            map.put("materialId", RxPartMapUtils.toRequestBodyOfApplication(materialId));
                        }
                        if (!TextUtils.isEmpty(bannerId)) {
                            map.put("bannerId",RxPartMapUtils.toRequestBodyOfApplication(bannerId) );
                        }
                        // The token is read through UserStorageManager from the default Realm
                        // instance, and only this branch adds it.
                        map.put("token", RxPartMapUtils.toRequestBodyOfApplication( UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
                        return map;
                    })
                    .subscribe(map -> updateBannerImp.executeUpdateWithFilePart(map, body)
                            .compose(ScheduleTransformer.ScheduleTransForm(context))
                            .subscribe(model -> getView().updateBannerSuccess(model.getData().getBannerUrl()), e -> getView().showExceptionMessage(e.getMessage())));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            if (!TextUtils.isEmpty(bannerId)) {
                map.put("bannerId", bannerId);
            }
            if (TextUtils.isEmpty(bannerLink)) {
                map.put("bannerLink", "");
            }else {
                map.put("bannerLink", bannerLink);
            }
            if (!TextUtils.isEmpty(materialId)) {
                map.put("materialId", materialId);
            }
            // On success the returned banner URL goes to the view; on failure the error message is
            // shown.
            updateBannerImp.executeUpdate(map)
                    .compose(ScheduleTransformer.ScheduleTransForm(context))
                    .subscribe(new Consumer<ResponseModel<UpdateBannerBean>>() {
                        @Override
                        public void accept(ResponseModel<UpdateBannerBean> model) throws Exception {
                            getView().updateBannerSuccess(model.getData().getBannerUrl());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            getView().showExceptionMessage(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Sends the id under "materialId" and passes the returned picture URL to getBannerUrlSuccess.
     */
    public void getUrlByMaterialId(String materialId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("materialId", materialId);
        materialIdUrlInterfaceImp.executeGetUrl(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> getView().getBannerUrlSuccess(model.getData().getPicUrl()), e -> getView().showExceptionMessage(e.getMessage()));
    }
}
