/*
 * Fetches the VBox list for MyVBoxListActivity. It sends an empty parameter map through
 * MyVBoxListImp, applies ScheduleTransformer, and passes either the response data to loadSuccess
 * or the error message to showExceptionMessage on the bound view.
 */
package com.renmera.photographer.biz.user.myvbox;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.photographer.model.myvboxlist.MyVBoxListImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MyVBoxPresenter extends BasePresenter<MyVBoxListView> {
    private MyVBoxListImp myVBoxListImp;
    private Context mContext;

    public MyVBoxPresenter(Context mContext) {
        this.mContext = mContext;
        myVBoxListImp = new MyVBoxListImp();
    }

    @SuppressLint("CheckResult")
    public void getMyVBoxList() {
        // No query parameters are sent; the map stays empty.
        HashMap<String, String> map = new HashMap<>();
        myVBoxListImp.getMyVBoxList(map)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<MyVBoxListBean>>() {
                    @Override
                    public void accept(ResponseModel<MyVBoxListBean> myVBoxListBeanResponseModel) throws Exception {
                        // getData may be null; loadSuccess handles a null list by leaving the
                        // screen empty.
                        getView().loadSuccess(myVBoxListBeanResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message text is passed on, and it may be null.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
