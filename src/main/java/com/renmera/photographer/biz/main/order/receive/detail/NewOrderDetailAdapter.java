/*
 * Binds each ticket of an order detail to one list row. It shades the row, shows the ticket's time
 * segment and duration, and fills a nested vertical list with the ticket's tasks through
 * NewOrderDetailItemAdapter. The context given to the constructor supplies both the color resource
 * and the nested list's layout manager.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.newOrder.detail.NewOrderDetailBean;
import com.renmera.vbox5app.components.utils.MyDateUtil;

import java.util.List;

public class NewOrderDetailAdapter extends BaseQuickAdapter<NewOrderDetailBean.Tickets,BaseViewHolder> {
    /**
     * Used for resource lookups and to build the nested list's layout manager on every bind.
     */
    private Context mContext;

    public NewOrderDetailAdapter(@LayoutRes int layoutResId, @Nullable List<NewOrderDetailBean.Tickets> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderDetailBean.Tickets item) {
        if(item==null){
            return;
        }
        View ll_recyclerview = helper.getView(R.id.ll_recyclerview);
        ll_recyclerview.setBackgroundColor(mContext.getResources().getColor(R.color.mercury));
        // Time segment and duration are set only when both start and end are non-empty. Otherwise
        // both are cleared.
        if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())){
            // Concatenating the duration with an empty string passes it to the view as text.
            helper.setText(R.id.tv_time, MyDateUtil.getTimeSegment(item.getStartTime(),item.getEndTime()))
                    .setText(R.id.tv_duration, item.getDuration() + "");
        } else {
            helper.setText(R.id.tv_time, "")
                    .setText(R.id.tv_duration, "");
        }
        //描述信息使用recyclerview
        //列表显示描述信息
        RecyclerView contentRecyclerview =  helper.getView(R.id.recyclerview);
        // A new layout manager and a new task adapter are created on every bind, so a recycled
        // row's nested list always shows the tasks of the ticket now bound to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerview.setLayoutManager(linearLayoutManager);
        NewOrderDetailItemAdapter orderDetailItemAdapter = new NewOrderDetailItemAdapter(R.layout.item_new_order_detail_order_desc,item.getTasks());
        contentRecyclerview.setAdapter(orderDetailItemAdapter);
    }
}
