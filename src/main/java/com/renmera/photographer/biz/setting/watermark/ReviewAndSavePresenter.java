/*
 * Carries out the two actions of the watermark preview screen. updateLogos uploads the watermark
 * settings and their logo files as one multipart request, and saveImageToGallery copies the
 * previewed image into the device's media store. updateLogos answers later through the attached
 * view, while saveImageToGallery reports only through toasts.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.WatermarkLogoImp;
import com.renmera.photographer.model.order.detail.LogoBean;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewAndSavePresenter extends BasePresenter<ReviewAndSaveView> {
    WatermarkLogoImp watermarkLogoImp;
    private Context context;

    /**
     * The context is kept for the scheduling transformer and for the upload's failure toast.
     */
    public ReviewAndSavePresenter(Context context) {
        this.context = context;
        watermarkLogoImp = new WatermarkLogoImp();
    }

    /**
     * Expects params to hold a webParams array, a numeric orderId and a logoFile array whose
     * entries each carry a file path; the token comes from the user stored in the default Realm.
     */
    public void updateLogos(JSONObject params) {
        Map<String, RequestBody> body = new HashMap<>();
        try {
            body.put("token", watermarkLogoImp.createRequestBodyFromString(UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));
            body.put("webParams", watermarkLogoImp.createRequestBodyFromString(params.getJSONArray("webParams").toString()));
            // The id is sent as decimal text, so 42 becomes the part value "42".
            body.put("orderId", watermarkLogoImp.createRequestBodyFromString(params.getLong("orderId") + ""));
            JSONArray logParams = params.getJSONArray("logoFile");
            List<String> image = new ArrayList<>();
            // Only the file field of each logoFile entry is used, and an empty array yields an
            // empty path list.
            for (int i = 0; i < logParams.length(); i++) {
                image.add(logParams.getJSONObject(i).getString("file"));
            }
            List<MultipartBody.Part> part = WatermarkLogoImp.filesToMultipartBodyParts(image);
            watermarkLogoImp.executeUpdateWatermarkWithFiles(body, part)
                  .compose(ScheduleTransformer.ScheduleTransForm(context))
                  .subscribe(new Consumer<ResponseModel<LogoBean>>() {
                      @Override
                      public void accept(ResponseModel<LogoBean> saveWatermarkResponseModel) throws Exception {
                          // Any response that reaches this consumer counts as success; its body is
                          // not inspected.
                          getView().loadSucusess();
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          ToastUtil.show(context, "保存失败");
                          getView().showExceptionMessage(throwable.getMessage());
                      }
                  });
        } catch (Exception e) {
            // A missing key or any other failure while building the request is only logged, so
            // neither view callback runs.
            e.printStackTrace();
        }

    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, String filePath) {
        File file = new File(filePath);
        // The gallery title is the current time in milliseconds plus .png, so 1234567 gives
        // 1234567.png.
        String fileName = System.currentTimeMillis() + ".png";
        try {
            // If the file is missing, the exception is logged, a failure toast is shown, and the
            // broadcast and the toast below are skipped.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(context, "保存失败");
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        ToastUtil.show(context, "图片已更新到手机相册");
    }
}
