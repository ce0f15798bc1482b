/*
 * Builds the message home screen: a RecyclerView whose first row summarises server system notices
 * and whose following rows are activity announcements read page by page from DataService. initView
 * wires the adapter, click, refresh and load-more listeners, shows local data at once, then asks
 * MessagePresenter for system notices. Both presenter callbacks end in setListData, which rebuilds
 * the shared datas list from the latest server result plus the first local page. Rows are told
 * apart by MessageBean type: 2 opens SystemMessageActivity, 3 opens its URL in BrowserActivity.
 */
package com.renmera.photographer.biz.message.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.message.systemmessage.SystemMessageActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.model.message.message.MessageBean;
import com.renmera.photographer.model.message.message.MessageListBean;
import com.renmera.photographer.service.DataService;
import com.renmera.photographer.service.JPushIntentService;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息首页界面V
 *
 */
public class MessageActivity extends BaseActivity<IMessageView, MessagePresenter>
        implements IMessageView {
    /**
     * Assigned by MessageActivity_ViewBinding from R.id.recyclerview and cleared again on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Type string sent to the presenter on both the first request and every pull-to-refresh.
     */
    private String messageType="1";

    private MessageAdapter adapter;

    /**
     * Backing list handed to MessageAdapter; each change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<MessageBean> datas;

    /**
     * Local page size, separate from the presenter's server page size of 10.
     */
    private int pageSize=6;

    /**
     * Current local page; reset to 1 by refresh and by setListData, and raised by one before each
     * load-more fetch.
     */
    private int pageNum=1;

    private List<JPushIntentService.Message> messageList;

    /**
     * Most recent non-null server result; it outlives failed requests, so an error rebuild still
     * shows the last known notice and unread count.
     */
    private MessageListBean lastMessageListBean;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_message;
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public IMessageView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String exception) {
        // The spinner is stopped only if the view was bound; the list is then rebuilt from local
        // data and any earlier server result.
        if(refreshLayout!=null) {
            refreshLayout.setRefreshing(false);
        }
        setListData();
    }

    @Override
    public void getSystemMessageSuccess(MessageListBean beans) {
        // A null payload leaves the previous result in place instead of clearing the notice row.
        if(beans!=null){
            this.lastMessageListBean=beans;
        }
        if(refreshLayout!=null) {
            refreshLayout.setRefreshing(false);
        }

        setListData();
    }

    @Override
    public void initView() {
        // Created once and reused, because the adapter holds this same list instance.
        if (datas==null){
            datas=new ArrayList<MessageBean>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(R.layout.item_message, datas, MessageActivity.this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 rows have no click action.
                switch (datas.get(position).getType()){
                    case 1:
                        break;
                    case 2:
                        goSysMessage();
                        break;
                    case 3:
                        doItemClick(position);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Returning to page 1 lets later load-more calls continue from the first page that
                // setListData reloads.
                pageNum=1;
                getPresenter().getSystemMessageList(messageType);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with pageSize 6, if page 2 returns 4 messages, 4 < 6 disables further
                // loading; only the type-2 entries among them become rows.
                pageNum++;
                List<JPushIntentService.Message> messages = DataService.getInstance().getMessageListByPage(MessageActivity.this,pageSize,pageNum);
                if (messages.size()<pageSize){
                    adapter.setEnableLoadMore(false);
                }
                for (int i = 0; i <messages.size() ; i++) {
                    if (messages.get(i).getType()==2) {
                        MessageBean bean2 = new MessageBean();
                        bean2.setTitle("活动公告");
                        bean2.setContent(messages.get(i).getTitle());
                        bean2.setType(3);
                        bean2.setMessageNum(0);
                        bean2.setDirectUrl(messages.get(i).getDirectUrl());
                        bean2.setRead(messages.get(i).getIsRead());
                        bean2.setNoticeId(messages.get(i).getId());
                        datas.add(bean2);
                    }
                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
        },recyclerView);

        // Shows local rows and the empty-notice placeholder before the server reply arrives.
        setListData();

        getPresenter().getSystemMessageList(messageType);
    }

    private  void setListData(){
        //获得本地通知数据
        pageNum=1;
        messageList = DataService.getInstance().getMessageListByPage(MessageActivity.this,pageSize,pageNum);
        if (messageList.size()>pageSize){
            //大于一页
            adapter.setEnableLoadMore(true);
        }
        // Clearing before re-adding keeps the system-notice row first, ahead of the announcement
        // rows.
        datas.clear();
        MessageBean bean = new MessageBean();
        bean.setTitle("待处理事项");
        bean.setContent("你收到一个新订单，请确认");
        bean.setType(1);
        bean.setMessageNum(0);

        MessageBean bean1 = new MessageBean();
        bean1.setTitle("系统通知");
        bean1.setType(2);
        // Example: a result with 3 notices and unreadNum 2 shows the first notice's body and a
        // count of 2; a null or empty result shows "暂无通知" and 0.
        if(lastMessageListBean!=null&&lastMessageListBean.getList().size()>0) {
            bean1.setContent(lastMessageListBean.getList().get(0).getContentBody());
            bean1.setMessageNum(lastMessageListBean.getUnreadNum());
        }else{
            bean1.setContent("暂无通知");
            bean1.setMessageNum(0);
        }
        datas.add(bean1);
        for (int i = 0; i < messageList.size(); i++) {
            // Only local messages of type 2 become announcement rows (type 3); other types are
            // skipped.
            if (messageList.get(i).getType()==2) {
                MessageBean bean2 = new MessageBean();
                bean2.setTitle("活动公告");
                bean2.setContent(messageList.get(i).getTitle());
                bean2.setType(3);
                bean2.setMessageNum(0);
                bean2.setRead(messageList.get(i).getIsRead());
                bean2.setNoticeId(messageList.get(i).getId());
                bean2.setDirectUrl(messageList.get(i).getDirectUrl());
                datas.add(bean2);
            }
        }

        adapter.notifyDataSetChanged();
    }
    private void goSysMessage() {
        startActivity(new Intent(this, SystemMessageActivity.class));
    }
    /**
     * 跳转的地址
     * @param position
     */
    private  void doItemClick(int position){
        // Rows without a URL do nothing and stay unread.
        if (!TextUtils.isEmpty(datas.get(position).getDirectUrl())){
            Intent intent = new Intent(MessageActivity.this, BrowserActivity.class);
            intent.putExtra("loadUrl",datas.get(position).getDirectUrl());
            startActivity(intent);
            // Marks the notice read in DataService and on the row, so the adapter hides its unread
            // dot.
            DataService.getInstance().updateMessage(MessageActivity.this,datas.get(position).getNoticeId());
            datas.get(position).setRead(1);
            adapter.notifyDataSetChanged();
        }
    }
}
