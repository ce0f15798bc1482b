/*
 * Builds album order list requests for the search screen, keyed by an order id and a keyword.
 * getOrderListWithObservable returns the request unsubscribed, so the caller picks the threads and
 * handles errors. getOrderList subscribes itself with the shared scheduling transformer and pushes
 * results or error messages to the view.
 */
package com.renmera.photographer.biz.album.search;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.AlbumImp;
import com.renmera.photographer.model.album.AlbumOrderListBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAlbumPresenter extends BasePresenter<SearchAlbumView> {
    /**
     * Both request methods go through this one instance.
     */
    private AlbumImp mGetAlbumListImp = new AlbumImp();
    private List<AlbumOrderListBean> mOrderList = new ArrayList();
    /**
     * Set only by the Context constructor; the no-argument constructor leaves it null.
     */
    private Context mContext;

    public SearchAlbumPresenter() {
    }

    public SearchAlbumPresenter(Context context) {
        this();
        mContext = context;
    }



    /**
     * Nothing is sent until the caller subscribes.
     */
    public Observable<ResponseModel<List<AlbumOrderListBean>>> getOrderListWithObservable(String orderId, String orderKeyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderKeyword", orderKeyword);
        return mGetAlbumListImp.executeGetAlbumOrderList(params);
    }
    public void getOrderList(String orderId, String orderKeyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderKeyword", orderKeyword);

        // The data goes to getAlbumOrderList and the error message goes to showExceptionMessage.
        // The fourth callback runs on subscribe and registers the Disposable with the base
        // presenter through addDisposable.
        mGetAlbumListImp.executeGetAlbumOrderList(params).compose(ScheduleTransformer.ScheduleTransForm()).subscribe(new Consumer<ResponseModel<List<AlbumOrderListBean>>>() {
            @Override
            public void accept(ResponseModel<List<AlbumOrderListBean>> rm) throws Exception {
                getView().getAlbumOrderList(rm.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        }, new Action() {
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

}
