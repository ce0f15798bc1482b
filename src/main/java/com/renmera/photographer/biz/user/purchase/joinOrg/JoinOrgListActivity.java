/*
 * Shows the members bound to the user's yearly package in a pull-to-refresh list with a fixed
 * header. The list loads in onStart and on every swipe, both through the presenter's
 * getJoinOrgList. The result returns either in getJoinOrgList or in showExceptionMessage, and both
 * stop the refresh spinner. Loading in onStart also refreshes the list after returning from
 * JoinOrgActivity, opened by the bind button.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.view.JoinOrgListView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.purchase.JoinOrgListModel;

import java.util.ArrayList;

/**
 * 我已加入的机构列表
 */

public class JoinOrgListActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements JoinOrgListView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_organ_list)
    RecyclerView rvOrganList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts empty and backs the adapter until the first result replaces it through setNewData.
     */
    private ArrayList<JoinOrgListModel.Bean> joinOrganList;
    private JoinOrgAdapter joinOrgAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_join_org_list;
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String error) {
        // The spinner is stopped on failure too, so a failed swipe does not leave it spinning.
        swipeRefreshLayout.setRefreshing(false);
        showMessage(error);
    }

    @Override
    public void initView() {
        joinOrganList = new ArrayList<>();
        rvOrganList.setLayoutManager(new LinearLayoutManager(this));
        joinOrgAdapter = new JoinOrgAdapter(R.layout.item_join_organ, joinOrganList);
        rvOrganList.setAdapter(joinOrgAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // A header with a fixed label is added above the rows and stays there when the data is
        // replaced.
        View headView = LayoutInflater.from(this).inflate(R.layout.common_header_footer, null, false);
        TextView text = (TextView) headView.findViewById(R.id.text);
        text.setText(R.string.package_year_bind_person);
        joinOrgAdapter.addHeaderView(headView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.tv_go_bind_organ)
    public void onViewClicked() {
        Intent intent = new Intent(this, JoinOrgActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the screen becomes visible, including after joining through
        // JoinOrgActivity.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getPresenter().getJoinOrgList();
    }

    @Override
    public void getJoinOrgList(JoinOrgListModel joinOrgListModel) {
        swipeRefreshLayout.setRefreshing(false);
        // A null model or list keeps the rows already shown.
        if (joinOrgListModel == null || joinOrgListModel.getList() == null) {
            return;
        }
        // An empty list sets the bind-organisation empty view before the data is swapped.
        if (joinOrgListModel.getList().size() == 0) {
            joinOrgAdapter.setEmptyView(R.layout.empty_bind_organ, rvOrganList);
        }
        // Replaces the adapter's rows with the returned list.
        joinOrgAdapter.setNewData(joinOrgListModel.getList());
    }
}
