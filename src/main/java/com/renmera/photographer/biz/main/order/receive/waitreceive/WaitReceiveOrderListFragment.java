/*
 * Shows the orders waiting to be accepted, each with its tickets, and lets the user pick tickets
 * to accept or reject in one batch. findViews runs from onViewCreated and creates the lists, the
 * adapter and the listeners, so it has to run before any presenter callback arrives. Loads start
 * on first visibility, on later visibility changes, on pull-to-refresh and on load-more, and each
 * one reports back through getListSuccess or showExceptionMessage. Checkbox changes set flags on
 * the beans and rebuild ticketIdList, which the bottom buttons send to the presenter's confirm
 * dialog. After the server confirms an accept or reject, receiveSuccess or rejectSuccess removes
 * the handled tickets.
 */
package com.renmera.photographer.biz.main.order.receive.waitreceive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;
import com.renmera.photographer.model.order.newOrder.list.ReceiveBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class WaitReceiveOrderListFragment extends BaseLazyFragment<IWaitReceiveOrderListView, WaitReceiveOrderListPresenter> implements IWaitReceiveOrderListView {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerview;
    private WaitReceiveOrderAdapter adapter;
    /**
     * Decides whether the next getListSuccess replaces the list or appends to it; refresh and
     * visibility set it to true, load-more sets it to false.
     */
    private boolean isRefresh = true;
    /**
     * The same list object is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<NewOrderListBean.NewOrderBean> datas;
    private TextView tv_rufuse;
    private TextView tv_agree;
    /**
     * Ids of the checked tickets, rebuilt from the beans' flags after each checkbox change; its
     * size drives the bottom buttons.
     */
    private List<Integer> ticketIdList;
    /**
     * Sent unchanged as the stateType parameter on every list request.
     */
    private String stateType = "0";

    public WaitReceiveOrderListFragment() {
    }

    /**
     * The string is stored in the arguments under the key "fragment".
     */
    public static WaitReceiveOrderListFragment newInstance(String fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("fragment", fragment);
        WaitReceiveOrderListFragment fragmentOrderList = new WaitReceiveOrderListFragment();
        fragmentOrderList.setArguments(bundle);
        return fragmentOrderList;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getPresenter() != null) {
            getPresenter().getNewOrderList(stateType);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            isRefresh = true;
            if (getPresenter() != null) {
                getPresenter().getNewOrderList(stateType);
            }
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void initView() {
    }

    @Override
    public void getListSuccess(NewOrderListBean bean) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (bean != null && adapter != null) {
            adapter.loadMoreComplete();
            // A fresh first page discards the old selection, so the button labels are reset to
            // zero before the new rows arrive.
            if (isRefresh) {
                datas.clear();
                ticketIdList.clear();
                checkBottomStatus();
            }
            datas.addAll(bean.getList());

            // Load-more stays on until the rows held reach the server total; with total 12 and
            // pages of 5, it is still on after 5 and 10 rows and turns off at 12.
            if (bean.getTotal() <= datas.size()) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void receiveSuccess(ReceiveBean bean) {
        // First pass removes every returned ticket from its order, using an iterator so removal
        // during the scan is allowed.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTickets() != null) {
                Iterator<NewOrderListBean.Tickets> it = datas.get(i).getTickets().iterator();
                while (it.hasNext()) {
                    NewOrderListBean.Tickets x = it.next();
                    for (int j = 0; j < bean.getTicketIds().size(); j++) {
                        if (x.getId() == bean.getTicketIds().get(j)) {
                            it.remove();
                        }
                    }
                }
            }
        }
        // Second pass drops the same ids from the selection, so the button count matches what is
        // still on screen.
        Iterator<Integer> i = ticketIdList.iterator();

        while (i.hasNext()) {
            int x = i.next();
            for (int j = 0; j < bean.getTicketIds().size(); j++) {
                if (x == bean.getTicketIds().get(j)) {
                    i.remove();
                }
            }
        }

        // Third pass removes orders left with no tickets; an order holding 211 and 212, when both
        // are returned, disappears completely.
        Iterator<NewOrderListBean.NewOrderBean> it2 = datas.iterator();
        while (it2.hasNext()) {
            NewOrderListBean.NewOrderBean x = it2.next();
            if (x.getTickets() == null || x.getTickets().size() == 0) {
                it2.remove();
            }
        }
        adapter.notifyDataSetChanged();
        checkBottomStatus();
    }

    @Override
    public void rejectSuccess(ReceiveBean bean) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTickets() != null) {
                Iterator<NewOrderListBean.Tickets> it = datas.get(i).getTickets().iterator();
                while (it.hasNext()) {
                    NewOrderListBean.Tickets x = it.next();
                    for (int j = 0; j < bean.getTicketIds().size(); j++) {
                        if (x.getId() == bean.getTicketIds().get(j)) {
                            it.remove();
                        }
                    }
                }
            }
        }
        Iterator<Integer> i = ticketIdList.iterator();

        while (i.hasNext()) {
            int x = i.next();
            for (int j = 0; j < bean.getTicketIds().size(); j++) {
                if (x == bean.getTicketIds().get(j)) {
                    i.remove();
                }
            }
        }

        Iterator<NewOrderListBean.NewOrderBean> it2 = datas.iterator();
        while (it2.hasNext()) {
            NewOrderListBean.NewOrderBean x = it2.next();
            if (x.getTickets() == null || x.getTickets().size() == 0) {
                it2.remove();
            }
        }
        adapter.notifyDataSetChanged();
        checkBottomStatus();
    }

    /**
     * Enables both batch buttons and shows the selected count only while at least one ticket is
     * checked; with three checked, the labels read "(3)".
     */
    private void checkBottomStatus() {
        if (ticketIdList != null && ticketIdList.size() > 0) {
            tv_rufuse.setEnabled(true);
            tv_rufuse.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            tv_agree.setEnabled(true);
        } else {
            tv_rufuse.setEnabled(false);
            tv_rufuse.setTextColor(getActivity().getResources().getColor(R.color.color_CCCCCC));
            tv_agree.setEnabled(false);
        }
        tv_agree.setText("批量接单(" + ticketIdList.size() + ")");
        tv_rufuse.setText("批量拒绝(" + ticketIdList.size() + ")");

    }

    @Override
    public WaitReceiveOrderListPresenter createPresenter() {
        return new WaitReceiveOrderListPresenter(getActivity());
    }

    @Override
    public IWaitReceiveOrderListView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String msg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.loadMoreFail();
        }
        showTost(msg);
    }

    private void findViews(View view) {
        // Created only when missing, so if the view is created again the adapter is built on the
        // same lists and keeps the loaded rows and selection.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (ticketIdList == null) {
            ticketIdList = new ArrayList<>();
        }
        // The batch accept/reject bar comes from the shared list layout and is made visible only
        // here.
        view.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        tv_rufuse = view.findViewById(R.id.tv_rufuse);
        tv_agree = view.findViewById(R.id.tv_agree);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        recyclerview = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new WaitReceiveOrderAdapter(R.layout.item_new_order, datas, getActivity(), 0, new WaitReceiveOrderAdapter.ParaentCheckedListener() {
            @Override
            public void isParentChecked(boolean isChecked, int datasPosition, int childPosition) {
                // Ignores positions beyond the current list, for example after a removal has
                // shortened it.
                if (datas == null || datas.size() <= datasPosition || datas.get(datasPosition).getTickets() == null) {
                    return;
                }
                if (childPosition == 0) {
                    // Checking or unchecking the order applies the same state to all of its
                    // tickets.
                    datas.get(datasPosition).setIsOrderChecked(isChecked ? 1 : 0);
                    for (int i = 0; i < datas.get(datasPosition).getTickets().size(); i++) {
                        datas.get(datasPosition).getTickets().get(i).setIsTicketChecked(isChecked ? 1 : 0);
                    }
                } else {
                    if (datas.get(datasPosition).getTickets().size() > (childPosition - 1)) {
                        datas.get(datasPosition).getTickets().get(childPosition - 1).setIsTicketChecked(isChecked ? 1 : 0);
                    }
                    // The order becomes checked only when every ticket is checked; the loop stops
                    // at the first unchecked one, and an order with no tickets stays unchecked.
                    if (isChecked) {
                        boolean isAll = false;
                        for (int i = 0; i < datas.get(datasPosition).getTickets().size(); i++) {
                            if (datas.get(datasPosition).getTickets().get(i).getIsTicketChecked() == 1) {
                                isAll = true;
                            } else {
                                isAll = false;
                                break;
                            }
                        }
                        if (isAll) {
                            datas.get(datasPosition).setIsOrderChecked(1);
                        }
                    } else {
                        // Unchecking any single ticket always unchecks the order.
                        datas.get(datasPosition).setIsOrderChecked(0);
                    }
                }
                // Rebuilds ticketIdList from the flags on all orders. Any existing copy of an id
                // is removed before it is re-added, so each id appears at most once. This loop
                // skips orders whose ticket list is null.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getTickets() == null) {
                        continue;
                    }
                    for (int j = 0; j < datas.get(i).getTickets().size(); j++) {
                        if (datas.get(i).getTickets().get(j).getIsTicketChecked() == 1) {
                            for (Iterator<Integer> it = ticketIdList.iterator(); it.hasNext(); ) {
                                Integer x = it.next();
                                if (datas.get(i).getTickets().get(j).getId() == x) {
                                    it.remove();
                                }
                            }
                            ticketIdList.add(datas.get(i).getTickets().get(j).getId());
                        } else {
                            for (Iterator<Integer> it = ticketIdList.iterator(); it.hasNext(); ) {
                                Integer x = it.next();
                                if (datas.get(i).getTickets().get(j).getId() == x) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
                checkBottomStatus();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, getPresenter());
        CommonEmptyView emptyView = new CommonEmptyView(getContext());
        emptyView.setImageViewEmptyIcon(R.drawable.bg_empty_order);
        emptyView.setTextViewEmptyText(R.string.no_order);
        recyclerview.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Load-more stays off until the first getListSuccess shows that the server has more rows.
        adapter.setEnableLoadMore(false);
        // Sets the initial disabled state and the "(0)" labels before any data arrives.
        checkBottomStatus();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                if (getPresenter() != null) {
                    getPresenter().getNewOrderList(stateType);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (getPresenter() != null) {
                    getPresenter().getMoreNewOrderList(stateType);
                }
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                rejectOrAgreeTickets(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_rufuse.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                rejectOrAgreeTickets(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * type 1 asks to reject and 2 to accept, the same codes the presenter's dialog switches on;
     * the ids are sent as text such as "[211, 212]".
     */
    private void rejectOrAgreeTickets(int type) {
        String ticketIds = Arrays.toString(ticketIdList.toArray());
        if (getPresenter() != null) {
            if (type == 1) {
                getPresenter().showDialog("确认拒绝该订单？", "拒绝", 1, ticketIds);
            } else {
                getPresenter().showDialog("确认接受该订单？", "接受", 2, ticketIds);
            }
        }

    }

    private void addTestData() {
        NewOrderListBean.NewOrderBean bean1 = new NewOrderListBean.NewOrderBean();
        List<NewOrderListBean.Tickets> tickets1 = new ArrayList<>();
        tickets1.add(new NewOrderListBean.Tickets());
        tickets1.add(new NewOrderListBean.Tickets());
        tickets1.add(new NewOrderListBean.Tickets());
        bean1.setTickets(tickets1);
        datas.add(bean1);

        NewOrderListBean.NewOrderBean bean2 = new NewOrderListBean.NewOrderBean();
        List<NewOrderListBean.Tickets> tickets2 = new ArrayList<>();
        NewOrderListBean.Tickets x1 = new NewOrderListBean.Tickets();
        x1.setId(211);
        NewOrderListBean.Tickets x2 = new NewOrderListBean.Tickets();
        x2.setId(212);
        NewOrderListBean.Tickets x3 = new NewOrderListBean.Tickets();
        x3.setId(213);
        tickets2.add(x1);
        tickets2.add(x2);
        tickets2.add(x3);
        bean2.setTickets(tickets2);
        datas.add(bean2);

        NewOrderListBean.NewOrderBean bean3 = new NewOrderListBean.NewOrderBean();
        List<NewOrderListBean.Tickets> tickets3 = new ArrayList<>();
        NewOrderListBean.Tickets y1 = new NewOrderListBean.Tickets();
        y1.setId(311);
        NewOrderListBean.Tickets y2 = new NewOrderListBean.Tickets();
        y1.setId(312);
        NewOrderListBean.Tickets y3 = new NewOrderListBean.Tickets();
        y1.setId(313);
        tickets3.add(y1);
        tickets3.add(y2);
        tickets3.add(y3);
        bean3.setTickets(tickets3);
        datas.add(bean3);
        adapter.notifyDataSetChanged();
    }
}
