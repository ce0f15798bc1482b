/*
 * Presenter for the cover settings screen. It loads an album's cover info, looks up a logo
 * material's picture URL and uploads new covers, reporting each outcome to the attached CoverView.
 * Most requests go through Retrofit-backed helpers composed with ScheduleTransformer. The styled
 * upload instead runs the blocking CoverUtil.mulpost on an io thread and parses the JSON reply
 * itself. updateCover decides which uploads run, and a single call to it can start two requests
 * that each report back.
 */
package com.renmera.photographer.biz.setting.cover;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.album.UpdateCoverImp;
import com.renmera.photographer.model.order.conver.ConverImp;
import com.renmera.photographer.utils.RxPartMapUtils;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class CoverPresenter extends BasePresenter<CoverView> {

    private Context context;
    private ConverImp converImp;
    private UpdateCoverImp updateCoverImp;
    /**
     * Written by the part-building step of the single-file upload and read by its subscribe step;
     * as a field it is shared by every call, so it holds the most recently built part.
     */
    private MultipartBody.Part body;

    private final MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;

    public CoverPresenter(Context context) {
        this.context = context;
        converImp = new ConverImp();
        updateCoverImp = new UpdateCoverImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
    }

    /**
     * 获取封面信息
     *
     * @param albumId
     */
    public void getCoverInfo(@NonNull String albumId) {
        Map<String, String> params = new HashMap<>();
        params.put("albumId", albumId);
        // Only a non-null response with non-null data reaches the view; an empty payload ends with
        // no callback at all.
        converImp.getConverInfo(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(converBeanResponseModel -> {
            if (converBeanResponseModel != null) {
                if (converBeanResponseModel.getData() != null) {
                    getView().getCoverSuccess(converBeanResponseModel.getData());
                }
            }
        }, throwable -> {
            getView().showExceptionMessage(throwable.getMessage());
        });
    }

    /**
     * 更新最终封面
     *
     * @param orderId
     * @param materialId
     * @param coverFilePath
     */
    public void updateCover(@NonNull String orderId, String coverstyle, String materialId, String coverFilePath, String horizontalCoverFilePath) {
        // The material id and the file paths are not exclusive: with materialId "12" and a
        // non-empty coverstyle, two requests run and updateCoverSuccess can be called twice.
        if (!TextUtils.isEmpty(materialId)) {
            uploadCoverWithMaterialId(orderId, materialId);
        }
        // A non-empty style selects the upload that sends both vertical and horizontal files, and
        // orderId goes out there as the albumId field; the single-file path runs only when there
        // is no style and coverFilePath is non-empty.
        if (!TextUtils.isEmpty(coverstyle)) {
            uploadCoverWithFilePath(orderId, coverFilePath, horizontalCoverFilePath, coverstyle);
        } else if (!TextUtils.isEmpty(coverFilePath)) {
            uploadCoverWithFilePath(orderId, coverFilePath);
        }
    }

    //根据材料id获取材料信息
    public void getUrlByMaterialId(String logoId) {
        Map<String, String> param = new HashMap<>();
        param.put("materialId", logoId);
        materialIdUrlInterfaceImp.executeGetUrl(param).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<MaterialUrlBean>>() {
            @Override
            public void accept(ResponseModel<MaterialUrlBean> materialUrlBeanResponseModel) throws Exception {
                // The URL is read straight from the response data; an exception thrown inside this
                // consumer, such as from missing data, is passed to the error consumer below.
                getView().getLogoUrlSuccess(materialUrlBeanResponseModel.getData().getPicUrl());
            }
        }, throwable -> {
            getView().showExceptionMessage(throwable.getMessage());
        });

    }


    /**
     * 通过本地文件上传
     *
     * @param orderId
     * @param coverFilePath
     */
    private void uploadCoverWithFilePath(@NonNull String orderId, String coverFilePath) {
        // Wraps the path in a one-item stream so that building the file and the parts runs as
        // steps whose exceptions reach the final error consumer; observeOn makes those steps run
        // on the main thread.
        Observable.just(coverFilePath)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String path) throws Exception {
                        return new File(path);
                    }
                })
                .map(new Function<File, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> apply(File file) throws Exception {
                        // The file goes as a multipart/form-data body named coverFile, using the
                        // file's own name, while orderId and the stored token go as separate text
                        // parts.
                        RequestBody photoRequestBody = RequestBody.create(MediaType
                                .parse(MultipartBody.FORM.toString()), file);
                        body = MultipartBody.Part.createFormData("coverFile", file.getName(), photoRequestBody);
                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("orderId", RxPartMapUtils.toRequestBodyOfApplication(orderId));
                        params.put("token", RxPartMapUtils.toRequestBodyOfApplication(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
                        return params;
                    }
                })
                .subscribe(new Consumer<Map<String, RequestBody>>() {
                    @Override
                    public void accept(Map<String, RequestBody> map) throws Exception {
                        // The upload request starts inside this consumer; its errors go to its own
                        // handler, while failures while building the parts go to the outer
                        // handler.
                        updateCoverImp.executeUpdateCoverWithFile(map, body).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(responseModelResponseModel -> {
                            getView().updateCoverSuccess();
                        }, throwable -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Not read by the styled upload, which keeps each response in its own local holder.
     */
    private String mulpost;
    /**
     * Receives the handle of the most recent styled upload when it is subscribed.
     */
    private Disposable disposable;



    /**
     * Collects the text fields and up to two files, posts them with CoverUtil.mulpost off the main
     * thread, and reports the parsed result code on the main thread.
     */
    private void uploadCoverWithFilePath(@NonNull String albumId, String coverFilePath, String horizontalCoverFilePath, String coverStyle) {
        //上传图片（本地文件）
        final Map<String, String> params = new HashMap<>();
        params.put("coverStyle", coverStyle);
        params.put("albumId", albumId);
        params.put("token", UserStorageManager.getManager().getToken(Realm.getDefaultInstance()));

        final Map<String, File> map = new HashMap<>();
        // Empty paths are skipped, so the file map holds zero, one or two entries; with zero, only
        // the text fields are posted.
        if (!TextUtils.isEmpty(coverFilePath)) {      //竖图
            File file = new File(coverFilePath);
            map.put("coverFile", file);
        }

        if (!TextUtils.isEmpty(horizontalCoverFilePath)) { //横图
            File horizontalCoverFile = new File(horizontalCoverFilePath);
            map.put("horizontalCoverFile", horizontalCoverFile);
        }

        // A one-slot array lets the anonymous subscribe body pass the response string to
        // onComplete, since both can only capture final locals.
        final String[] result = new String[1];
        Observable mObservable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(@NonNull ObservableEmitter e) throws Exception {
                // mulpost blocks on the network, so it runs on the io scheduler set below; an
                // IOException thrown here ends in onError.
                result[0] = CoverUtil.mulpost("https://api.cover-service.example/apppro/pgapp/newversion/updateCoverInfo", params, map);
                // No item is ever emitted, so onNext stays empty and completion alone carries the
                // result through result[0].
                e.onComplete();
            }
        });

        Observer mObserver = new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Object o) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Every failure, network or file, shows the same fixed message; the throwable's
                // own text is not shown.
                getView().showExceptionMessage("上传失败");
            }

            @Override
            public void onComplete() {
                //解析
                ResponseModel model = new Gson().fromJson(result[0], ResponseModel.class);
                if (model != null) {
                    String status = model.getCode();
                    // Code "0" means success; any other code is appended to the failure message,
                    // so code "101" is shown as the message followed by 101.
                    if ("0".equals(status)) {
                        getView().updateCoverSuccess();
                    } else {
                        getView().showExceptionMessage("上传失败" + status);
                    }
                }
            }
        };

        // The request runs on the io scheduler and the observer's callbacks run on the main
        // thread, where the view may be touched.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    /**
     * 通过素材ID上传
     *
     * @param orderId
     * @param materialId
     */
    private void uploadCoverWithMaterialId(@NonNull String orderId, String materialId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("materialId", materialId);
        // Any response that arrives counts as success; its content and code are not checked here.
        updateCoverImp.executeUpdateCover(params).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<String>>() {
            @Override
            public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                getView().updateCoverSuccess();
            }
        }, throwable -> {
            getView().showExceptionMessage(throwable.getMessage());
        });
    }
}
