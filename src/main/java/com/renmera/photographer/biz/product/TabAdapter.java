/*
 * Shows each string of the list as one row of the layout passed in, writing the string into that
 * row's tv_content view.
 */
package com.renmera.photographer.biz.product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.List;

/**
 * 预定须知、退款规则的条目，每行一段文字
 */
public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
