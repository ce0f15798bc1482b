/*
 * Shows a pull-to-refresh, paged list of messages of type "1", and starts BrowserActivity with a
 * message's direct URL when its row is tapped. SystemMessagePresenter is asked for the first page
 * on create and on refresh, and for further pages on load more. It answers through the
 * ISystemMessageView callbacks below. The activity edits its list in place before notifying the
 * adapter. A tap locks further taps until the read-status reply or an error arrives, and
 * mClickPosition remembers which row to mark read.
 */
package com.renmera.photographer.biz.message.systemmessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.message.message.MessageListBean;
import com.renmera.photographer.model.message.system.SystemMessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ISystemMessageView, SystemMessagePresenter> implements ISystemMessageView {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;


    private MyMessageAdapter adapter;


    /**
     * Rows handed to the adapter; a first-page reply replaces its contents and load more appends
     * to it.
     */
    private List<MessageListBean.ListBean> lists;

    /**
     * Row tapped most recently; setMessageStatusSuccess marks this row read.
     */
    private int mClickPosition;
    private String type = "1";

    /**
     * False while a read-status request is in flight; set back by its reply, by an error, or by a
     * tap on a row with no link.
     */
    private boolean canClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created ahead of the base onCreate so the list exists if that setup reaches initView,
        // which passes it to the adapter.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        super.onCreate(savedInstanceState);
        getPresenter().getMeaasgeList(type);

    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyMessageAdapter(R.layout.item_system_message, lists);
        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        commonEmptyView.setImageViewEmptyIcon(R.drawable.bg_empty_order);
        commonEmptyView.setTextViewEmptyText(R.string.no_message);

        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(commonEmptyView);
        // Load more stays off until a first page reports more items on the server than are held.
        adapter.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getMeaasgeList(type);
            }
        });

        /**
         * 在已读状态更新前忽略后续点击
         */
        canClick = true;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (canClick) {
                    mClickPosition = position;
                    canClick = false;
                    doItemClick(position);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getPresenter().getMoreMessageList(type);
            }
        });
    }

    /**
     * Only rows with a link open the browser and mark the message read; the id is sent as a
     * bracketed list, so id 1000 goes as "[1000]".
     */
    private void doItemClick(int position) {
        if (!TextUtils.isEmpty(lists.get(position).getDirectUrl())) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("loadUrl", lists.get(position).getDirectUrl());
            startActivity(intent);
            getPresenter().setMessageReadStatus(Arrays.toString(new long[]{lists.get(position).getId()}));
        } else {
            // No request is made here, so the lock is lifted at once; otherwise every later tap
            // would be ignored.
            canClick = true;
        }

    }

    private void addTestData() {
        MessageListBean.ListBean listBean = new MessageListBean.ListBean();
        listBean.setRead(0);
        listBean.setCrDate("2018-10-11 10:10:30");
        listBean.setContentBody("我是测试数据测试数据测试数据测试数据测试测试还赐额我和 i 换此生技术啊哈打开的时候大家快来低卡上");
        listBean.setId(1000L);
        listBean.setTitle("我是测试标题");
        listBean.setDirectUrl("www.baidu.com");

        lists.add(listBean);

    }

    @Override
    public void showExceptionMessage(String message) {
        canClick = true;
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void getMessageSuccess(MessageListBean data) {
        swipeRefreshLayout.setRefreshing(false);
        if (data == null || data.getList().size() <= 0) {
            return;
        }

        lists.clear();
        lists.addAll(data.getList());

        // With pages of 10, a total of 25 leaves load more on after 10 rows and after 20, then
        // turns it off at 25.
        if (data.getTotal() > lists.size()) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getMoreMessageSuccess(MessageListBean data) {
        // An empty page ends paging and shows the no-more footer.
        if (data == null || data.getList().size() <= 0) {
            adapter.loadMoreEnd();
            return;
        }
        lists.addAll(data.getList());
        if (data.getTotal() > lists.size()) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }

        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    @Override
    public void setMessageStatusSuccess(SystemMessageBean data) {
        canClick = true;
        // A refresh between the tap and this reply may shorten the list, so the saved position is
        // checked before use.
        if (mClickPosition < lists.size()) {
            lists.get(mClickPosition).setRead(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public ISystemMessageView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_system_message;
    }
}
