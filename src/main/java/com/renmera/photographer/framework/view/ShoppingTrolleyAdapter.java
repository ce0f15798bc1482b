/*
 * Renders a mixed list of shopping-cart entries in a RecyclerView and picks the row layout from
 * each item's type: type 0 gets a name-and-quantity row and type 1 gets a divider layout.
 */
package com.renmera.photographer.framework.view;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.relationship.ShoppingTrolley;

import java.util.List;

/**
 * 购物车列表：0 名称和数量一行，1 分割线
 */
class ShoppingTrolleyAdapter extends BaseMultiItemQuickAdapter<ShoppingTrolley, BaseViewHolder> {

    public ShoppingTrolleyAdapter(List<ShoppingTrolley> data) {
        super(data);
        addItemType(0, R.layout.item_shopping_trolley);
        addItemType(1, R.layout.item_shopping_trolley_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingTrolley item) {
        // Divider rows have no data to show, so only type 0 rows get text bound.
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_trolley_name, item.getName());
            helper.setText(R.id.tv_trolley_number, item.getNumberValue());
        }
    }
}
