/*
 * Shows the albums linked to the current order as a pull-to-refresh list in which each row can be
 * deleted. Every load goes through the presenter's getConnectAlbumList with mOrderId: on start, on
 * a pull, and after a delete. The presenter answers through the ConnectAlbumView callbacks.
 * getAlbumConnectList refills the list that backs the adapter, and deleteAlbum starts a reload. A
 * failed request ends in showExceptionMessage, which also stops the refresh spinner.
 */
package com.renmera.photographer.biz.album.connect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.add.AddConnectActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.album.AlbumDeleteBean;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.album.ResultBean;
import com.renmera.photographer.utils.PreUtil;

import java.util.ArrayList;
import java.util.List;

public class ConnectAlbumActivity extends BaseActivity<ConnectAlbumView, ConnectAlbumPresenter> implements ConnectAlbumView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_album)
    RecyclerView mRvAlbum;
    @BindView(R.id.connect_swipeLayout)
    SwipeRefreshLayout mConnectSwipeLayout;
    /**
     * The same instance is handed to the adapter in initList and is only cleared and refilled
     * after that, never reassigned.
     */
    private List<ResultBean> mAlbumList;
    private ConnectAlbumAdapter mAlbumAdapter;
    private String mOrderId;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Falls back to an empty string when no order id is stored. It is read before
        // super.onCreate runs.
        mOrderId = PreUtil.getString(this, "orderId", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public ConnectAlbumPresenter createPresenter() {
        return new ConnectAlbumPresenter();
    }

    @Override
    public ConnectAlbumView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
        // Turns the swipe gesture back on after onRefresh disabled it, so a failed load does not
        // leave pull-to-refresh off.
        mConnectSwipeLayout.setEnabled(true);
        mConnectSwipeLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_album_connect;
    }

    @Override
    public void initView() {
        // initList must run first because setListeners uses the adapter that initList creates; in
        // the reverse order mAlbumAdapter would still be null.
        initList();
        setListeners();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle(getString(R.string.connected_album));
        VToolbar.setRightText(getString(R.string.add));
        // Opens AddConnectActivity; onStart runs again when the user returns, so the list is
        // reloaded and shows any new link.
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(ConnectAlbumActivity.this, AddConnectActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setListeners() {
        // The only child view the adapter registers is the delete icon, so every child click here
        // is a delete request for that row's position in mAlbumList.
        mAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row leaves the list when deleteAlbum reloads it after the server answers.
                getPresenter().deleteAlbum(mAlbumList.get(position).getOid());
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity comes back to the foreground, not only the first time, so
        // the list is fetched again on every return.
        getPresenter().getConnectAlbumList(mOrderId);
    }

    private void initList() {
        mConnectSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mConnectSwipeLayout.setOnRefreshListener(this);
        mRvAlbum.setLayoutManager(new LinearLayoutManager(this));
        mAlbumList = new ArrayList<>();
        mAlbumAdapter = new ConnectAlbumAdapter(R.layout.item_album, mAlbumList);
        mRvAlbum.setAdapter(mAlbumAdapter);
        // The adapter shows this layout whenever mAlbumList has no rows, including after a load
        // that returns an empty result.
        mAlbumAdapter.setEmptyView(R.layout.album_list_empty, mRvAlbum);


    }


    @Override
    public void getAlbumConnectList(AlbumModel bean) {
        Logger.d(bean.getResult());
        mConnectSwipeLayout.setEnabled(true);
        mConnectSwipeLayout.setRefreshing(false);
        // Clearing and then adding keeps mAlbumList the same object the adapter was built with, so
        // notifyDataSetChanged redraws from the new rows.
        mAlbumList.clear();
        mAlbumList.addAll(bean.getResult());
        mAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAlbum(AlbumDeleteBean bean) {
        // The reply does not say which album went, so the list is reloaded from the server; rows
        // then match the server whatever order the replies of several deletes arrive in.
        getPresenter().getConnectAlbumList(mOrderId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Only shows a fixed notice; no further page is requested.
        showMessage("没有更多");
    }

    @Override
    public void onRefresh() {
        // Swiping is disabled while the request runs so another pull cannot start a second load.
        // The success callback and the error callback both enable it again.
        mConnectSwipeLayout.setEnabled(false);
        getPresenter().getConnectAlbumList(mOrderId);
    }
}
