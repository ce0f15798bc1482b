/*
 * Shows one tab of received orders as a paged list with pull-to-refresh and load-more. The
 * fragment argument picks the state type, 1 or 3, that every request sends.
 * ReceiveOrderListPresenter fetches pages and calls back into getListSuccess or
 * showExceptionMessage. The isRefresh flag, set by whichever gesture started the last request,
 * tells those callbacks whether to replace the list or append to it.
 */
package com.renmera.photographer.biz.main.order.receive.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.order.receive.detail.NewOrderDetailActivity;
import com.renmera.photographer.biz.main.order.receive.waitreceive.WaitReceiveOrderAdapter;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderListFragment extends BaseLazyFragment<IReceiveOrderListView,ReceiveOrderListPresenter> implements IReceiveOrderListView{
    private RecyclerView recyclerview;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Backing list shared with the adapter. It is created only when null, so a recreated view
     * reuses the rows already loaded.
     */
    private List<NewOrderListBean.NewOrderBean> datas;
    private WaitReceiveOrderAdapter adapter;
    /**
     * Starts true, so the first load replaces the list.
     */
    private boolean isRefresh = true;
    private String stateType = "1";

    /**
     * The type string is stored under the key fragment and read back both when the views are built
     * and when the fragment first becomes visible.
     */
    public static ReceiveOrderListFragment newInstance(String fragmentType){
        Bundle args = new Bundle();
        args.putString("fragment", fragmentType);

        ReceiveOrderListFragment fragment = new ReceiveOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public ReceiveOrderListPresenter createPresenter() {
        return new ReceiveOrderListPresenter(getActivity());
    }

    @Override
    public IReceiveOrderListView createView() {
        return this;
    }

    @Override
    public void initView() {

    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
    }



    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The state type is derived again from the same argument before the first request. Any
        // label other than the fixed one gives 3.
        if ("进行中".equals(getArguments().getString("fragment"))){
            stateType = "1";
        }else {
            stateType = "3";
        }
        if (getPresenter()!=null){
            getPresenter().getNewOrderList(stateType);
        }
    }

    @Override
    public void showExceptionMessage(String message) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Only a failed load-more is reported to the adapter, so its load-more footer shows the
        // failure. A failed refresh just stops the spinner.
        if (adapter != null && !isRefresh) {
            adapter.loadMoreFail();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListSuccess(NewOrderListBean data) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (data == null || adapter == null) {
            return;
        }
        adapter.loadMoreComplete();
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(data.getList());
        // Load-more stays on only while the server total exceeds the rows held. Example with page
        // size 5 and a total of 12: the rows go 5, 10, 12, and the third page turns load-more off.
        if (data.getTotal() <= datas.size()) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void findViews(View view) {
        if (datas == null){
            datas = new ArrayList<>();
        }
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        if ("进行中".equals(getArguments().getString("fragment"))){
            stateType = "1";
        }else {
            stateType = "3";
        }
        // The adapter gets mode 1 for state type 1 and mode 2 otherwise.
        adapter = new WaitReceiveOrderAdapter(R.layout.item_new_order,datas,getActivity(),"1".equals(stateType)?1:2,null,null);
        recyclerview.setAdapter(adapter);
        CommonEmptyView emptyView = new CommonEmptyView(getContext());
        emptyView.setImageViewEmptyIcon(R.drawable.bg_empty_order);
        emptyView.setTextViewEmptyText(R.string.no_order);

        adapter.setEmptyView(emptyView);
        // Load-more starts off, and getListSuccess switches it on only once a page shows there is
        // more.
        adapter.setEnableLoadMore(false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the request as a refresh before sending it makes the result replace the
                // list, while the presenter restarts at page 1.
                isRefresh = true;
                if (getPresenter()!=null){
                    getPresenter().getNewOrderList(stateType);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marked as a load-more, so the result is appended and a failure goes to
                // loadMoreFail.
                isRefresh = false;
                if (getPresenter()!=null){
                    getPresenter().getMoreNewOrderList(stateType);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goDetail(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goDetail(position);
            }
        });
    }

    /**
     * Opens the detail screen with the tapped row's order id and the current state type.
     */
    private void goDetail(int position){
        Intent detailIntent = new Intent(getActivity(),NewOrderDetailActivity.class);
        detailIntent.putExtra("orderId",datas.get(position).getOrderId());
        detailIntent.putExtra("state",stateType);
        startActivity(detailIntent);
    }
}
