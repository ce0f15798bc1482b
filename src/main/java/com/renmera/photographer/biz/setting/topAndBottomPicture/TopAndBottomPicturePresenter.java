/*
 * Fetches order settings, resolves material ids to image URLs and sends top or bottom picture
 * updates, reporting results through TopAndBottomPictureView. getExtendSettings,
 * getUrlByMaterialId, changeSwitch and upload subscribe themselves and call back into the view.
 * upLoadUpAndBottom instead returns an unsubscribed Observable, so the activity can chain both
 * slots. A request without a local file is a plain map of orderId, onOff, type and an optional
 * materialId. With a file, it is multipart: string parts including the user token, plus the file
 * as part "upFile". The file part is stored in the shared body field and read from there when the
 * request is sent.
 */
package com.renmera.photographer.biz.setting.topAndBottomPicture;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.album.UpdateUpAndBottomInterfaceImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class TopAndBottomPicturePresenter extends BasePresenter<TopAndBottomPictureView> {
    private Context context;
    private UpdateUpAndBottomInterfaceImp updateUpAndBottomInterfaceImp;
    private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
    private GetDetailImp getDetailImp;

    /**
     * Every multipart build overwrites this field, and the request then sends whatever value it
     * holds at that moment.
     */
    private MultipartBody.Part body;
    Observable observable;

    /**
     * The context is handed to ScheduleTransformer for each request, and the three service
     * implementations are created once per presenter.
     */
    public TopAndBottomPicturePresenter(Context context) {
        this.context = context;
        updateUpAndBottomInterfaceImp = new UpdateUpAndBottomInterfaceImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
        getDetailImp = new GetDetailImp();
    }

    public void getExtendSettings(String orderId) {
        Map<String, String> map = new HashMap<>();
        // The order detail request is keyed by "id", not "orderId".
        map.put("id", orderId);
        getDetailImp.getOderDetail(map).compose(ScheduleTransformer.<ResponseModel<OrderDataModel>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        // Passes the extend settings straight to the view, which handles a null
                        // value.
                        getView().getExtendSettingSuccess(orderDataModelResponseModel.getData().getExtendSettings());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });

    }

    /**
     * type "1" routes the URL to the top image and "2" to the bottom one; any other value drops
     * the result without a callback.
     */
    public void getUrlByMaterialId(final String type, String materialId) {
        Map<String, String> map = new HashMap<>();
        map.put("materialId", materialId);
        materialIdUrlInterfaceImp.executeGetUrl(map)
                .compose(ScheduleTransformer.<ResponseModel<MaterialUrlBean>>ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    if (type.equals("1")) {
                        getView().getTopUrlSuccess(responseModel.getData().getPicUrl());
                    } else if (type.equals("2")) {
                        getView().getBottomUrlSuccess(responseModel.getData().getPicUrl());
                    }
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });

    }

    /**
     * Sends only the switch state, with no file or material. Success calls
     * changeSwitchStateSuccess, which makes the activity refetch the settings.
     */
    public void changeSwitch(String orderId, String onOff, final String type) {
        Map map = new HashMap();
        map.put("orderId", orderId);
        map.put("onOff", onOff);
        map.put("type", type);
        updateUpAndBottomInterfaceImp.executeUpdate(map)
                .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                .subscribe(responseModel -> getView().changeSwitchStateSuccess(type),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showExceptionMessage(throwable.getMessage());
                            }
                        });
    }

    /**
     * Builds the same two request shapes as upLoadUpAndBottom but subscribes itself, so success
     * calls updateSuccess and errors call showExceptionMessage.
     */
    public void upload(String orderId, String fileUrl, String onOff, final String type, String materialId) {
        if (TextUtils.isEmpty(fileUrl)) {
            Map map = new HashMap();
            map.put("orderId", orderId);
            map.put("onOff", onOff);
            map.put("type", type);
            // materialId is added only when non-empty, so the server never receives an empty key.
            if (!TextUtils.isEmpty(materialId)) {
                map.put("materialId", materialId);
            }
            updateUpAndBottomInterfaceImp.executeUpdate(map).compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                    .subscribe(new Consumer<ResponseModel<String>>() {
                        @Override
                        public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                            getView().updateSuccess(type);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                    });
        } else if (!TextUtils.isEmpty(fileUrl)) {
            // Wraps the path in an Observable so building the file and form runs as one chain
            // whose failures reach showExceptionMessage. observeOn puts these steps on the main
            // thread.
            Observable.just(fileUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<String, File>() {
                        @Override
                        public File apply(String fileName) throws Exception {
                            return new File(fileName);
                        }
                    })
                    .map(new Function<File, Map<String, RequestBody>>() {
                        @Override
                        public Map<String, RequestBody> apply(File file) throws Exception {
                            Map<String, RequestBody> map = new HashMap<>();

                            map.put("orderId", updateUpAndBottomInterfaceImp.createRequestBodyFromString(orderId));
                            map.put("onOff", updateUpAndBottomInterfaceImp.createRequestBodyFromString(onOff));
                            map.put("type", updateUpAndBottomInterfaceImp.createRequestBodyFromString(type));
                            // The token is read from the default Realm instance each time a form
                            // is built.
                            map.put("token", updateUpAndBottomInterfaceImp.createRequestBodyFromString(
                                    UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));

                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // The file goes under the part name "upFile" with its own file name,
                            // and is stored in body for the subscriber below.
                            TopAndBottomPicturePresenter.this.body = MultipartBody.Part.createFormData("upFile", file.getName(), body);
                            return map;
                        }
                    })
                    .subscribe(new Consumer<Map<String, RequestBody>>() {
                        @Override
                        public void accept(Map<String, RequestBody> map) throws Exception {
                            // The network upload starts only after the map step has finished, so
                            // the body read here is the one just built.
                            updateUpAndBottomInterfaceImp.executeUpdateWithFile(map, body)
                                    .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                                    .subscribe(new Consumer<ResponseModel<String>>() {
                                        @Override
                                        public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                                            getView().updateSuccess(type);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            getView().showExceptionMessage(throwable.getMessage());
                                        }
                                    });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                    });
        }


    }

    /**
     * The request is built but not sent: nothing goes out until the returned Observable is
     * subscribed, as the activity's concat does.
     */
    public Observable upLoadUpAndBottom(String orderId, String fileUrl, String onOff, final String type, String materialId) {
        if (TextUtils.isEmpty(fileUrl)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("onOff", onOff);
            map.put("type", type);
            if (!TextUtils.isEmpty(materialId)) {
                map.put("materialId", materialId);
            }
            return updateUpAndBottomInterfaceImp.executeUpdate(map).compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(null));
        } else if (!TextUtils.isEmpty(fileUrl)) {
            // The parts and token are built immediately, when the activity calls this method
            // before subscribing, not when the request runs.
            File file = new File(fileUrl);
            Map<String, RequestBody> map = new HashMap<>();

            map.put("orderId", updateUpAndBottomInterfaceImp.createRequestBodyFromString(orderId));
            map.put("onOff", updateUpAndBottomInterfaceImp.createRequestBodyFromString(onOff));
            map.put("type", updateUpAndBottomInterfaceImp.createRequestBodyFromString(type));
            map.put("token", updateUpAndBottomInterfaceImp.createRequestBodyFromString(
                    UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));

            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            TopAndBottomPicturePresenter.this.body = MultipartBody.Part.createFormData("upFile", file.getName(), body);
            // Passes the body field just set, so each returned upload carries its own file even
            // though the field is shared.
            return updateUpAndBottomInterfaceImp.executeUpdateWithFile(map, this.body)
                    .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context));
        }
        return null;
    }
}
