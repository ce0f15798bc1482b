/*
 * Binds amount-breakdown rows: every row shows its left and right text, and types 2 and 3 share
 * one layout and also show the explanation. Type 3 also makes its amount clickable through the
 * adapter's child-click listener. The last two rows get a larger highlight style.
 */
package com.renmera.photographer.biz.order.fill;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.ArrayList;

/**
 * 订单金额明细列表，类型3（预估应退金额）的金额可点击查看退款明细
 */
public class AmountDetailsAdapter extends BaseMultiItemQuickAdapter<AmountDetails, BaseViewHolder> {

    /**
     * The same list object passed to the superclass, read only for its size when picking
     * highlighted rows.
     */
    private ArrayList<AmountDetails> mData;

    public AmountDetailsAdapter(ArrayList<AmountDetails> data) {
        super(data);
        this.mData = data;
        addItemType(1, R.layout.order_particulars_refund);
        addItemType(2, R.layout.order_particulars_explantion_refund);
        addItemType(3, R.layout.order_particulars_explantion_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountDetails item) {
        helper.setText(R.id.textViewExpenditure, item.getLeftString())
                .setText(R.id.textViewExpenditureParticulars, item.getRightString());
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.textViewExpenditureExplain, item.getIntro());
                break;
            case 3:
                helper.setText(R.id.textViewExpenditureExplain, item.getIntro())
                        .addOnClickListener(R.id.textViewExpenditureParticulars);
                break;
        }

        // 合计与应退金额突出显示
        if (helper.getAdapterPosition() > mData.size() - 3) {
            // Reached for positions above size - 3: with 5 rows that is 2, so positions 3 and 4
            // are highlighted. Adapter positions would also count any header.
            helper.setTextColorAndSize(R.id.textViewExpenditureParticulars, getmContext().getResources().getColor(R.color.uncompleted_color), 16);
        } else {
            // Both branches set color and size, so a recycled view never keeps the other row's
            // style.
            helper.setTextColorAndSize(R.id.textViewExpenditureParticulars, getmContext().getResources().getColor(R.color.dark_gray), 13);
        }
    }
}
