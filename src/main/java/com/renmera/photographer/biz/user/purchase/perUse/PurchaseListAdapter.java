/*
 * Renders a purchased good as a row in one of two modes fixed at construction. Year mode shows an
 * expiry line, plus colours and an arrow that depend on whether the purchase is shared and still
 * valid. Per-use mode shows how many uses remain. Both modes show the goods name and a
 * business-version label.
 */
package com.renmera.photographer.biz.user.purchase.perUse;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseGoodsListModel.Bean, BaseViewHolder> {

    /**
     * true for the yearly purchase list, false for the pay-per-use list.
     */
    private boolean purchaseForYear;

    public PurchaseListAdapter(int layoutResId, @Nullable List<PurchaseGoodsListModel.Bean> data, boolean purchaseForYear) {
        super(layoutResId, data);
        this.purchaseForYear = purchaseForYear;
    }

    /**
     * Suppresses the lint check that compares format arguments against the string resource.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, PurchaseGoodsListModel.Bean item) {
        helper.setText(R.id.tv_left_text, item.getGoodsName());
        if (purchaseForYear) {
            helper.getView(R.id.tv_deadLine).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            // A row is expired when the parsed expireTime is already before now; an expired row
            // shows the expired string instead of a date.
            boolean dead = DateUtil.getStringDate(item.getExpireTime()).before(new Date());
            if (dead) {
                helper.setText(R.id.tv_deadLine, mContext.getString(R.string.expired));
            } else {
                // Only the text before the first space of expireTime is shown, so a date followed
                // by a time shows just the date.
                helper.setText(R.id.tv_deadLine, mContext.getString(R.string.deadline, item.getExpireTime().split(" ")[0]));
            }

            TextView tvLeft = (TextView) helper.getView(R.id.tv_left_text);
            TextView tvDeadline = (TextView) helper.getView(R.id.tv_deadLine);
            // This is the same rule as the click check in PurchaseYearListActivity: a shared,
            // unexpired purchase is black with the arrow shown, and any other uses color555555
            // with the arrow gone. Both branches set all three views because rows are recycled and
            // would otherwise keep the previous item's look.
            if (item.getUserNumber() > 1 && !dead) {
                tvLeft.setTextColor(mContext.getResources().getColor(R.color.black));
                tvDeadline.setTextColor(mContext.getResources().getColor(R.color.black));
                helper.getView(R.id.iv_go_organ).setVisibility(View.VISIBLE);
            } else {
                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color555555));
                tvDeadline.setTextColor(mContext.getResources().getColor(R.color.color555555));
                helper.getView(R.id.iv_go_organ).setVisibility(View.GONE);
            }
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


        } else {
            helper.getView(R.id.tv_reamainTimes).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_reamain).setVisibility(View.VISIBLE);

            // The remaining count is passed as the argument of the times string resource.
            helper.setText(R.id.tv_reamainTimes, mContext.getString(R.string.times, item.getRemainNumber()));
            helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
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
}
