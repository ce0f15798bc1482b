/*
 * Shows each CreateOrderBean as a row with its name, introduction and icon drawable, using
 * BaseQuickAdapter's single-layout binding.
 */
package com.renmera.photographer.biz.main.creatorder;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.CreateOrderBean;

import java.util.List;

class CreateOrderAdapter extends BaseQuickAdapter<CreateOrderBean,BaseViewHolder> {
    private int index;
    /**
     * Stores the tier index and redraws every row through notifyDataSetChanged.
     */
    public void setIndex(int i) {
        index = i;
        notifyDataSetChanged();
    }

    public CreateOrderAdapter(int layoutResId, @Nullable List<CreateOrderBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, CreateOrderBean item) {

        // Each row's icon is loaded from the drawable resource id stored in the bean.
        helper.setText(R.id.textViewTitle,item.getName())
                .setText(R.id.textViewIntro,item.getIntroduction())
                .setImageDrawable(R.id.imageViewIcon,getmContext().getResources().getDrawable(item.getImageResourceId()));

    }
}
