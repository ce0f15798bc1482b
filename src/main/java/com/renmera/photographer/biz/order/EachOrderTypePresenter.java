/*
 * Loads orders for one state type in pages of ten through QueryOrderImp and reports results to an
 * EachOrderTypeView. pageIndex and totalOrderCount are shared across calls: queryOrder resets
 * paging and sets the total, and queryOrderMore moves to the next page. The fragment reads the
 * total to decide whether more pages exist. Each order from a server load is tagged with its state
 * type and stored through OrderListProvider, which queryOrderFromLocal later reads when offline.
 * queryOrderVersion fetches an order's version so the view can choose a detail screen. Any request
 * error reaches the view through showExceptionMessage.
 */
package com.renmera.photographer.biz.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.renmera.photographer.biz.order.update.OrderListProvider;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.OrderBean;
import com.renmera.photographer.model.order.OrderModel;
import com.renmera.photographer.model.order.QueryOrderImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class EachOrderTypePresenter extends BasePresenter<EachOrderTypeView> {
    /**
     * One-based index of the last page requested.
     */
    private int pageIndex = 1;
    private Context context;
    private QueryOrderImp queryOrderImp;
    /**
     * Set from the server's total on a first-page load, or from the row count on a local load.
     */
    private int totalOrderCount;
    private OrderListProvider mOrderListProvider;

    public EachOrderTypePresenter(Context context) {

        this.context = context;
        queryOrderImp = new QueryOrderImp();
    }

    @SuppressLint("CheckResult")
    public void queryOrder(String stateType) {
        Map<String, String> map = new HashMap<>();
        map.put("stateType", stateType);
        map.put("pageSize", "10");
        // A first-page query always restarts paging, so a refresh after scrolling begins again at
        // page 1.
        pageIndex=1;
        map.put("pageIndex", String.valueOf(pageIndex));
        queryOrderImp.executeQuery(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.d("doOnSubscribe", "test");
                    }
                })
                .subscribe(model -> {
                    if (model != null) {
                        OrderModel orderModel = model.getData();
                        // The view shows the page before the total is parsed and the orders are
                        // stored.
                        getView().queryOrderSuccess(orderModel);
                        totalOrderCount = Integer.parseInt(orderModel.getTotal());
                        OrderListProvider orderListProvider = new OrderListProvider();
                        for (OrderBean orderBean : orderModel.getList()) {
                            // Each order is tagged with the requested state type, the same value
                            // queryOrderFromLocal later passes to getOrderListByType.
                            orderBean.setType(stateType);
                            orderListProvider.setOrderList(orderBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        EachOrderTypePresenter.this.getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void queryOrderMore(String stateType) {
        Map<String, String> map = new HashMap<>();
        map.put("stateType", stateType);
        map.put("pageSize", "10");
        // The pre-increment moves to the next page before the request. After the first page,
        // pageIndex goes from 1 to 2 and "2" is sent.
        map.put("pageIndex",String.valueOf(++pageIndex));
        queryOrderImp.executeQuery(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .doOnSubscribe(disposable -> Log.d("doOnSubscribe", "test"))
                .subscribe(model -> {
                    if (model != null) {
                        getView().queryOrderMoreSuccess(model.getData());
                    }
                }, throwable -> {
                    // the page was not loaded, so a retry must request it again
                    pageIndex--;
                    EachOrderTypePresenter.this.getView().showExceptionMessage(throwable.getMessage());
                    // The error toast is shown first, then the adapter's load-more row is marked
                    // as failed.
                    EachOrderTypePresenter.this.getView().queryOrderMoreFail();
                });
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    /**
     * 从本地查询订单列表
     */
    @SuppressLint("CheckResult")
    public void queryOrderFromLocal(final String orderType){
        // The provider is created on first use and reused by later offline loads.
        if (mOrderListProvider == null){
            mOrderListProvider = new OrderListProvider();
        }
        // No scheduler is applied here, so the local read and the view callback run on the calling
        // thread.
        Observable.just(mOrderListProvider).map(new Function<OrderListProvider, RealmResults<OrderBean>>() {
            @Override
            public RealmResults<OrderBean> apply(OrderListProvider orderListProvider) throws Exception {
                return mOrderListProvider.getOrderListByType(orderType);
            }
        }).subscribe(new Consumer<RealmResults<OrderBean>>() {
            @Override
            public void accept(RealmResults<OrderBean> orderBeans) throws Exception {
                if (orderBeans != null){
                    // The total is set to the number of stored rows, so the fragment's load-more
                    // check finds nothing more to page in.
                    totalOrderCount = orderBeans.size();
                    // The row count becomes the model's total string. For example, 7 stored orders
                    // give "7".
                    getView().queryOrderSuccess(new OrderModel(orderBeans.size() + "", orderBeans));
               }
            }
        });
    }

    /**
     * 查询订单版本跳转不同的订单详情
     * @param orderId 查询订单的id（唯一的）
     */
    @SuppressLint("CheckResult")
    public void queryOrderVersion(String orderId,int position) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // The position is passed back unchanged so the view can find the tapped row again.
        queryOrderImp.executeOrderVersion(map).compose(ScheduleTransformer.ScheduleTransForm()).subscribe(model -> {
            getView().queryOrderVersionSuccess(model.getData(), position);
        }, throwable -> {
            getView().showExceptionMessage(throwable.getMessage());
        });
    }

}
