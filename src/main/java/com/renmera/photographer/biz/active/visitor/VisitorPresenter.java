/*
 * Presenter for the guest list screen, which sends requests through the relationship and
 * order-detail models and reports back to a VisitorView. updateSwitchState, getVistor and
 * removeVisitorInfo subscribe on their own, then pass the result or the error message to the view.
 * getVistorList and getSwitchState instead return a stream with no subscriber, unwrapped to its
 * data, so nothing is sent until the caller subscribes. The three self-subscribing methods share
 * one params map, and each clears and refills it before it sends its request.
 */
package com.renmera.photographer.biz.active.visitor;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.MaterialIdUrlInterfaceImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.RemoveVisitorImp;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.model.relationship.VboxInfoIntefaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VisitorPresenter extends BasePresenter<VisitorView> {
  private VboxInfoIntefaceImp vboxInfoIntefaceImp;
  private Context context;
  /**
   * Shared request map: each of updateSwitchState, getVistor and removeVisitorInfo clears it and
   * then puts in only its own keys, so no key is left over from a previous request.
   */
  private Map<String, String> params;
  private MaterialIdUrlInterfaceImp materialIdUrlInterfaceImp;
  private final GetDetailImp getDetailImp;
  private String id;
  private final RemoveVisitorImp removeVisitorImp;

  public VisitorPresenter(Context context) {
    this.context = context;
    vboxInfoIntefaceImp = new VboxInfoIntefaceImp();
    materialIdUrlInterfaceImp = new MaterialIdUrlInterfaceImp();
    getDetailImp = new GetDetailImp();
    params = new HashMap<>();
    removeVisitorImp = new RemoveVisitorImp();
  }

  /**
   * Sends the orderId and onOff values. On success the response body is ignored and the view is
   * only told to refresh its switch. On failure the throwable's message is shown.
   */
  public void updateSwitchState(String orderId, String onOff) {
    params.clear();
    params.put("orderId", orderId);
    params.put("onOff", onOff);
    vboxInfoIntefaceImp
        .executeUpdateGuestState(params)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .subscribe(
            new Consumer<ResponseModel<String>>() {
              @Override
              public void accept(ResponseModel<String> model) throws Exception {

                getView().updateSwitchState();
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) throws Exception {
                getView().showExceptionMessage(e.getMessage());
              }
            });
  }

  /**
   * Returns the visitor list stream without subscribing, so the caller must subscribe. flatMap
   * unwraps ResponseModel down to its data list. The request reads its map only once subscribed,
   * on the io thread, so it gets its own map: getVistor refills the shared params meanwhile.
   */
  public Observable getVistorList(final String orderId, final String activityType) {

    Map<String, String> map = new HashMap<>();
    map.put("orderId", orderId);
    map.put("activityType", activityType);
    return vboxInfoIntefaceImp
        .executeGetVoxInfo(map)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .flatMap(
            new Function<ResponseModel<List<VboxInfo>>, ObservableSource<?>>() {
              @Override
              public ObservableSource<List<VboxInfo>> apply(ResponseModel<List<VboxInfo>> model)
                  throws Exception {
                // In RxJava 2, Observable.just rejects null, so a response whose data is null
                // reaches the subscriber as an error rather than as an empty list.
                return Observable.just(model.getData());
              }
            });
  }

  /**
   * Sends the same request as getVistorList but subscribes here, so the response's data list is
   * passed unchanged to the view's getData.
   */
  public void getVistor(final String orderId, final String activityType) {
    params.clear();
    params.put("orderId", orderId);
    params.put("activityType", activityType);
    vboxInfoIntefaceImp
        .executeGetVoxInfo(params)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .subscribe(
            new Consumer<ResponseModel<List<VboxInfo>>>() {
              @Override
              public void accept(ResponseModel<List<VboxInfo>> model) throws Exception {
                getView().getData(model.getData());
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable e) throws Exception {
                getView().showExceptionMessage(e.getMessage());
              }
            });
  }

  /**
   * Sends the order-detail request keyed by "id" and returns the OrderDataModel stream without
   * subscribing. The parameter hides the field of the same name, and that field is left unchanged.
   */
  public Observable getSwitchState(String id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);

    return getDetailImp
        .getOderDetail(map)
        .compose(ScheduleTransformer.ScheduleTransForm(context))
        .flatMap(
            new Function<ResponseModel<OrderDataModel>, ObservableSource<OrderDataModel>>() {
              @Override
              public ObservableSource<OrderDataModel> apply(ResponseModel<OrderDataModel> model)
                  throws Exception {

                return Observable.just(model.getData());
              }
            });

  }

  public void removeVisitorInfo(String guestId) {

    // params is emptied before the check, so an empty or null guestId throws to the caller
    // synchronously and no request is sent.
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
