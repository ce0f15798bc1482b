/*
 * Fetches pages of orders for a state type through GetNewOrderListImp and passes each page or
 * error to the attached IReceiveOrderListView. getNewOrderList restarts at page 1, and
 * getMoreNewOrderList asks for the following page. Both send the fixed page size and the state
 * type. The shared pageIndex field links the two: a refresh resets it, and each load-more builds
 * on it.
 */
package com.renmera.photographer.biz.main.order.receive.receiving;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.newOrder.list.GetNewOrderListImp;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ReceiveOrderListPresenter extends BasePresenter<IReceiveOrderListView> {
    private Context mContext;
    private GetNewOrderListImp getNewOrderListImp;
    private int pageIndex = 1;// 页数
    /**
     * Fixed at 5 rows per request. The view compares the server total with the rows it holds to
     * decide whether to keep loading.
     */
    private int pageSize = 5; // 每页显示多少
    public ReceiveOrderListPresenter(Context context){
        this.mContext = context;
        getNewOrderListImp = new GetNewOrderListImp();
    }

    /**
     * 刷新订单
     */
    public void getNewOrderList(String stateType){
        Map<String,String> map = new HashMap<>();
        // Resetting before the request makes a refresh always send page 1, whatever pages were
        // loaded before.
        pageIndex = 1;
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("stateType", stateType);

        getNewOrderListImp.getNewOrderList(map).compose(ScheduleTransformer.ScheduleTransForm(mContext)).subscribe(new Consumer<ResponseModel<NewOrderListBean>>() {
            @Override
            public void accept(ResponseModel<NewOrderListBean> newOrderListBeanResponseModel) throws Exception {
                getView().getListSuccess(newOrderListBeanResponseModel.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }

    /**
     * 获取更多订单
     */
    public void getMoreNewOrderList(String stateType){
        Map<String,String> map = new HashMap<>();
        // Incremented before sending, so the first load-more after a refresh asks for page 2. The
        // increment is undone if the request fails.
        pageIndex++;
        // The page sent is remembered for the failure path below.
        final int requestedPage = pageIndex;
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("stateType", stateType);

        getNewOrderListImp.getNewOrderList(map).compose(ScheduleTransformer.ScheduleTransForm(mContext)).subscribe(new Consumer<ResponseModel<NewOrderListBean>>() {
            @Override
            public void accept(ResponseModel<NewOrderListBean> newOrderListBeanResponseModel) throws Exception {
                getView().getListSuccess(newOrderListBeanResponseModel.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The increment is undone only if nothing else has changed pageIndex in the
                // meantime. Example: a load-more sends page 3 and fails, so pageIndex drops back
                // to 2. If a refresh had reset it to 1 in between, it stays at 1.
                if (pageIndex == requestedPage) {
                    pageIndex--;
                }
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }
}
