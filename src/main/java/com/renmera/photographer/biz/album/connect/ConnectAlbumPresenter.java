/*
 * Loads an order's linked albums over the network, deletes them, and reports the results to
 * ConnectAlbumView. Each call puts one entry in a parameter map under the key orderId. It runs the
 * request through ScheduleTransformer with the stored context. On success it passes the response
 * data to the view, and on failure it passes the error message. Only the list request hands its
 * subscription to addDisposable.
 */
package com.renmera.photographer.biz.album.connect;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.AlbumDeleteBean;
import com.renmera.photographer.model.album.AlbumImp;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ConnectAlbumPresenter extends BasePresenter<ConnectAlbumView> {
    /**
     * One instance serves both the list request and the delete request.
     */
    private AlbumImp mGetAlbumListImp = new AlbumImp();
    private Context mContext;

    /**
     * The context is passed on to ScheduleTransformer; when the no-argument constructor is used,
     * it stays null.
     */
    public ConnectAlbumPresenter(Context context) {
        this();
        mContext = context;
    }

    public ConnectAlbumPresenter() {
    }


    public void getConnectAlbumList(String OrderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", OrderId);
        // The fourth subscriber argument receives the Disposable when the subscription starts and
        // hands it to the base presenter's addDisposable.
        mGetAlbumListImp.executeGetAlbumList(map)
                .compose(ScheduleTransformer.<ResponseModel<AlbumModel>>ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<AlbumModel>>() {
                    @Override
                    public void accept(ResponseModel<AlbumModel> albumModelResponseModel) throws Exception {
                        getView().getAlbumConnectList(albumModelResponseModel.getData());
                    }
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()), new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                });
    }


    public void deleteAlbum(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // The caller passes the tapped row's oid, which is sent under the key orderId.
        params.put("orderId", orderId);
        mGetAlbumListImp.executeDeleteAlbum(params)
                .compose(ScheduleTransformer.<ResponseModel<AlbumDeleteBean>>ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<AlbumDeleteBean>>() {
                    @Override
                    public void accept(ResponseModel<AlbumDeleteBean> albumDeleteBeanResponseModel) throws Exception {
                        // Only the reply data is passed on; the view ignores its content and
                        // reloads the list.
                        getView().deleteAlbum(albumDeleteBeanResponseModel.getData());
                    }
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

}
