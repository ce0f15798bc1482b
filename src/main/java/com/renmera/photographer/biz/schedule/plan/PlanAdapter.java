/*
 * Fills a list item for each order. It copies five string fields of QueryAllOrderBean into five
 * text views, so the layout id given to the constructor must contain all five ids.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<QueryAllOrderBean,BaseViewHolder> {

    public PlanAdapter(int layoutResId, @Nullable List<QueryAllOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAllOrderBean item) {
        helper.setText(R.id.tv_order_city,item.getCity());
        helper.setText(R.id.tv_order_date,item.getStartDate());
        helper.setText(R.id.tv_order_detail,item.getShootingName());
        helper.setText(R.id.tv_order_location,item.getShootingAddress());
        helper.setText(R.id.tv_order_time,item.getStartTime());

    }
}
