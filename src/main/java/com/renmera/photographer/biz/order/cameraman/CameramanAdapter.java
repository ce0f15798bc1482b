/*
 * A list adapter for photographer levels, where each row has a select icon and a count counter.
 * Selection lives in sparseBooleanArray and counts in productPlPhNumList, both indexed like the
 * data list and rebuilt on each setNewData. Selection changes use a Boolean payload, so only the
 * icon is redrawn, through convertPayload. getSelectedItemListToJsonArrayString turns the selected
 * rows into the JSON the activity stores. The RecyclerView's enabled flag, set by the activity,
 * doubles as the "use platform photographers" switch.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.NumberCounter;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.utils.MoneyCalculateUtil;

import java.util.ArrayList;
import java.util.List;

class CameramanAdapter extends BaseQuickAdapter<Master, BaseViewHolder> {
    /**
     * Maps each item index to its selected state. setNewData adds one key per item, so size()
     * equals the item count.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    /**
     * Holds the count chosen for each item index, defaulting to 1. The counter callback updates
     * it, and the JSON export reads it.
     */
    private List<Integer> productPlPhNumList = new ArrayList<>();
    /**
     * Earlier choices to restore. Only the two-argument setNewData sets it, and later one-argument
     * calls reuse it.
     */
    private List<Master> alreadySelectedList;

    public CameramanAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<Master>());
    }

    /**
     * Each row starts unselected with count 1. If its type code matches a saved entry, ignoring
     * case, the row is selected and the saved count is copied to both the Master and the list. The
     * first match wins. For example, saved [A×3] with data [B, A] gives states {0:false, 1:true},
     * counts [1, 3], and A.selectNum = 3.
     */
    @Override
    public void setNewData(@Nullable List<Master> cameramen) {
        productPlPhNumList.clear();
        sparseBooleanArray.clear();
        for (int i = 0; i < cameramen.size(); i++) {
            sparseBooleanArray.put(i, false);
            productPlPhNumList.add(i, 1);
            if (alreadySelectedList != null) {
                for (int j = 0; j < alreadySelectedList.size(); j++) {
                    if (alreadySelectedList.get(j).getTypeCode().equalsIgnoreCase(cameramen.get(i).getTypeCode())) {
                        sparseBooleanArray.put(i, true);
                        cameramen.get(i).setSelectNum(alreadySelectedList.get(j).getSelectNum());
                        productPlPhNumList.set(i, alreadySelectedList.get(j).getSelectNum());
                        break;
                    }
                }
            }
        }
        // The state is built before handing the data to the base class, so the binding it starts
        // sees it.
        super.setNewData(cameramen);
    }

    public void setNewData(@Nullable List<Master> cameramen, @Nullable List<Master> alreadySelectedList) {
        this.alreadySelectedList = alreadySelectedList;
        setNewData(cameramen);
    }

    /**
     * Ignores changes to the sole selected row, so "use" mode can never end up with nothing
     * selected.
     */
    public void setSparseBooleanArrayPositionState(boolean state, int position) {
        if (isOnlyOneSelected(position)) {
            return;
        }
        sparseBooleanArray.put(position, state);
        // Passing the state as a payload routes the rebind to convertPayload, which only updates
        // the icon.
        notifyItemChanged(position, state);
    }

    public void setSparseBooleanArrayAllUnSelected() {
        // Loops over existing keys only, so it covers exactly the items loaded by the last
        // setNewData.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            sparseBooleanArray.put(i, false);
            notifyItemChanged(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Master cameraman) {
        NumberCounter numberCounter = baseViewHolder.getView(R.id.number_counter);
        numberCounter.setPerCount(1);
        numberCounter.setIntStyle(true);
        numberCounter.setInputNumberEnable(false);
        numberCounter.setMinValue(1);
        // Counters follow the list's enabled flag at the time the row binds.
        if (getRecyclerView().isEnabled()) {
            numberCounter.setEnabled(true);
        } else {
            numberCounter.setEnabled(false);
        }
        // The icon follows sparseBooleanArray. Below 1, the counter text is left as it was.
        boolean selected = sparseBooleanArray.get(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount());
        if (cameraman.getSelectNum() >= 1) {
            numberCounter.setInputNumberText(String.valueOf(cameraman.getSelectNum()));
        }
        baseViewHolder.getView(R.id.imageViewSelect).setSelected(selected);
        // Counter changes land only in productPlPhNumList, which the export reads. The Master's
        // selectNum is left as it was.
        numberCounter.setActionCallBack(count -> productPlPhNumList.set(baseViewHolder.getLayoutPosition(), Integer.valueOf(count)));
        // Prices pass through MoneyCalculateUtil.convertToYuan and are shown per 8 hours and
        // overtime per hour.
        baseViewHolder.setText(R.id.tv_cameraman_level, cameraman.getShowName())
                .setText(R.id.textViewPerOfValue,
                        "¥".concat(MoneyCalculateUtil.convertToYuan(cameraman.getTypePrice())).concat("/8h"))
                .setText(R.id.tv_overtime_pay_value,
                        "¥".concat(MoneyCalculateUtil.convertToYuan(cameraman.getOutTimePrice())).concat("/h"))
                .addOnClickListener(R.id.imageViewSelect)
                .addOnClickListener(R.id.tv_cameraman_level);
    }

    /**
     * Returns "[]" whenever the list is disabled. Otherwise each selected index adds code, count,
     * price, name and actual price, in data order. This relies on the keys of sparseBooleanArray
     * being 0..n-1, the same indices as getData(). The activity reads productPlPhCode and
     * productPlPhNum back from this JSON.
     */
    public String getSelectedItemListToJsonArrayString() {
        JsonArray jsonArray = new JsonArray();
        if (getRecyclerView().isEnabled()) {
            for (int i = 0; i < sparseBooleanArray.size(); i++) {
                if (sparseBooleanArray.get(i)) {
                    JsonObject object = new JsonObject();
                    object.addProperty("productPlPhCode", getData().get(i).getTypeCode());
                    object.addProperty("productPlPhNum", productPlPhNumList.get(i));
                    object.addProperty("price", getData().get(i).getTypePrice());
                    object.addProperty("productName", getData().get(i).getShowName());
                    object.addProperty("realityPrice", getData().get(i).getFactPrice());
                    jsonArray.add(object);
                }
            }
        }
        return new Gson().toJson(jsonArray);
    }

    /**
     * Only the first payload is used. It is always a Boolean from the selection methods above.
     */
    @Override
    protected void convertPayload(BaseViewHolder helper, Master item, List<Object> payloads) {
        ((ImageView) helper.getView(R.id.imageViewSelect)).setSelected((Boolean) payloads.get(0));
    }

    /**
     * Returns true only when exactly one row is selected and it is position. For example, selected
     * {2} with position 2 gives true. Selected {1, 2}, or nothing selected, gives false.
     */
    private boolean isOnlyOneSelected(int position) {
        boolean isSelectBean = false;
        int selectNum = 0;
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                // Records whether the last selected index seen is position. The answer only
                // matters when the count ends at 1.
                isSelectBean = position == i;
                selectNum++;
            }
        }
        if (selectNum > 1) {
            return false;
        }
        return isSelectBean;
    }
}
