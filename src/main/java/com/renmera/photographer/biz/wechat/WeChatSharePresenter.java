/*
 * Runs the share screen's network calls and reports results through the WeChatShareView callbacks.
 * It covers three tasks: turning a material id into a picture URL, loading an order's detail, and
 * saving the share settings either as plain form fields or as multipart with a file. Each request
 * goes through ScheduleTransformer before subscribing, and any error reaches showExceptionMessage
 * with the throwable's message. The file save has two stages: on an io thread it builds the form
 * parts and keeps the file part in a field, then the subscriber sends both.
 */
package com.renmera.photographer.biz.wechat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.album.UploadShareImageImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.NewOrderDetailsInterfaceImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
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

class WeChatSharePresenter extends BasePresenter<WeChatShareView> {

    /**
     * Loads order detail for getOrderDetail.
     */
    private final GetDetailImp mGetDetailImp;

    private UploadShareImageImp uploadShareImageImp;
    /**
     * Passed to ScheduleTransForm for the URL and upload calls; getOrderDetail uses the variant
     * without a context.
     */
    private Context context;
    private NewOrderDetailsInterfaceImp newOrderDetailsInterfaceImp;
    private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
    /**
     * Written in the map step and read in the subscriber of the same setUploadShareImageWithFile
     * call, so it holds the most recently prepared file part.
     */
    private MultipartBody.Part body;

    public WeChatSharePresenter(Context context) {
        this.context = context;
        uploadShareImageImp = new UploadShareImageImp();
        mGetDetailImp = new GetDetailImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
    }

    //1.根据materialId获取到图片地址
    public void getUrlByMaterialId(String materialId){
        HashMap<String,String> paramMap = new HashMap<>();
        // The server looks the material up by this key.
        paramMap.put("materialId", materialId);
        materialIdUrlInterfaceImp.executeGetUrl(paramMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> getView().getLogoUrlSuccess(responseModel.getData().getPicUrl()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    //2.获取当前的orderid的文档标题和副标题
    @SuppressLint("CheckResult")
    public void getOrderDetail(@NonNull String orderId) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The order is requested under the key "id", not "orderId".
        paramMap.put("id", orderId);
        mGetDetailImp.getOderDetail(paramMap)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderDataModelResponseModel) throws Exception {
                        // Only a null response is skipped; null data is still forwarded, and
                        // getOrderDetailsSuccess ignores it.
                        if (orderDataModelResponseModel != null) {
                            getView().getOrderDetailsSuccess(orderDataModelResponseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    //3.直接提交不带图片的
    @SuppressLint("CheckResult")
    public void uploadShareImageWithText(@Nullable String materialId, String orderId, String weChatPrefix) {
        Map<String, String> paramMap = new HashMap<>();
        // An empty id or empty title leaves its key out of the request.
        if (!TextUtils.isEmpty(materialId)) {
            paramMap.put("materialId", materialId);
        }
        // The order id is always sent, even when empty.
        paramMap.put("orderId", orderId);
        if (!TextUtils.isEmpty(weChatPrefix)) {
            paramMap.put("weChatPrefix", weChatPrefix);
        }
        uploadShareImageImp.executeUpdate(paramMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> getView().uploadWithMaterialIdSuccess(responseModel.getData()),
                        throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    //4.带图片提交
    @SuppressLint("CheckResult")
    public void setUploadShareImageWithFile(@Nullable String texturePath, String orderId, String materialId, String weChatPrefix) {
        Observable.just(texturePath)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String texturePath) throws Exception {
                        return new File(texturePath);
                    }
                })
                .map(new Function<File, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> apply(File file) throws Exception {
                        Map<String, RequestBody> paramMap = new HashMap<>();
                        paramMap.put("orderId", uploadShareImageImp.createRequestBodyFromString(orderId));
                        // As in the text-only path, an empty prefix leaves out the weChatPrefix
                        // part.
                        if (!TextUtils.isEmpty(weChatPrefix)) {
                            paramMap.put("weChatPrefix", uploadShareImageImp.createRequestBodyFromString(weChatPrefix));
                        }
                        // The session token goes in as its own form part, read from the default
                        // Realm instance.
                        paramMap.put("token", uploadShareImageImp.createRequestBodyFromString(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The file travels under the form field "multiFile" with its own file
                        // name. It is stored in body, not returned, because the map step can
                        // return only one value.
                        body = MultipartBody.Part.createFormData("multiFile", file.getName(), requestFile);
                        return paramMap;
                    }
                }).subscribe(new Consumer<Map<String, RequestBody>>() {
            @Override
            public void accept(Map<String, RequestBody> paramMap) throws Exception {
                // Sends the text parts together with the file part prepared above.
                uploadShareImageImp.executeUpdate(paramMap, body)
                        .compose(ScheduleTransformer.ScheduleTransForm(context))
                        .subscribe(responseModel -> getView().uploadWithMaterialIdSuccess(responseModel.getData()),
                                throwable -> getView().showExceptionMessage(throwable.getMessage()));
            }
        }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

}
