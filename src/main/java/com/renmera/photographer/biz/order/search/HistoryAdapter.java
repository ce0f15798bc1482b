/*
 * Shows each stored search-history entry as one list row by writing the entry's key into the row's
 * text view. The rows come from whatever list the search screen passes to the adapter.
 */
package com.renmera.photographer.biz.order.search;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.search.HistoryModel;

import java.util.List;

class HistoryAdapter extends BaseQuickAdapter<HistoryModel, BaseViewHolder> {

    public HistoryAdapter(@LayoutRes int layoutResId, @Nullable List<HistoryModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryModel item) {
        helper.setText(R.id.textViewSearchKey, item.getKey());
    }
}
