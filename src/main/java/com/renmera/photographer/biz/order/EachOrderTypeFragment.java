/*
 * Shows one tab of orders in a pull-to-refresh list that pages in more orders as the user scrolls,
 * with EachOrderTypePresenter doing the loading. The "orderType" argument selects the orders. Each
 * onStart loads from the server when the network is up, and otherwise from the local store with an
 * error toast. The presenter answers through the EachOrderTypeView callbacks. Tapping a row first
 * asks the presenter for that order's version, then opens one of three detail activities.
 * Pull-to-refresh and load-more are switched off while a request runs and switched back on in the
 * success or error callbacks, so the two kinds of request never overlap.
 */
package com.renmera.photographer.biz.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.vbox5app.components.convert.ErrorEnum;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.order.OrderBean;
import com.renmera.photographer.model.order.OrderModel;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.utils.NetUtil;
import com.renmera.photographer.utils.RxBus;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EachOrderTypeFragment extends BaseFragment<EachOrderTypeView, EachOrderTypePresenter> implements EachOrderTypeView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Observable<Boolean> loginObservable;
    private List<OrderBean> orderBeanList;
    private OrderListAdapter orderListAdapter;
    private boolean isCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "login" stream is registered here and unregistered in onDetach, so the two calls
        // stay paired over the fragment's life.
        loginObservable = RxBus.get().register("login", Boolean.class);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        // initView runs here, before onStart, so the adapter and refresh layout already exist when
        // getOrderData first delivers results.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded on every start, so returning to this tab always refreshes it.
        getOrderData();
    }

    private void getOrderData(){
        if(NetUtil.isAvailable(getActivity())){
            // The "orderType" argument is passed to the presenter as the stateType request field
            // and must be set when the fragment is created.
            getPresenter().queryOrder(getArguments().getString("orderType"));
        }else{
            // Offline, the cached orders for this type are shown, and the error toast still tells
            // the user the server could not be reached. showExceptionMessage also switches refresh
            // and load-more back on.
            getPresenter().queryOrderFromLocal(getArguments().getString("orderType"));
            showExceptionMessage(ErrorEnum.UNKNOWN_HOST.getDesc());
        }
    }

    @Override
    public void onDestroyView() {
        isCreated = false;
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        RxBus.get().unregister("login", loginObservable);
        super.onDetach();
    }


    @Override
    public void queryOrderSuccess(OrderModel model) {

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        orderListAdapter.setEnableLoadMore(true);
        // setNewData replaces the whole list, so a refresh drops any pages loaded before it.
        orderListAdapter.setNewData(model.getList());
    }

    @Override
    public void queryOrderMoreSuccess(OrderModel model) {
        // The new page is appended to the rows already shown, and loadMoreComplete lets the
        // adapter ask for the next page.
        orderListAdapter.addData(model.getList());
        orderListAdapter.loadMoreComplete();
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void queryOrderMoreFail() {
        // Marks the load-more row as failed so the user can tap it to retry. The presenter has
        // already rolled its page index back.
        orderListAdapter.loadMoreFail();
    }

    @Override
    public EachOrderTypePresenter createPresenter() {
        // The presenter takes its context from the parent fragment, so this fragment has to be
        // hosted as a child fragment.
        return new EachOrderTypePresenter(getParentFragment().getContext());
    }

    @Override
    public void showExceptionMessage(String s) {
        showTost(s);
        // Pulling and load-more are turned back on after any error so the user can retry.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        orderListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // During a manual refresh, load-more and further pulls are disabled. They come back in
        // queryOrderSuccess or showExceptionMessage.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            orderListAdapter.setEnableLoadMore(false);
            swipeRefreshLayout.setEnabled(false);
            getOrderData();
        });
        orderBeanList = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list, orderBeanList);
        CommonEmptyView view = new CommonEmptyView(getContext());
        view.setImageViewEmptyIcon(R.drawable.bg_empty_order);
        view.setTextViewEmptyText(R.string.no_order);
        orderListAdapter.setEmptyView(view);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener((adapter, itemView, position) -> {

                // The row position goes to the presenter and comes back in
                // queryOrderVersionSuccess, which reads the order's fields from the same row.
                getPresenter().queryOrderVersion(orderListAdapter.getData().get(position).getId(), position);
                showTost(getString(R.string.loading));

         });
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More pages are requested only while the total reported by the presenter exceeds
                // the rows loaded. With a total of 25 and 20 rows, page 3 is requested. With a
                // total of 20 and 20 rows, loadMoreEnd shows the end of the list. After a local
                // load the total equals the row count, so paging always ends at once.
                if (getPresenter().getTotalOrderCount() > orderListAdapter.getData().size()) {
                    // Pulling is disabled while a page loads and re-enabled in
                    // queryOrderMoreSuccess or showExceptionMessage.
                    swipeRefreshLayout.setEnabled(false);
                    getPresenter().queryOrderMore(getArguments().getString("orderType"));
                } else {
                    orderListAdapter.loadMoreEnd();
                }
            }
        }, recycleView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pending toast is cancelled so it does not outlive the visible screen.
        ToastUtil.cancel();
    }

    @Override
    public void queryOrderVersionSuccess(OrderVersionModel model, int position) {
        // Version 1 orders go to the newer detail screens. Any other version opens
        // OrderDetailsActivity.
        if (model.getVer() == 1){
            gotoSecondNewOrderDetail(position);
        }else {
            gotoOrderDetail(position);
        }
    }

    private void gotoOrderDetail(int position){
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        intent.putExtra("orderId", orderListAdapter.getData().get(position).getId());
        intent.putExtra("orderType", orderListAdapter.getData().get(position).getOwner());
        intent.putExtra("newOrderTypeCode", orderListAdapter.getData().get(position).getNewOrderTypeCode());
        intent.putExtra("orderNum", orderListAdapter.getData().get(position).getOrderId());
        startActivity(intent);
    }

    private void gotoSecondNewOrderDetail(int position){
        Intent intent;
        String newOrderTypeCode = orderListAdapter.getData().get(position).getNewOrderTypeCode();
        String owner = orderListAdapter.getData().get(position).getOwner();
        // The experience-edition screen handles type code "TYPE_H_10" and owners "2" and "3", and
        // gets three flags saying which case applies. For example, owner "3" with another type
        // code sets only isCooperation to true. Any other owner, such as "1", opens
        // SecondOrderDetailsActivity.
        if ("TYPE_H_10".equals(newOrderTypeCode)
                || isPlatform(owner) || isCooperation(owner)){
            intent = new Intent(getContext(), ExperEditionOrderDetailsActivity.class);
            intent.putExtra("isExperEdtion", "TYPE_H_10".equals(newOrderTypeCode));
            intent.putExtra("isPlatform", isPlatform(owner));
            intent.putExtra("isCooperation", isCooperation(owner));
        }else{
            intent = new Intent(getContext(), SecondOrderDetailsActivity.class);
        }
        // Whichever activity was chosen receives the same four extras as gotoOrderDetail.
        intent.putExtra("orderId", orderListAdapter.getData().get(position).getId());
        intent.putExtra("orderType", orderListAdapter.getData().get(position).getOwner());
        intent.putExtra("newOrderTypeCode", orderListAdapter.getData().get(position).getNewOrderTypeCode());
        intent.putExtra("orderNum", orderListAdapter.getData().get(position).getOrderId());
        startActivity(intent);
    }

    private boolean isBuildBySelf(String owner){
        // Unlike the two checks below, this one ignores case.
        if ("1".equalsIgnoreCase(owner)){
            return true;
        }
        return false;
    }

    private boolean isPlatform(String owner){
        if ("2".equals(owner)){
            return true;
        }
        return false;
    }

    private boolean isCooperation(String owner){
        if ("3".equals(owner)){
            return true;
        }
        return false;
    }

    @Override
    public EachOrderTypeView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        // Each tab inflates child_fragment_order, which must contain the recycleView and
        // SwipeRefreshLayout ids bound above.
        return R.layout.child_fragment_order;
    }
}
