/*
 * Sends the album requests for one order and passes the results to the attached AlbumView. Each
 * method builds a string parameter map, calls AlbumImp and applies ScheduleTransformer with the
 * stored context. It then routes the reply to a view callback, or an error's message to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.album;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.AlbumImp;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.album.AlbumSwitchBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AlbumPresenter extends BasePresenter<AlbumView> {
    private AlbumImp mGetAlbumListImp = new AlbumImp();
    /**
     * Set only by the one-argument constructor; handed to ScheduleTransformer on every request.
     */
    private Context mContext;

    public AlbumPresenter(Context context) {
        this();
        mContext = context;
    }

    public AlbumPresenter() {
    }


    public void getConnectAlbumList(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // The success handler passes the reply's data to the view, which returns early on null.
        // Errors become a message, completion does nothing, and the subscription is registered
        // through addDisposable.
        mGetAlbumListImp.executeGetAlbumList(map)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<AlbumModel>>() {
                               @Override
                               public void accept(ResponseModel<AlbumModel> response) throws Exception {
                                   getView().getAlbumConnectList(response.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   getView().showExceptionMessage(throwable.getMessage());
                               }

                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable d) throws Exception {
                                addDisposable(d);
                            }
                        });
    }

    public void switchAlbum(String multipleReplyId, String enable, String orderId) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty covers null and empty, so before the first list reply the key is left
        // out. Example: id null, enable "1", order "42" gives a map holding only enable and
        // orderId.
        if (!TextUtils.isEmpty(multipleReplyId)) {
            map.put("multipleReplyId", multipleReplyId);
        }
        map.put("enable", enable);
        map.put("orderId", orderId);
        mGetAlbumListImp.executeSwitchAlbum(map)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<AlbumSwitchBean>>() {
                    @Override
                    public void accept(ResponseModel<AlbumSwitchBean> response) throws Exception {
                        getView().switchAlbum(response.getData());
                    }
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }

}
