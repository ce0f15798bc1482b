/*
 * Requests album orders and album links through AlbumImp and hands the results to the attached
 * AddConnectView. Each call builds a string map of parameters, applies ScheduleTransformer, and
 * subscribes. On success the view receives the response data. On error it receives the throwable's
 * message. getOrderListWithObservable returns the Observable without subscribing, so the caller
 * decides scheduling and subscription. Only addAlbum registers its Disposable with addDisposable.
 */
package com.renmera.photographer.biz.album.add;

import android.content.Context;
import android.util.Log;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.AlbumAddBean;
import com.renmera.photographer.model.album.AlbumImp;
import com.renmera.photographer.model.album.AlbumOrderListBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class AddConnectPresenter extends BasePresenter<AddConnectView> {
    private Context mContext;
    private AlbumImp mGetAlbumListImp = new AlbumImp();

    /**
     * The keyword is sent as given; the one-argument overload sends an empty string.
     */
    public void getOrderList(String orderId, String orderKeyword) {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("orderKeyword",orderKeyword);

        mGetAlbumListImp.executeGetAlbumOrderList(param)
                .compose(ScheduleTransformer.<List<AlbumOrderListBean>>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<List<AlbumOrderListBean>>>() {
                    @Override
                    public void accept(ResponseModel<List<AlbumOrderListBean>> response) throws Exception {
                        // The response data is passed to the view unchanged.
                        getView().getAlbumOrderList(response.getData());
                    }
                }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }

    /**
     * Both ids go to the server as single string values in the parameter map.
     */
    public void addAlbum(String orderId, String orderIds){
        HashMap<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("orderIds", orderIds);
        mGetAlbumListImp.executeAddAlbum(param)
                .compose(ScheduleTransformer.<AlbumAddBean>ScheduleTransForm())
                .subscribe(new Consumer <ResponseModel<AlbumAddBean>>() {
                    @Override
                    public void accept(ResponseModel <AlbumAddBean> albumAddBeanResponseModel) throws Exception {
                        getView().addAlbum(albumAddBeanResponseModel.getData());
                    }
                }, new Consumer <Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("pino","complete");
                    }
                }, new Consumer <Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("pino","callback---"+disposable.toString());
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * ScheduleTransformer is not applied here, so the caller must choose the threads for
     * subscribing and observing.
     */
    public Observable<ResponseModel<List<AlbumOrderListBean>>> getOrderListWithObservable(String orderId,String orderKeyword){
        HashMap<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("orderKeyword",orderKeyword);
        return mGetAlbumListImp.executeGetAlbumOrderList(param);
    }

    /**
     * An empty keyword is sent, which is the same as calling the two-argument form with "".
     */
    public void getOrderList(String orderId) {
        getOrderList(orderId,"");
    }
}
