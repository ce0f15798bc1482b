/*
 * Binds each order bean to one list row supplied by BaseQuickAdapter, filling five text views with
 * the order's city, start date, shooting name, shooting address and start time.
 */
package com.renmera.photographer.biz.schedule.idle;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<QueryAllOrderBean, BaseViewHolder> {

    /**
     * The given context is stored in the library's mContext field after the superclass has stored
     * the layout and data.
     */
    public OrderListAdapter(int layoutResId, @Nullable List<QueryAllOrderBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAllOrderBean item) {
        // The calls chain because each setText returns the same holder.
        helper.setText(R.id.tv_order_city, item.getCity())
                .setText(R.id.tv_order_date, item.getStartDate())
                .setText(R.id.tv_order_detail, item.getShootingName())
                .setText(R.id.tv_order_location, item.getShootingAddress())
                .setText(R.id.tv_order_time, item.getStartTime());
    }
}
