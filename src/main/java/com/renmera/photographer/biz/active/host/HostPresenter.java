/*
 * Wraps the host-info network calls for the host screen. It builds request parameters and runs
 * calls from VboxInfoIntefaceImp, MaterialIdUrlInterfaceImp and GetDetailImp through
 * ScheduleTransformer with the stored context. Each method either returns the resulting Observable
 * to the caller or subscribes itself and reports to HostView. Most builders share one HashMap,
 * params, and clear it first, so each request sends only the current call's keys. The id field,
 * set through setId, is added to each update only when non-empty. Multipart updates also attach
 * the user token, read through Realm, and up to two image files.
 */
package com.renmera.photographer.biz.active.host;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.model.relationship.VboxInfoIntefaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class HostPresenter extends BasePresenter<HostView> {

    private VboxInfoIntefaceImp vboxInfoIntefaceImp;
    private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
    private GetDetailImp getDetailImp;
    /**
     * Reused parameter map. getUrlByMaterialId, getHostInfo and the three form-encoded update
     * methods clear and refill it; getSwitchState and the two multipart methods build their own
     * maps instead.
     */
    private Map<String, String> params;
    /**
     * Handed to ScheduleTransformer on every call.
     */
    private Context context;

    /**
     * A logo must have exactly this pixel size to pass logoSizeLegal.
     */
    private final int LOGO_WIDTH = 285;
    private final int LOGO_HEIGHT = 90;
    /**
     * Record id sent as "id" in every update when non-empty; it stays null until setId is called.
     */
    private String id;

    public HostPresenter(Context context) {
        this.context = context;
        vboxInfoIntefaceImp = new VboxInfoIntefaceImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
        getDetailImp = new GetDetailImp();
        params = new HashMap<>();
    }


    /**
     * Fetches the picture URL of one material and passes it to the view callback chosen by
     * materialType. A type equal to neither HostActivity.MATERIAL_QR_CODE nor MATERIAL_LOGO gets
     * no success callback, and a failure shows the error message.
     */
    public void getUrlByMaterialId(String materialType, String materialId) {
        params.clear();
        params.put("materialId", materialId);
        materialIdUrlInterfaceImp.executeGetUrl(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    // materialType is dereferenced here, so it must not be null.
                    if (materialType.equals(HostActivity.MATERIAL_QR_CODE))
                        getView().getQRCodeUrlSuccess(model.getData().getPicUrl());
                    else if (materialType.equals(HostActivity.MATERIAL_LOGO))
                        getView().getLogoUrlSuccess(model.getData().getPicUrl());
                }, e -> getView().showExceptionMessage(e.getMessage()));
    }

    /**
     * 获取主持信息
     *
     * @param orderId      订单id
     * @param activityType 活动类型
     */
    public Observable getHostInfo(String orderId, String activityType) {
        params.clear();
        params.put("orderId", orderId);
        params.put("activityType", activityType);

        // The flatMap unwraps the ResponseModel, so subscribers receive the List<VboxInfo> from
        // getData() directly. The return type is raw, so callers cast or use untyped consumers.
        return vboxInfoIntefaceImp.executeGetVoxInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .flatMap(new Function<ResponseModel<List<VboxInfo>>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<List<VboxInfo>> apply(ResponseModel<List<VboxInfo>> listResponseModel) throws Exception {
                        return Observable.just(listResponseModel.getData());
                    }
                });

    }

    /**
     * Loads the order detail for orderId and emits the unwrapped OrderDataModel. The id goes under
     * the key "id" in a fresh map, leaving the shared params map untouched.
     */
    public Observable getSwitchState(String orderId){
        Map<String,String> map =new HashMap<>();
        map.put("id",orderId);
        return getDetailImp.getOderDetail(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .flatMap(new Function<ResponseModel<OrderDataModel>, ObservableSource<OrderDataModel>>() {
                    @Override
                    public ObservableSource<OrderDataModel> apply(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        return Observable.just(orderDataModelResponseModel.getData());
                    }
                });
    }
    /**
     * 判断logo的尺寸是否为285x90
     */
    public boolean logoSizeLegal(String logoPath) {
        // With inJustDecodeBounds set, decodeFile reads only the image header and fills outWidth
        // and outHeight without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(logoPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Both sides must match exactly. 285x90 passes, while 570x180, with the same ratio, fails.
        // An unreadable file leaves the sizes at -1 and also fails.
        if (width == LOGO_WIDTH && height == LOGO_HEIGHT)
            return true;
        else
            return false;
    }

    /**
     * 更新主持信息
     *
     * @param orderId
     * @param contentOrTitle   欢迎词
     * @param publicMaterialId 公众号头像素材id
     * @param titleMaterialId  首页标题图素材id
     * @param activityType     活动类型
     * @param onOff            活动开关
     */
    public Observable updateHostInfo(String orderId, String contentOrTitle, String publicMaterialId, String titleMaterialId,
                                     String activityType, String onOff) {
        // orderId, activityType and onOff are always sent. id, contentOrTitle, publicMaterialId
        // and titleMaterialId are left out when null or empty, so passing "" for them sends
        // nothing.
        params.clear();
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        params.put("activityType", activityType);
        if (!TextUtils.isEmpty(contentOrTitle))
            params.put("contentOrTitle", contentOrTitle);
        if (!TextUtils.isEmpty(publicMaterialId))
            params.put("publicMaterialId", publicMaterialId);
        params.put("onOff", onOff);
        if (!TextUtils.isEmpty(titleMaterialId))
            params.put("titleMaterialId", titleMaterialId);
        // Returns without subscribing; the request runs only when the caller subscribes.
        return vboxInfoIntefaceImp.executeUpdateVoxInfo(params).compose(ScheduleTransformer.ScheduleTransForm(context));
    }

    /**
     * 更新主持信息
     *
     * @param orderId
     * @param contentOrTitle   欢迎词
     * @param publicMaterialId 公众号头像素材id
     * @param titleMaterialId  首页标题图素材id
     * @param activityType     活动类型
     * @param onOff            活动开关
     */
    public void updateHostInfoWithVoid(String orderId, String contentOrTitle, String publicMaterialId, String titleMaterialId,
                                       String activityType, String onOff) {
        // Builds the same parameters as updateHostInfo. It then subscribes here and reports
        // through uploadSuccess or showExceptionMessage instead of returning the Observable.
        params.clear();
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        params.put("activityType", activityType);
        if (!TextUtils.isEmpty(contentOrTitle))
            params.put("contentOrTitle", contentOrTitle);
        if (!TextUtils.isEmpty(publicMaterialId))
            params.put("publicMaterialId", publicMaterialId);
        params.put("onOff", onOff);
        if (!TextUtils.isEmpty(titleMaterialId))
            params.put("titleMaterialId", titleMaterialId);
        vboxInfoIntefaceImp.executeUpdateVoxInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                        getView().uploadSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * Sends only the switch fields: orderId, activityType, onOff and, when set, id, with no
     * content or material keys. Success goes to uploadSwitchSuccess, which is separate from
     * uploadSuccess.
     */
    public void updateSwitchState(String orderId,String activityType,String onOff){
        params.clear();
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        params.put("activityType",activityType);
        params.put("onOff", onOff);
        vboxInfoIntefaceImp.executeUpdateVoxInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                        getView().uploadSwitchSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 更新主持信息
     *
     * @param orderId
     * @param contentOrTitle 欢迎词
     * @param publicFilePath 公众号的图片路径
     * @param titleFilePath  首页标题图的图片路径
     * @param activityType   活动类型
     * @param onOff          活动开关
     */
    public Observable updateHostInfoWithFile(String orderId, String contentOrTitle, String publicFilePath, String titleFilePath,
                                             String activityType, String onOff) {
        // Every text field is wrapped as a RequestBody. Unlike the form-encoded updates, this
        // request also carries the token, and image files take the place of publicMaterialId and
        // titleMaterialId.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("orderId", vboxInfoIntefaceImp.createRequestBodyFromString(orderId));
        // Reads the token through the default Realm instance on the calling thread.
        String token = UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
        map.put("token",vboxInfoIntefaceImp.createRequestBodyFromString(token));
        if (!TextUtils.isEmpty(contentOrTitle))
            map.put("contentOrTitle", vboxInfoIntefaceImp.createRequestBodyFromString(contentOrTitle));
        if (!TextUtils.isEmpty(id))
            map.put("id", vboxInfoIntefaceImp.createRequestBodyFromString(id));
        map.put("onOff", vboxInfoIntefaceImp.createRequestBodyFromString(onOff));
        map.put("activityType", vboxInfoIntefaceImp.createRequestBodyFromString(activityType));


        // Builds zero, one or two file parts. Each non-empty path becomes a part, "publicFile" or
        // "titleFile", named after the file's own name. With both paths empty, only the text
        // fields are sent.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(publicFilePath)) {
            File file = new File(publicFilePath);
            // OkHttp reads the file only when the request body is written, so the path must still
            // point to a readable file when the caller subscribes.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("publicFile", file.getName(), requestBody));

        }
        if (!TextUtils.isEmpty(titleFilePath)) {
            File file = new File(titleFilePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("titleFile", file.getName(), requestBody));
        }

        // Returned unsubscribed, like updateHostInfo.
        return vboxInfoIntefaceImp.executeUpdateParamsWithFilePart(map, parts)
                .compose(ScheduleTransformer.ScheduleTransForm(context));
    }


    /**
     * 更新主持信息
     *
     * @param orderId
     * @param contentOrTitle 欢迎词
     * @param publicFilePath 公众号的图片路径
     * @param titleFilePath  首页标题图的图片路径
     * @param activityType   活动类型
     * @param onOff          活动开关
     */
    public void updateFileWithVoid(String orderId, String contentOrTitle, String publicFilePath, String titleFilePath,
                                   String activityType, String onOff) {
        // Builds the same multipart request as updateHostInfoWithFile, but subscribes here and
        // reports through uploadSuccess or showExceptionMessage.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("orderId", vboxInfoIntefaceImp.createRequestBodyFromString(orderId));
        String token = UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
        map.put("token",vboxInfoIntefaceImp.createRequestBodyFromString(token));
        if (!TextUtils.isEmpty(contentOrTitle))
            map.put("contentOrTitle", vboxInfoIntefaceImp.createRequestBodyFromString(contentOrTitle));
        if (!TextUtils.isEmpty(id))
            map.put("id", vboxInfoIntefaceImp.createRequestBodyFromString(id));
        map.put("onOff", vboxInfoIntefaceImp.createRequestBodyFromString(onOff));
        map.put("activityType", vboxInfoIntefaceImp.createRequestBodyFromString(activityType));


        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(publicFilePath)) {
            File file = new File(publicFilePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("publicFile", file.getName(), requestBody));
        }
        if (!TextUtils.isEmpty(titleFilePath)) {
            File file = new File(titleFilePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("titleFile", file.getName(), requestBody));
        }

        vboxInfoIntefaceImp.executeUpdateParamsWithFilePart(map, parts).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                        getView().uploadSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Stores the record id that every update method adds as "id"; a null or empty value makes them
     * omit it.
     */
    public void setId(String id) {
        this.id = id;
    }



}
