/*
 * Presenter that makes the footer screen's network calls and reports the results back through
 * FooterView. getDetail and getUrlByMaterialId load data for display. update saves the footer
 * either as a multipart upload of a local file or as a plain form with an optional material id,
 * and updateSwitch sends only the enable flag. Every request passes through ScheduleTransformer
 * with the stored context, and every error handler forwards the throwable's message to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.gallery.footer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.FooterImp;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class FooterPresenter extends BasePresenter<FooterView> {
    private Context context;
    private FooterImp footerImp;
    private GetDetailImp getDetailImp;
    private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
    /**
     * Multipart file part written by update's second map step and read later by the same chain's
     * subscriber, so the upload depends on that order.
     */
    private MultipartBody.Part body;

    public FooterPresenter(Context context) {
        this.context = context;
        footerImp = new FooterImp();
        getDetailImp = new GetDetailImp();
        materialIdUrlInterfaceImp=new MaterialIdUrlInterfaceImp();
    }

    public void getUrlByMaterialId(String mMaterialId) {
        HashMap map = new HashMap();
        map.put("materialId",mMaterialId);
        materialIdUrlInterfaceImp.executeGetUrl(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new io.reactivex.functions.Consumer<ResponseModel<MaterialUrlBean>>() {
                    @Override
                    public void accept(ResponseModel<MaterialUrlBean> model) throws Exception {
                        // Only the picture URL from the response is passed on, for the view to
                        // show in the image slot.
                        getView().getLogoUrlSuccess(model.getData().getPicUrl());
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showExceptionMessage(e.getMessage());
                    }
                });
    }

    public void getDetail(String mOrderId) {
        HashMap map = new HashMap();
        map.put("id", mOrderId);
        getDetailImp.getOderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new io.reactivex.functions.Consumer<ResponseModel<OrderDataModel>>() {
            @Override
            public void accept(ResponseModel<OrderDataModel> model) throws Exception {
                // A null response is dropped without notice; otherwise the order's extend settings
                // go to the view.
                if (model != null)
                    getView().getFooterSuccess(model.getData().getExtendSettings());
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getView().showExceptionMessage(e.getMessage());
            }
        });
    }

    public void update(@Nullable String mOrderId, String newImagePath, String mMaterialId, String enable) {
        // A non-empty local path takes priority: the file is uploaded and the material id is not
        // sent.
        if (!TextUtils.isEmpty(newImagePath)) {
            Observable.just(newImagePath)
                    .observeOn(Schedulers.io())
                    .map(new Function<String, File>() {
                        @Override
                        public File apply(String s) throws Exception {
                            return new File(s);
                        }
                    })
                    .map(new Function<File, Map<String, RequestBody>>() {
                        @Override
                        public Map<String, RequestBody> apply(File file) throws Exception {

                            Map<String, RequestBody> params = new HashMap<>();
                            params.put("orderId", footerImp.createRequestBodyFromString(mOrderId));
                            params.put("enable", footerImp.createRequestBodyFromString(enable));
                            // The token is read through the default Realm instance and sent as a
                            // form part alongside orderId and enable.
                            params.put("token", footerImp.createRequestBodyFromString(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));

                            // The file is sent under the part name "multiFile" with its own file
                            // name.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            body = MultipartBody.Part.createFormData("multiFile", file.getName(), requestFile);

                            return params;
                        }
                    })
                    .subscribe(new io.reactivex.functions.Consumer<Map<String, RequestBody>>() {
                        @Override
                        public void accept(Map<String, RequestBody> params) throws Exception {
                            // The upload is a second subscription started from the first chain's
                            // consumer, with its own scheduling and error handler.
                            footerImp.executeUpdateFooter(params, body).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new io.reactivex.functions.Consumer<ResponseModel<MaterialUrlBean>>() {
                                @Override
                                public void accept(ResponseModel<MaterialUrlBean> response) throws Exception {
                                    getView().updateImageSuccess(response.getData().getFootUrl());
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    getView().showExceptionMessage(e.getMessage());
                                }
                            });
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            getView().showExceptionMessage(e.getMessage());
                        }
                    });
        } else {
            // Without a local file a plain form is sent; materialId is added only when non-empty,
            // so with neither choice only orderId and enable are saved.
            Map<String, String> params = new HashMap<>();
            params.put("orderId", mOrderId);
            if (!TextUtils.isEmpty(mMaterialId))
                params.put("materialId", mMaterialId);
            params.put("enable", enable);
            footerImp.executeUpdateFooter(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new io.reactivex.functions.Consumer<ResponseModel<MaterialUrlBean>>() {
                @Override
                public void accept(ResponseModel<MaterialUrlBean> response) throws Exception {
                    getView().updateImageSuccess(response.getData().getFootUrl());
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    getView().showExceptionMessage(e.getMessage());
                }
            });
        }
    }

    /**
     * Sends only orderId and the enable flag, and reports success through updateSwitchSuccess
     * instead of updateImageSuccess.
     */
    public void updateSwitch(@Nullable String mOrderId, String enable) {
        Map<String, String> footMap = new HashMap<>();
        footMap.put("orderId", mOrderId);
        footMap.put("enable", enable);
        footerImp.executeUpdateFooter(footMap).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new io.reactivex.functions.Consumer<ResponseModel<MaterialUrlBean>>() {
                    @Override
                    public void accept(ResponseModel<MaterialUrlBean> response) throws Exception {
                        getView().updateSwitchSuccess();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showExceptionMessage(e.getMessage());
                    }
                });
    }
}
