/*
 * Binds OrderDetailItem rows to four registered layouts chosen by each item's type.
 * Label-and-value rows get both texts, centered rows get a clickable text carrying the item's
 * click tag, and the two divider types are shown without binding.
 */
package com.renmera.photographer.biz.order.details.ex_version;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.detail.OrderDetailItem;

import java.util.List;

/**
 * 体验版订单详情列表：1 左右文字行，3 分割区，9 居中可点击行（tag 为 onClickTag），12 细分割线
 */
class ExperOrderDetailsAdapter extends BaseMultiItemQuickAdapter<OrderDetailItem, BaseViewHolder> {

    public ExperOrderDetailsAdapter(List<OrderDetailItem> data) {
        super(data);
        addItemType(OrderDetailItem.ORDER_TOP, R.layout.item_exper_order_detail);
        addItemType(OrderDetailItem.ORDER_DIVIDER, R.layout.item_exper_order_divider);
        addItemType(OrderDetailItem.CENTER_VALUE, R.layout.item_exper_order_center);
        addItemType(OrderDetailItem.ORDER_WEE_DIVIDER, R.layout.item_exper_order_wee_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailItem item) {
        // Both divider types reach default and are shown as inflated, with nothing bound.
        switch (helper.getItemViewType()) {
            case OrderDetailItem.ORDER_TOP:
                helper.setText(R.id.tv_left, item.getLeftText())
                        .setText(R.id.tv_right, item.getRightValue());
                break;
            case OrderDetailItem.CENTER_VALUE:
                helper.setText(R.id.tv_center, item.getRightValue())
                        .addOnClickListener(R.id.tv_center);
                helper.getView(R.id.tv_center).setTag(item.getOnClickTag());
                break;
            default:
                break;
        }
    }
}
