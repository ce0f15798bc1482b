/*
 * Binds each task of a ticket to one line of the nested list that NewOrderDetailAdapter builds,
 * and shows the task's name.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.newOrder.detail.NewOrderDetailBean;

import java.util.List;

public class NewOrderDetailItemAdapter extends BaseQuickAdapter<NewOrderDetailBean.Tasks,BaseViewHolder> {
    public NewOrderDetailItemAdapter(@LayoutRes int layoutResId, @Nullable List<NewOrderDetailBean.Tasks> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderDetailBean.Tasks item) {
        if(item ==null){
            return;
        }
        // The name is written only when it is non-empty, and a null task is skipped entirely, so
        // in both cases the view is left untouched.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_desc,item.getName());
        }
    }
}
