/*
 * Shows the paged purchase history in a pull-to-refresh list backed by PurchasePresenter.
 * onActivityCreated builds the list and adapter, and onStart then triggers a refresh, so the
 * adapter exists before any result arrives. A refresh asks the presenter for the total count, and
 * getPurchaseHistoryCount asks it for the first page, which getPurchaseHistory installs in place
 * of the current rows. Reaching the end of the list fetches further pages through
 * getPurchaseHistoryMore while the loaded size is below that total.
 */
package com.renmera.photographer.biz.user.purchase.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseHistoryView;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.purchase.PurchaseHistoryModel;

import java.util.ArrayList;

public class PurchaseHistoryFragment extends BaseFragment<PurchaseView, PurchasePresenter> implements PurchaseHistoryView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PurchaseHistoryAdapter purchaseHistoryAdapter;
    private ArrayList<PurchaseHistoryModel.Bean> purchaseHistoryList;

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(getActivity());
    }

    @Override
    public void showExceptionMessage(String message) {
        // Stopping the spinner here keeps a failed request from leaving the refresh indicator
        // running.
        showTost(message);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initView() {
        purchaseHistoryList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        purchaseHistoryAdapter = new PurchaseHistoryAdapter(R.layout.item_purchase_history, purchaseHistoryList);
        recyclerView.setAdapter(purchaseHistoryAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Compares the presenter's total with the rows the adapter holds. With a total of 25 and
        // 20 loaded, another page is fetched; with 25 loaded, loading is marked as finished.
        purchaseHistoryAdapter.setOnLoadMoreListener(() -> {
            if (getPresenter().getTotalPurchaseCount() > purchaseHistoryAdapter.getData().size()) {
                getPresenter().getPurchaseHistoryMore();
            } else {
                purchaseHistoryAdapter.loadMoreEnd();
            }
        }, recyclerView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onRefresh() {
        getPresenter().getPurchaseHistoryTotal();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the history reloads from the first page every
        // time.
        onRefresh();
    }

    @Override
    public PurchaseView createView() {
        // The fragment serves as its own view for the presenter.
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_purchase_history;
    }

    @Override
    public void getPurchaseHistoryCount() {
        getPresenter().getPurchaseHistory();
    }

    @Override
    public void getPurchaseHistory(PurchaseHistoryModel purchaseHistoryModel) {
        // The spinner stops before the null check, so a null response still ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (null == purchaseHistoryModel) {
            return;
        }

        // The empty layout is attached only when the first page has no rows. setNewData then
        // replaces the adapter's data, which the load-more check counts through getData().
        if (purchaseHistoryModel.getList().size() == 0) {
            purchaseHistoryAdapter.setEmptyView(R.layout.empty_purchase_history, recyclerView);
        }
        purchaseHistoryAdapter.setNewData(purchaseHistoryModel.getList());
    }

    @Override
    public void getPurchaseHistoryMore(PurchaseHistoryModel purchaseHistoryModel) {
        // Clears the current load-more state before appending, so the adapter can ask for the next
        // page.
        purchaseHistoryAdapter.loadMoreComplete();
        purchaseHistoryAdapter.addData(purchaseHistoryModel.getList());
    }
}
