/*
 * Shows the user's VBox devices in a pull-to-refresh list and routes row taps to a device screen.
 * initView builds the list and adapter over the shared datas list, then calls requestData, which
 * asks the presenter to fetch. The presenter answers with loadSuccess or showExceptionMessage.
 * loadSuccess refills datas, then asks VboxUtil for the connection state, writes a status text
 * onto the first row and stores the connect flag. The click handler reads that flag to choose
 * between the info screen and the connect screen.
 */
package com.renmera.photographer.biz.user.myvbox;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.photographer.utils.MyRecyclerviewItemDecoration;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的VBox列表
 */

public class MyVBoxListActivity extends BaseActivity<MyVBoxListView, MyVBoxPresenter> implements MyVBoxListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is handed to the adapter in initView, so it must be changed in place
     * (clear/add) and never reassigned, or the adapter would keep showing the old rows.
     */
    private List<MyVBoxListBean.ListBean> datas;
    private MyVBoxListAdapter myVBoxListAdapter;

    /**
     * Written only from the VboxUtil callback; it stays false until a check reports STATE_CONNECT,
     * so early taps open the connect screen.
     */
    private boolean connect;
    private View emptyView;

    @Override
    public void showExceptionMessage(String s) {
        // Stops the refresh spinner, otherwise a failed pull-to-refresh would keep spinning.
        showMessage(s);
        hideSwipeRefresh();
    }

    private void hideSwipeRefresh() {
        // The binding sets this field to null on unbind, so a late callback must not touch it.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadSuccess(MyVBoxListBean data) {
        hideSwipeRefresh();
        //设备列表
        if (datas != null) {
            // Clearing first keeps repeated refreshes from piling up duplicate rows; a null
            // response leaves the list empty.
            datas.clear();
        }

        if (data != null && data.getList() != null) {
            for (MyVBoxListBean.ListBean listBean : data.getList()) {
                datas.add(listBean);
            }
            // The empty view is attached only once a response with a list arrives, so it does not
            // show before the first result.
            myVBoxListAdapter.setEmptyView(emptyView);
        }
        if (myVBoxListAdapter != null) {
            myVBoxListAdapter.notifyDataSetChanged();
        }
        if (datas != null && datas.size() > 0) {
            VboxUtil vboxUtil = new VboxUtil(MyVBoxListActivity.this);
            // Runs only when there is at least one row, and only row 0 gets a status:
            // STATE_CONNECT gives "已连接VBox 6", STATE_HAS_WHITE gives "去连接", and any other type
            // leaves the text as it was while still setting connect to false.
            vboxUtil.VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
                @Override
                public void connected(int type) {
                    MyVBoxListActivity.this.connect = (type == VboxUtil.STATE_CONNECT);
                    if (type == VboxUtil.STATE_CONNECT) {
                        (datas.get(0)).setRightContent("已连接VBox 6");
                    } else if (type == VboxUtil.STATE_HAS_WHITE) {
                        (datas.get(0)).setRightContent("去连接");
                    }
                    if (myVBoxListAdapter != null) {
                        myVBoxListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // Must exist before the adapter is built below, because the adapter is given this list.
        datas = new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        myVBoxListAdapter = new MyVBoxListAdapter(R.layout.item_my_vbox, datas);
        // Inflated with no parent; it is handed to the adapter later in loadSuccess.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_my_vbox, null);
        recyclerView.setAdapter(myVBoxListAdapter);
        recyclerView.addItemDecoration(new MyRecyclerviewItemDecoration(MyVBoxListActivity.this, 0, 1, getResources().getColor(R.color.line)));
        initListener();
        // The request is sent last so that the adapter and listeners are ready when the response
        // arrives.
        requestData();
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        myVBoxListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that no longer exists because the list was refreshed
                // between the draw and the tap.
                if (view == null || datas == null || datas.size() <= position) {
                    return;
                }

                // Rows with inWhite 0 ignore taps; the adapter also hides their right-hand area.
                if (datas.get(position).getInWhite() == 0) {
                    return;
                }
                // connect holds the result of the latest status check from loadSuccess.
                if (connect) {
                    startActivity(new Intent(MyVBoxListActivity.this, VboxInfoActivity.class));
                } else {
                    startActivity(new Intent(MyVBoxListActivity.this, ConnectVBoxActivity.class));
                }
            }
        });
    }

    private void requestData() {
        getPresenter().getMyVBoxList();
    }

    @Override
    public MyVBoxPresenter createPresenter() {
        return new MyVBoxPresenter(this);
    }

    @Override
    public MyVBoxListView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_my_vbox_list;
    }
}
