/*
 * Renders each good that can be bought as a row with its name, a visible purchase button and a
 * label for its business version.
 */
package com.renmera.photographer.biz.user.purchase.perUse;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.purchase.GoodListModel;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodListModel.Bean, BaseViewHolder> {

    @Nullable
    private List<GoodListModel.Bean> data;
    public GoodsListAdapter(int layoutResId, @Nullable List<GoodListModel.Bean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListModel.Bean item) {
        helper.setText(R.id.tv_left_text, item.getGoodsName());
        helper.getView(R.id.tv_purchase).setVisibility(View.VISIBLE);
        // Registers tv_purchase so that the fragments' item-child click listeners receive its
        // taps.
        helper.addOnClickListener(R.id.tv_purchase);
        helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        // Versions 1, 2 and 3 get a label. Any other value leaves tv_type with the text it already
        // had, which on a recycled row is the previous item's text.
        switch (item.getBusinessVersion()) {
            case 1:
                helper.setText(R.id.tv_type, "体验版");
                break;
            case 2:
                helper.setText(R.id.tv_type, "基础版");
                break;
            case 3:
                helper.setText(R.id.tv_type, "营销版");
                break;
        }
    }
}
