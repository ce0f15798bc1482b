/*
 * Shows a list of Master items with one selectable row and reports details of the selected item.
 * The selection lives in sparseBooleanArray, keyed by list position. setNewData or setMyNewData
 * rebuilds it when the data changes, and setSparseBooleanArraySelectedPosition moves it. convert
 * reads it to draw each row, and the getSelected methods use it to find the flagged item.
 * Selection is drawn only while the RecyclerView is enabled.
 */
package com.renmera.photographer.model.order.builder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.LeftDrawableTextView;
import com.renmera.photographer.utils.MoneyCalculateUtil;

import java.util.ArrayList;
import java.util.List;

public class MasterAdapter extends BaseQuickAdapter<Master, BaseViewHolder> {

    /**
     * Maps each position to a selected flag. setNewData writes a key for every position, so the
     * size matches the item count.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public MasterAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Master item) {
        LeftDrawableTextView textView = helper.getView(R.id.leftDTV);
        textView.setTextContent(item.getShowName().concat("¥").concat(MoneyCalculateUtil.convertToYuan(item.getTypePrice())));
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisibleOrGone(R.id.view_divider1, true);
        } else {
            helper.setVisibleOrGone(R.id.view_divider1, false);
        }
        // Registers taps on these two child views so they reach the adapter's item-child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.imageView)
                .addOnClickListener(R.id.content);
        // A disabled list grays every label and hides the selection without clearing the stored
        // flags.
        if (getRecyclerView().isEnabled()) {
            textView.setTextContentColor(R.color.dark_gray);
            if (sparseBooleanArray.get(helper.getLayoutPosition())) {
                textView.setSelectedState(true);
            } else {
                textView.setSelectedState(false);
            }
        } else {
            textView.setTextContentColor(R.color.b6b6b6b);
            textView.setSelectedState(false);
        }
    }

    public void setSparseBooleanArraySelectedPosition(int select) {
        // Clears keys 0 to size-1, then flags the new position. For example, with three items and
        // select 2, {0:true,1:false,2:false} becomes {0:false,1:false,2:true}.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            sparseBooleanArray.put(i, false);
        }
        sparseBooleanArray.put(select, true);
        notifyDataSetChanged();
    }

    public String getSelectedProductCode() {
        // Scans positions in order and returns the code of the first flagged item. It returns null
        // when none is flagged, for example when no item matched selectCode.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                return getData().get(i).getTypeCode();
            }
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when nothing is selected, as do the real-price, name and
     * count getters.
     */
    public String getSelectedShowName() {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                return getData().get(i).getShowName();
            }
        }
        return "";
    }

    public String getSelectedProductPrice() {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                return getData().get(i).getTypePrice();
            }
        }
        return null;
    }

    public String getSelectedProductRealPrice() {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                // factPrice is an int, so a value of 1500 comes back as the text "1500".
                return String.valueOf(getData().get(i).getFactPrice());
            }
        }
        return "";
    }

    public String getSelectedProductName() {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                // String.valueOf turns a null name into the text "null", unlike
                // getSelectedShowName.
                return String.valueOf(getData().get(i).getShowName());
            }
        }
        return "";
    }

    public String getSelectedProductCount() {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                return getData().get(i).getRemainNum();
            }
        }
        return "";
    }

    /**
     * Code of the item to preselect. It persists, so a later direct setNewData call reuses it.
     */
    private String selectCode;

    @Override
    public void setNewData(@Nullable List<Master> data) {
        super.setNewData(data);
        // Old flags are cleared so positions from the previous list do not carry over.
        sparseBooleanArray.clear();
        // A null list clears the adapter through super and leaves no selection flags.
        if (data == null) {
            return;
        }
        // Preselect the item matching selectCode, or the first item when none is given
        if (!TextUtils.isEmpty(selectCode)) {
            for (int i = 0; i < data.size(); i++) {
                // Matching ignores case and flags every matching item, and the getters then use
                // the first one.
                if (data.get(i).getTypeCode().equalsIgnoreCase(selectCode)) {
                    sparseBooleanArray.put(i, true);
                } else {
                    sparseBooleanArray.put(i, false);
                }
            }
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    sparseBooleanArray.put(i, true);
                } else {
                    sparseBooleanArray.put(i, false);
                }
            }
        }
    }

    public void setMyNewData(@Nullable List<Master> data, String selectCode) {
        // Stored before setNewData runs because setNewData reads it to choose the preselected
        // item.
        this.selectCode = selectCode;

        setNewData(data);
    }
}
