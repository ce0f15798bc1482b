/*
 * Renders AmountDetails rows with a layout picked by each item's type: types 1 and 2 share a
 * two-column layout, and type 3 uses one that also shows an explanation line. After the text is
 * filled in, the value column is restyled by position so the final rows stand out.
 */
package com.renmera.photographer.biz.order.fill;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.List;

class RefundAdapter extends BaseMultiItemQuickAdapter<AmountDetails, BaseViewHolder> {

    /**
     * This is the same list handed to the superclass. It is kept only for its size in the
     * highlight check.
     */
    private List<AmountDetails> mData;

    public RefundAdapter(List<AmountDetails> data) {
        super(data);
        this.mData = data;
        addItemType(1, R.layout.order_particulars_refund);
        addItemType(2, R.layout.order_particulars_refund);
        addItemType(3, R.layout.order_particulars_explantion_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountDetails item) {

        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                helper.setText(R.id.textViewExpenditure, item.getLeftString())
                        .setText(R.id.textViewExpenditureParticulars,item.getRightString());
                break;
            case 3:
                helper.setText(R.id.textViewExpenditure, item.getLeftString())
                        .setText(R.id.textViewExpenditureParticulars,item.getRightString())
                        .setText(R.id.textViewExpenditureExplain,item.getIntro());
                break;
        }

        // the last two rows are highlighted
        if (helper.getAdapterPosition() > mData.size() - 3) {
            helper.setTextColorAndSize(R.id.textViewExpenditureParticulars,getmContext().getResources().getColor(R.color.uncompleted_color), 16);
        }else{
            helper.setTextColorAndSize(R.id.textViewExpenditureParticulars, getmContext().getResources().getColor(R.color.dark_gray), 13);

        }
    }
}
