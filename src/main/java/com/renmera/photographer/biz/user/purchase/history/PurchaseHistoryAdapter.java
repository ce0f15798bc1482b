/*
 * Fills one purchase-history row from a PurchaseHistoryModel.Bean with the trade date, goods name,
 * trade code, a payment-method label and a status label. BaseQuickAdapter calls convert for each
 * bound row, using the layout passed to the constructor.
 */
package com.renmera.photographer.biz.user.purchase.history;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.purchase.PurchaseHistoryModel;

import java.util.List;

public class PurchaseHistoryAdapter extends BaseQuickAdapter<PurchaseHistoryModel.Bean, BaseViewHolder> {

    public PurchaseHistoryAdapter(int layoutResId, @Nullable List<PurchaseHistoryModel.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseHistoryModel.Bean item) {
        // Keeps only the text before the first space of the trade time, so "A B" shows "A", and a
        // value without a space is shown whole.
        helper.setText(R.id.tv_time, item.getTradeTime().split(" ")[0]);
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_number, item.getTradeCode());
        // Pay types 1 and 2 get their own labels, and every other value, including 0, falls back
        // to the "other" string.
        if (item.getPayType() == 1) {
            helper.setText(R.id.tv_mode, R.string.alipay);
        } else if (item.getPayType() == 2) {
            helper.setText(R.id.tv_mode, R.string.wechat);
        } else {
            helper.setText(R.id.tv_mode, R.string.other);
        }
        // Only state 2 shows a label. Otherwise the text is cleared so a recycled row does not
        // keep an old status.
        if (item.getPayState() == 2) {
            helper.setText(R.id.tv_state, R.string.pay_success);
        } else {
            helper.setText(R.id.tv_state, "");
        }
    }
}
