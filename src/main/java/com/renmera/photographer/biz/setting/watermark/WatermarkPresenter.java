/*
 * Sends a photographer order's watermark logo settings to the server and loads the data the
 * watermark screen needs, reporting each outcome to a WatermarkView. Each public method builds its
 * request fields and calls one of three model objects created in the constructor. It then applies
 * ScheduleTransformer with the stored context and subscribes two consumers: one calls a view
 * method on success, the other passes the throwable's message to showExceptionMessage.
 * getUrlByMaterialId and getDetails share the params map, clearing it before they fill it.
 * getDetails also caches the returned order for getOrderDataModel. Uploads with files use
 * multipart bodies that carry the user token read from Realm storage.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.album.MaterialUrlBean;
import com.renmera.photographer.model.album.WatermarkLogoImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.LogoBean;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

class WatermarkPresenter extends BasePresenter<WatermarkView> {

    WatermarkLogoImp watermarkLogoImp;

    GetDetailImp getDetailImp;

    MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;

    /**
     * Reused query map for getUrlByMaterialId and getDetails; each clears it first so keys from
     * the other call are not sent along.
     */
    private Map<String, String> params;

    private Context context;

    /**
     * Last order returned by getDetails; null until that request succeeds.
     */
    private OrderDataModel orderDataModel;

    public WatermarkPresenter(Context context) {
        this.context = context;
        watermarkLogoImp = new WatermarkLogoImp();
        getDetailImp = new GetDetailImp();
        materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
        params = new HashMap<>();
    }

    /**
     * Expects a JSON object with a webParams array, a numeric orderId and a logoFile array of
     * objects that each hold a file path. Any missing key or wrong type throws inside the try and
     * the exception is only printed, so no request is sent and the view is not told.
     */
    public void updateLogos(JSONObject jsonObject) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        try {
            // Each text field becomes its own multipart body; the token comes from the user stored
            // in the default Realm.
            requestBodyMap.put("token", watermarkLogoImp.createRequestBodyFromString(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
            requestBodyMap.put("webParams", watermarkLogoImp.createRequestBodyFromString(jsonObject.getJSONArray("webParams").toString()));
            // orderId is read as a long and turned back into decimal text, e.g. 1024 becomes
            // "1024".
            requestBodyMap.put("orderId", watermarkLogoImp.createRequestBodyFromString(jsonObject.getLong("orderId") + ""));
            JSONArray jsonArray = jsonObject.getJSONArray("logoFile");
            List<String> filePaths = new ArrayList<>();
            // Collects paths in array order, e.g. [{"file":"/a.png"},{"file":"/b.png"}] gives
            // ["/a.png", "/b.png"]; an empty array gives an empty list of parts.
            for (int i = 0; i < jsonArray.length(); i++) {
                filePaths.add(jsonArray.getJSONObject(i).getString("file"));
            }
            List<MultipartBody.Part> images = WatermarkLogoImp.filesToMultipartBodyParts(filePaths);
            watermarkLogoImp.executeUpdateWatermarkWithFiles(requestBodyMap, images)
                    .compose(ScheduleTransformer.<ResponseModel<LogoBean>>ScheduleTransForm(context))
                    .subscribe(new Consumer<ResponseModel<LogoBean>>() {
                        @Override
                        public void accept(ResponseModel<LogoBean> stringResponseModel) throws Exception {
                            getView().updateSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure a fixed toast is shown first, then the throwable's
                            // message is handed to the view.
                            ToastUtil.show(context, "保存失败");
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void getUrlByMaterialId(String materialId) {
        // Clearing drops any id left by getDetails, so only materialId is sent.
        params.clear();
        params.put("materialId", materialId);
        // On success the view gets the picture URL read from the response data.
        materialIdUrlInterfaceImp.executeGetUrl(params)
                .compose(ScheduleTransformer.<ResponseModel<MaterialUrlBean>>ScheduleTransForm(context)).subscribe((stringResponseModel) -> getView().getLogoUrlSuccess(stringResponseModel.getData().getPicUrl()), throwable -> getView().showExceptionMessage(throwable.getMessage()));

    }

    public OrderDataModel getOrderDataModel() {
        return orderDataModel;
    }

    @SuppressLint("CheckResult")
    public void getDetails(String orderId) {
        // Clearing drops any materialId left by getUrlByMaterialId.
        params.clear();
        params.put("id", orderId);
        getDetailImp.getOderDetail(params).compose(ScheduleTransformer.<ResponseModel<OrderDataModel>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<OrderDataModel>>() {
                    @Override
                    public void accept(ResponseModel<OrderDataModel> orderModelResponseModel) throws Exception {
                        // The order is cached before the view is notified, so getOrderDataModel
                        // already returns it while getDetailSuccess runs.
                        orderDataModel = orderModelResponseModel.getData();
                        getView().getDetailSuccess(orderModelResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


    /**
     * Chooses the request by filePath. An empty or null path sends the settings as a plain string
     * map; any other path sends them as multipart fields plus the logo file. id and materialId are
     * only sent when non-empty; all other values, including onOff, are sent as given.
     */
    @SuppressLint("CheckResult")
    public void saveOrUpdateLogo(String onOff, @NonNull String orderId, @Nullable String id, @NonNull String position, @NonNull String positionX, @NonNull String positionY, @NonNull String logoWidth, @NonNull String logoHeight, @NonNull String transparency, String materialId, String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("orderId", orderId);
            if (!TextUtils.isEmpty(id)) {
                requestMap.put("id", id);
            }
            requestMap.put("position", position);
            requestMap.put("positionX", positionX);
            requestMap.put("positionY", positionY);
            requestMap.put("logoWidth", logoWidth);
            requestMap.put("logoHeight", logoHeight);
            requestMap.put("transparency", transparency);
            requestMap.put("onOff", onOff);
            // materialId belongs only to this plain-map branch; the multipart branch below does
            // not send it.
            if (!TextUtils.isEmpty(materialId)) {
                requestMap.put("materialId", materialId);
            }

            watermarkLogoImp.executeUpdateWatermark(requestMap).compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                    .subscribe(new Consumer<ResponseModel<String>>() {
                        @Override
                        public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                            getView().updateSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                    });
        } else {
            Map<String, RequestBody> requestMap = new HashMap<>();
            requestMap.put("orderId", watermarkLogoImp.createRequestBodyFromString(orderId));
            // The multipart request carries the stored user token as a field of its own.
            requestMap.put("token", watermarkLogoImp.createRequestBodyFromString(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
            if (!TextUtils.isEmpty(id)) {
                requestMap.put("id", watermarkLogoImp.createRequestBodyFromString(id));
            }
            requestMap.put("position", watermarkLogoImp.createRequestBodyFromString(position));
            requestMap.put("positionX", watermarkLogoImp.createRequestBodyFromString(positionX));
            requestMap.put("positionY", watermarkLogoImp.createRequestBodyFromString(positionY));
            requestMap.put("logoWidth", watermarkLogoImp.createRequestBodyFromString(logoWidth));
            requestMap.put("logoHeight", watermarkLogoImp.createRequestBodyFromString(logoHeight));
            requestMap.put("transparency", watermarkLogoImp.createRequestBodyFromString(transparency));
            requestMap.put("onOff", watermarkLogoImp.createRequestBodyFromString(onOff));

            // The part is named logoFile and uses the file's bare name, e.g. a path ending in
            // /logo.png is sent as logo.png; OkHttp reads the file from filePath when the body is
            // written.
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("logoFile", file.getName(), requestFile);

            watermarkLogoImp.executeUpdateWatermarkWithFile(requestMap, body).compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                    .subscribe(new Consumer<ResponseModel<String>>() {
                        @Override
                        public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                            getView().updateSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showExceptionMessage(throwable.getMessage());
                        }
                    });
        }
    }
}
