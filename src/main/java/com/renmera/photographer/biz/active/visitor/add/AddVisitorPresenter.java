/*
 * Carries out the add-guest screen's requests and reports each outcome to an AddVisitorView. It
 * resolves a library material id to an image URL, saves guest data either as a plain form map or
 * as a multipart upload with a local file, and removes a guest. Successes go to a callback on the
 * view, and failures pass their message to showExceptionMessage. getUrlByMaterialId,
 * updateVboxInfo and removeVisitorInfo share the params map, clearing it before each use. The
 * upload path builds its parts in a map step and hands the file part to its subscriber through the
 * body field.
 */
package com.renmera.photographer.biz.active.visitor.add;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.biz.active.ActivityType;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterface;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.relationship.RemoveVisitorImp;
import com.renmera.photographer.model.relationship.VboxInfoIntefaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddVisitorPresenter extends BasePresenter<AddVisitorView> {
  private Context context;
  private MaterialIdUrlInterface materialIdUrlInterfaceImp;
  private VboxInfoIntefaceImp vboxInfoIntefaceImp;
  private Map<String, String> params;
  /**
   * Written by the map step of updateVboxInfoWithFile and read by that chain's subscriber, so the
   * file part travels outside the stream's emitted value.
   */
  private MultipartBody.Part body;
  private RemoveVisitorImp removeVisitorImp;

  public AddVisitorPresenter(Context context) {
    this.context = context;

    materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
    vboxInfoIntefaceImp = new VboxInfoIntefaceImp();
    removeVisitorImp = new RemoveVisitorImp();
    params = new HashMap<>();
  }

  /**
   * Only materialId goes into the request. On success, the picUrl of the response data goes to
   * getHeadIconUrl.
   */
  public void getUrlByMaterialId(String materialType, String materialId) {
    params.clear();
    params.put("materialId", materialId);

    materialIdUrlInterfaceImp
        .executeGetUrl(params)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .subscribe(
            model -> getView().getHeadIconUrl(model.getData().getPicUrl()),
            e -> getView().showExceptionMessage(e.getMessage()));
  }

  public void updateVboxInfo(
      String orderId,
      String id,
      String contentOrTitle,
      String titleMaterial,
      String timeOrPersonName) {
    // Empty optional values are left out. For example, with a null id and a null material, the map
    // holds orderId, activityType, contentOrTitle and timeOrPersonName. activityType is always
    // GUEST_INFO.
    params.clear();
    params.put("orderId", orderId);
    if (!TextUtils.isEmpty(id)) params.put("id", id);
    params.put("activityType", ActivityType.GUEST_INFO);
    if (!TextUtils.isEmpty(contentOrTitle)) params.put("contentOrTitle", contentOrTitle);
    if (!TextUtils.isEmpty(titleMaterial)) params.put("titleMaterialId", titleMaterial);
    if (!TextUtils.isEmpty(timeOrPersonName)) params.put("timeOrPersonName", timeOrPersonName);

    vboxInfoIntefaceImp
        .executeUpdateVoxInfo(params)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .subscribe(
            model -> getView().updateVisitorInfoSuccess(),
            e -> getView().showExceptionMessage(e.getMessage()));
  }

  public void updateVboxInfoWithFile(
      String orderId,
      String id,
      String contentOrTitle,
      String timeOrPersonName,
      String filePath,
      final String fileName) {
    // observeOn moves both map steps onto the io scheduler, so the file handle, the request bodies
    // and the Realm token lookup are all built off the caller's thread.
    Observable.just(filePath)
        .observeOn(Schedulers.io())
        .map(s -> new File(filePath))
        .map(
            file -> {
              // This local map hides the shared params field, so the shared map is left untouched
              // by uploads.
              Map<String, RequestBody> params = new HashMap<String, RequestBody>();
              params.put("orderId", vboxInfoIntefaceImp.createRequestBodyFromString(orderId));
              if (!TextUtils.isEmpty(id))
                params.put("id", vboxInfoIntefaceImp.createRequestBodyFromString(id));
              params.put(
                  "activityType",
                  vboxInfoIntefaceImp.createRequestBodyFromString(ActivityType.GUEST_INFO));
              if (!TextUtils.isEmpty(contentOrTitle))
                params.put(
                    "contentOrTitle", vboxInfoIntefaceImp.createRequestBodyFromString(contentOrTitle));
              if (!TextUtils.isEmpty(timeOrPersonName))
                params.put(
                    "timeOrPersonName",
                    vboxInfoIntefaceImp.createRequestBodyFromString(timeOrPersonName));
              // The token from the default Realm instance is added as one more form part, a field
              // the plain update never sends.
              params.put(
                  "token",
                  vboxInfoIntefaceImp.createRequestBodyFromString(
                      UserStorageManager.getManager().getToken(Realm.getDefaultInstance())));

              RequestBody requestFile =
                  RequestBody.create(MediaType.parse("multipart/form-data"), file);
              // The file is sent under the part name passed in ("titleFile" from the activity),
              // with its own file name and the media type multipart/form-data.
              this.body = MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);

              return params;
            })
        .subscribe(
                  params ->
                vboxInfoIntefaceImp
                    .executeUpdateParamsWithFilePart(params, body)
                    .compose(ScheduleTransformer.ScheduleTransForm(context))
                    .subscribe(
                        model -> getView().updateVisitorInfoSuccess(),
                        e -> getView().showExceptionMessage(e.getMessage())),
            e -> getView().showExceptionMessage(e.getMessage()));
  }

  public void removeVisitorInfo(String guestId) {

    // params is emptied before the check, so an empty or null guestId throws to the caller and
    // sends nothing.
    params.clear();
    if (TextUtils.isEmpty(guestId)) {
      throw new NullPointerException("guestId is null");
    }
    params.put("guestId", guestId);


    removeVisitorImp.executeRemoveVisitor(params)
            .compose(ScheduleTransformer.ScheduleTransForm(context))
            .subscribe(model -> getView().removeVisitorSuccess(),
                    e -> getView().showExceptionMessage(e.getMessage()));

  }
}
