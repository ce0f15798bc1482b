/*
 * Runs order searches, order version lookups and history loading for SearchOrderView, and hands
 * the results back through its callbacks. doSearchOrder keeps the page number and total count in
 * fields and records each keyword in history when its request is subscribed. It also reloads
 * history after each successful page. getSearchHistory reads the stored keys through
 * HistoryProvider and passes them straight to getHistoryDone.
 */
package com.renmera.photographer.biz.order.search;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.order.QueryOrderImp;
import com.renmera.photographer.model.order.search.HistoryModel;
import com.renmera.photographer.model.order.search.HistoryProvider;
import com.renmera.photographer.model.order.search.SearchOrderImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 订单查询
 * 查询过的关键字变成历史纪录
 */

class SearchOrderPresenter extends BasePresenter<SearchOrderView> {
    /**
     * Passed to ScheduleTransformer for search requests only.
     */
    private Context context;
    private SearchOrderImp searchOrderImp;
    private QueryOrderImp queryOrderImp;
    private HistoryProvider historyProvider;
    /**
     * Set from each successful search response; the activity compares it with its loaded row count
     * to decide on load more.
     */
    private int totalOrderCount;//总订单个数

    /**
     * Set to 1 by a fresh search, incremented before each load-more request, and decremented if
     * that request fails.
     */
    private int pageIndex;//当前页码

    public SearchOrderPresenter(Context context) {
        this.context = context;
        queryOrderImp = new QueryOrderImp();
    }


    /**
     * 请求查询订单版本号
     *
     * @param orderId  订单id
     * @param position 订单位置
     */
    @SuppressLint("CheckResult")
    public void queryOrderVersion(String orderId, int position) {
        // position is not used here; it is passed back so the view can find the tapped row.
        Map<String, String> req = new HashMap<>();
        req.put("orderId", orderId);
        queryOrderImp.executeOrderVersion(req)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(
                        model -> getView().queryOrderVersionSuccess(model.getData(), position),
                        e -> getView().showExceptionMessage(e.getMessage())
                );
    }


    /**
     * 获历史搜索记录
     */
    public void getSearchHistory() {
        historyProvider = new HistoryProvider();
        if (null == historyProvider) {
            historyProvider = new HistoryProvider();
        }
        // No scheduler is applied, so the read and the getHistoryDone call run synchronously on
        // the calling thread.
        Observable.just(historyProvider).map(new Function<HistoryProvider, RealmResults<HistoryModel>>() {
            @Override
            public RealmResults<HistoryModel> apply(HistoryProvider provider) throws Exception {
                return provider.getSearchHistoryKey();
            }
        }).subscribe(new Consumer<RealmResults<HistoryModel>>() {
            @Override
            public void accept(RealmResults<HistoryModel> historyModels) throws Exception {
                getView().getHistoryDone(historyModels);
            }
        });
    }

    /**
     * 执行查询订单
     *
     * @param loadMore
     */
    public void doSearchOrder(final String keyWord, boolean loadMore) {
        if (null == searchOrderImp) {
            searchOrderImp = new SearchOrderImp();
        }

        Map<String, String> req = new HashMap<>();
        // With page size 10 and a total of 23, the results span pages 1 to 3; the activity stops
        // asking once its row count reaches the total.
        req.put("pageSize", "10");//默认十条条数
        req.put("keyWord", keyWord);
        // Example: after a fresh search pageIndex is 1, so load more sends 2. If that fails it
        // drops back to 1, and the next attempt sends 2 again.
        if (loadMore) {
            req.put("pageIndex", String.valueOf(++pageIndex));
        } else {
            pageIndex = 1;
            req.put("pageIndex", String.valueOf(pageIndex));
        }
        searchOrderImp.executeQuery(req)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //先写数据库
                        HistoryProvider historyProvider = new HistoryProvider();
                        HistoryModel historyModel = new HistoryModel(keyWord, System.currentTimeMillis());
                        historyProvider.writeHistoryKey(historyModel);
                    }
                })
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(
                        model -> {
                            // The total arrives as a string and is parsed to an int.
                            totalOrderCount = Integer.valueOf(model.getData().getTotal());

                            // Page 1 and further pages go to different view callbacks. Afterwards
                            // history is reloaded so the keyword just written shows up.
                            if (loadMore) {
                                getView().searchLoadMore(model.getData());
                            } else
                                getView().searchOrderSuccess(model.getData());
                            //再查询一次
                            getSearchHistory();
                        }, e -> {
                            if (loadMore) {
                                pageIndex--;
                            }
                            getView().showExceptionMessage(e.getMessage());
                        }
                );
    }

    /**
     * Total from the last successful search, or 0 before any.
     */
    public int getTotalOrderCount() {
        return totalOrderCount;
    }
}
