/*
 * Drives the order search screen: a search field in the toolbar, a history list shown while the
 * field is empty, and a paged result list shown otherwise. Every way of searching ends in
 * SearchOrderPresenter.doSearchOrder: the right-hand text, the keyboard search key, a history row,
 * pull to refresh or scrolling to the end. The presenter answers through searchOrderSuccess,
 * searchLoadMore, getHistoryDone or showExceptionMessage. Load more only asks for another page
 * while fewer rows are loaded than the presenter's stored total. Tapping an order first fetches
 * its version from the presenter, then opens one of three detail screens. Many callbacks read
 * searchViewWithRightText, which only initToolbar creates.
 */
package com.renmera.photographer.biz.order.search;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.OrderListAdapter;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.SearchViewWithRightText;
import com.renmera.photographer.model.order.OrderBean;
import com.renmera.photographer.model.order.OrderModel;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.model.order.search.HistoryModel;
import com.renmera.photographer.model.order.search.HistoryProvider;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索订单
 */

public class SearchOrderActivity extends BaseActivity<SearchOrderView, SearchOrderPresenter>
        implements SearchOrderView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Toolbar search widget, built in code in initToolbar rather than bound by id, and null until
     * that runs.
     */
    private SearchViewWithRightText searchViewWithRightText;

    /**
     * Result list adapter; its current data is what row positions index into when a tapped order
     * is looked up and opened.
     */
    private OrderListAdapter orderListAdapter;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;


    /**
     * Adapter for the history list, with a header row that holds the delete-all icon.
     */
    private HistoryAdapter historyAdapter;


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editTextSearch};
    }

    /**
     * Shared failure path for searches and version lookups. It stops the refresh spinner and, if a
     * further page was loading, marks that load as failed before showing the message.
     */
    @Override
    public void showExceptionMessage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (orderListAdapter.isLoading()) {
            orderListAdapter.loadMoreFail();
        }
        showMessage(msg);
    }

    /**
     * Handles a fresh page-1 search: it hides history, shows results and replaces the whole list.
     * It also turns load more back on, because onRefresh switches it off while page 1 reloads. An
     * empty page shows the empty-order layout.
     */
    @Override
    public void searchOrderSuccess(OrderModel data) {
        swipeRefreshLayout.setRefreshing(false);
        if (recyclerViewHistory.isShown())
            recyclerViewHistory.setVisibility(View.GONE);
        if (!recycleView.isShown())
            recycleView.setVisibility(View.VISIBLE);
        orderListAdapter.setEnableLoadMore(true);
        orderListAdapter.setNewData(data.getList());

        if (orderListAdapter.getData().isEmpty())
            orderListAdapter.setEmptyView(R.layout.empty_order);
    }

    /**
     * Handles a further page: it appends the rows to the existing list and ends the adapter's
     * loading state, so the next scroll to the end can ask again.
     */
    @Override
    public void searchLoadMore(OrderModel data) {
        if (recyclerViewHistory.isShown())
            recyclerViewHistory.setVisibility(View.GONE);
        if (!recycleView.isShown())
            recycleView.setVisibility(View.VISIBLE);

        orderListAdapter.addData(data.getList());
        orderListAdapter.notifyDataSetChanged();
        orderListAdapter.loadMoreComplete();

        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Wires both lists and their listeners. The history list starts empty and is filled at the end
     * through getSearchHistory, which calls back getHistoryDone.
     */
    @Override
    public void initView() {
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(orderListAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        orderListAdapter.setOnLoadMoreListener(() -> {
            // Example: with a total of 23 and 20 rows loaded, 23 > 20, so the next page is
            // requested. At 23 of 23 the adapter is told there is nothing more.
            if (getPresenter().getTotalOrderCount() > orderListAdapter.getData().size()) {
                String searchText = searchViewWithRightText.getSearchKey();
                if (!TextUtils.isEmpty(searchText))
                    getPresenter().doSearchOrder(searchViewWithRightText.getSearchKey(), true);
            } else
                orderListAdapter.loadMoreEnd();
        }, recycleView);

        // The tapped position travels through the presenter and back into
        // queryOrderVersionSuccess, where the row is read again from the adapter's data.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            getPresenter().queryOrderVersion(orderListAdapter.getData().get(position).getId(), position);
            showMessage(getString(R.string.loading));
        });

        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        /**
         * 历史搜索表头
         */

        View header = LayoutInflater.from(this).inflate(R.layout.item_history_header, recyclerViewHistory, false);

        // Deleting history is triggered by the header's delete icon, not by a history row.
        header.findViewById(R.id.imageViewDelete).setOnClickListener(this::deleteAllHistory);

        historyAdapter = new HistoryAdapter(R.layout.item_history, new ArrayList<>());
        historyAdapter.addHeaderView(header);
        recyclerViewHistory.setAdapter(historyAdapter);

        //获取搜索历史
        getPresenter().getSearchHistory();
    }

    /**
     * 移除所有历史 重新走查询流程
     *
     * @param view
     */
    final void deleteAllHistory(View view) {
        // Clears stored history through a new HistoryProvider, then reloads it so the list shows
        // what storage now holds.
        HistoryProvider historyProvider = new HistoryProvider();
        historyProvider.deleAllHistory();
        getPresenter().getSearchHistory();
    }

    @Override
    public void getHistoryDone(List<HistoryModel> histories) {
        swipeRefreshLayout.setRefreshing(false);
        // Only the first five entries are shown: 8 stored entries display entries 0 to 4, while 3
        // stored entries all display.
        historyAdapter.setNewData(histories.size() > 5 ? histories.subList(0, 5) : histories);
        // The click listener is set again on every history reload, replacing the previous one.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Blank keys are skipped. Otherwise the key is copied into the search field and
                // searched as a fresh first page.
                if (!TextUtils.isEmpty(historyAdapter.getData().get(position).getKey())) {
                    searchViewWithRightText.setText(historyAdapter.getData().get(position).getKey());
                    getPresenter().doSearchOrder(historyAdapter.getData().get(position).getKey(), false);
                    //收起软键盘
                    ScreenUtil.hideSoftKey(SearchOrderActivity.this, searchViewWithRightText);

                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        ToastUtil.cancel();
    }

    /**
     * 查询订单版本成功 根据订单版本跳转不同版本的界面
     *
     * @param orderVersionModel
     * @param position
     */
    @Override
    public void queryOrderVersionSuccess(OrderVersionModel orderVersionModel, int position) {
        // Version 1 opens the newer detail screens; any other version number opens the older
        // details screen.
        if (orderVersionModel.getVer() == 1) {
            gotoSecondNewOrderDetail(position);
        } else {
            gotoOrderDetail(position);
        }
    }

    /**
     * 跳转到订单详情
     * 原始逻辑
     *
     * @param position
     */
    private void gotoOrderDetail(int position) {
        // Reads the id, owner and type code from the row at position in the current result list.
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderListAdapter.getData().get(position).getId());
        intent.putExtra("orderType", orderListAdapter.getData().get(position).getOwner());
        intent.putExtra("newOrderTypeCode", orderListAdapter.getData().get(position).getNewOrderTypeCode());
        startActivity(intent);
    }


    /**
     * 跳转到新版订单详情
     *
     * @param position
     */
    private void gotoSecondNewOrderDetail(int position) {
        // The owner value doubles as the order type: isPlatform treats "2" as platform and
        // isCooperation treats "3" as cooperation.
        String newOrderTypeCode = orderListAdapter.getData().get(position).getNewOrderTypeCode();
        String orderType = orderListAdapter.getData().get(position).getOwner();//个人、平台、合作
        Intent intent;
        /**
         * 体验版、平台版、合作版
         */
        if ("TYPE_H_10".equals(newOrderTypeCode)
                || isPlatform(orderType)
                || isCooperation(orderType)
                ) {//体验版 2代表平台 3代表合作
            // Example: owner "2" with a code other than TYPE_H_10 opens this screen with
            // isExperEdtion false, isPlatform true and isCooperation false.
            intent = new Intent(this, ExperEditionOrderDetailsActivity.class);
            intent.putExtra("isExperEdtion", "TYPE_H_10".equals(newOrderTypeCode));
            intent.putExtra("isPlatform", isPlatform(orderType));
            intent.putExtra("isCooperation", isCooperation(orderType));
        } else {//普通订单
            // Ordinary version-1 orders open the second-edition details screen, which receives
            // only the id and owner extras.
            intent = new Intent(this, SecondOrderDetailsActivity.class);
        }
        intent.putExtra("orderId", orderListAdapter.getData().get(position).getId());
        intent.putExtra("orderType", orderListAdapter.getData().get(position).getOwner());
        startActivity(intent);
    }

    /**
     * 是否是平台版本订单
     *
     * @param orderType
     * @return
     */
    private boolean isPlatform(String orderType) {
        // Null or any other value gives false, because equals is called on the literal.
        if ("2".equals(orderType))
            return true;
        return false;
    }

    /**
     * 是否是合作版本订单
     *
     * @param orderType
     * @return
     */
    private boolean isCooperation(String orderType) {
        if ("3".equals(orderType))
            return true;
        return false;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Created here and added to the toolbar below; other callbacks read this field, so they
        // depend on this having run.
        searchViewWithRightText = new SearchViewWithRightText(this);

        final EditText editText = searchViewWithRightText.getEditTextSearch();
        //延时显示软键盘
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each layout pass waits 300 ms, then focuses the field and opens the keyboard on
                // the main thread. The listener then removes itself, because this inside the
                // lambda is the anonymous layout listener.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe((Long) -> {
                    if (editText != null) {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        ScreenUtil.showSoftKeyPan(getApplicationContext(), editText);
                        editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });

        // The left action hides the keyboard and closes the screen.
        searchViewWithRightText.setLeftOnclick(view -> {
            ScreenUtil.hideSoftKey(SearchOrderActivity.this, searchViewWithRightText);
            finish();
        });
        searchViewWithRightText.setRightOnclick(view -> {
            //收起软键盘
            ScreenUtil.hideSoftKey(SearchOrderActivity.this, searchViewWithRightText);
            // An empty key stops here after the keyboard is hidden; the key is not trimmed on this
            // path.
            if (TextUtils.isEmpty(searchViewWithRightText.getSearchKey())) return;
            getPresenter().doSearchOrder(searchViewWithRightText.getSearchKey(), false);
        });

        // Start state: history visible and results hidden, until the text watcher switches them.
        VToolbar.addView(searchViewWithRightText);
        recyclerViewHistory.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
        searchViewWithRightText.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text shows the result list even before a search runs, so earlier
                // results stay visible while typing. Clearing the text returns to history.
                if (s.length() == 0) {
                    recyclerViewHistory.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                } else {
                    recyclerViewHistory.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                }

            }
        });

        /**
         * 软件盘搜索监听
         */
        searchViewWithRightText.getEditTextSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起软键盘
                    ScreenUtil.hideSoftKey(SearchOrderActivity.this, searchViewWithRightText);
                    // A whitespace-only key is rejected here, but the key that gets searched is
                    // the untrimmed one.
                    if (!TextUtils.isEmpty(searchViewWithRightText.getSearchKey().toString().trim())) {
                        getPresenter().doSearchOrder(searchViewWithRightText.getSearchKey(), false);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter(this);
    }

    @Override
    public SearchOrderView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_search_order;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads history when it is showing, then re-runs page 1 for the trimmed
        // key. A blank key only stops the spinner.
        if (recyclerViewHistory.getVisibility() == View.VISIBLE) {
            getPresenter().getSearchHistory();
        }

        if (TextUtils.isEmpty(searchViewWithRightText.getSearchKey().toString().trim())) {
            //收起软键盘
            ScreenUtil.hideSoftKey(SearchOrderActivity.this, searchViewWithRightText);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Load more is off while page 1 reloads, so no further page is requested meanwhile;
        // searchOrderSuccess turns it back on.
        orderListAdapter.setEnableLoadMore(false);
        getPresenter().doSearchOrder(searchViewWithRightText.getSearchKey().toString().trim(), false);
    }
}
