/*
 * Shows Master items as rows with a select mark, a count and a price. Selection and count are kept
 * per row position in two structures. setNewData rebuilds both, marking the rows whose type code
 * matches the list passed to the two-argument overload. The activity toggles rows through
 * setSparseBooleanArrayPositionState and reads the result with
 * getSelectedItemListToJsonArrayString. The RecyclerView's enabled flag stands for "service used",
 * both when rows are drawn and when the JSON is built.
 */
package com.renmera.photographer.biz.order.digitalman;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;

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

class DigitalmanAdapter extends BaseQuickAdapter<Master, BaseViewHolder> {

    /**
     * Selection flag per row position. setNewData puts every position from 0 to n-1, so size()
     * equals the row count.
     */
    private SparseBooleanArray sparseBooleanArray;
    /**
     * Count chosen per row, starting at 1 and updated by each row's counter callback.
     */
    private List<Integer> productPlPhNumList;
    /**
     * Earlier saved items, matched by type code; the field is never cleared, so later one-argument
     * setNewData calls match against it too.
     */
    private List<Master> alreadySelectedList;

    public DigitalmanAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<Master>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Master item) {
        NumberCounter counterView = helper.getView(R.id.number_counter);
        // 配置号码器
        counterView.setPerCount(1f);
        counterView.setIntStyle(true);
        // The counter steps by 1 and has a minimum of 1, so the counter never sets a count below
        // 1.
        counterView.setMinValue(1f);

        if (getRecyclerView().isEnabled()) {
            counterView.setEnabled(true);
        } else {
            counterView.setEnabled(false);
        }

        // 初始化显示
        int position = helper.getLayoutPosition();
        // Reads both structures by layout position, the same indices setNewData filled.
        counterView.setInputNumberText(String.valueOf(productPlPhNumList.get(position)));
        helper.getView(R.id.imageViewSelect).setSelected(sparseBooleanArray.get(position));

        // 记录该项的数量
        counterView.setActionCallBack(count -> productPlPhNumList.set(helper.getLayoutPosition(), Integer.valueOf(count)));

        // Registering imageViewSelect makes taps on it reach the activity's child click listener.
        helper.addOnClickListener(R.id.imageViewSelect) // 若点击 imageViewSelect  更新adapter数
                .setText(R.id.tv_digital_level, item.getShowName())
                .setText(R.id.textViewPerOfValue, "¥".concat(MoneyCalculateUtil.convertToYuan(item.getTypePrice()))
                        .concat("/8h"));
    }

    @Override
    protected void convertPayload(BaseViewHolder helper, Master item, List<Object> payloads) {
        // Partial rebind from notifyItemChanged(position, state): only the select mark is updated,
        // and the counter keeps its value.
        helper.getView(R.id.imageViewSelect).setSelected((Boolean) payloads.get(0));
    }

    public void setSparseBooleanArrayPositionState(boolean state, int position) {
        // 如果只有一个选中，又去取消则返回不处理
        if (isOnlyOneSelected(position)) {
            // Example: with rows 0 and 2 selected, a tap on row 0 clears it. With only row 0
            // selected, a tap on row 0 changes nothing.
            return;
        }
        // 设置状态
        sparseBooleanArray.put(position, state);
        notifyItemChanged(position, state);
    }

    public void setSparseBooleanArrayAllUnSelected() {
        // Covers every row, because size() equals the row count.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            sparseBooleanArray.put(i, false);
            notifyItemChanged(i, false);
        }
    }

    @Override
    public void setNewData(@Nullable List<Master> data) {
        // data.size() is read directly, so a null list is not accepted here.
        sparseBooleanArray = new SparseBooleanArray(data.size());
        productPlPhNumList = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            sparseBooleanArray.put(i, false);
            productPlPhNumList.add(i, 1);

            if (alreadySelectedList != null) {
                for (int j = 0; j < alreadySelectedList.size(); j++) {
                    // Example: a saved code "A" with count 3 that matches row 2 marks row 2
                    // selected and sets both its Master and its counter to 3. The break stops at
                    // the first match.
                    if (alreadySelectedList.get(j).getTypeCode().equalsIgnoreCase(data.get(i).getTypeCode())) {
                        sparseBooleanArray.put(i, true);
                        data.get(i).setSelectNum(alreadySelectedList.get(j).getSelectNum());
                        productPlPhNumList.set(i, alreadySelectedList.get(j).getSelectNum());
                        break;
                    }
                }
            }
        }
        // Called only after both structures are built, so convert can index them for every row.
        super.setNewData(data);
    }


    public String getSelectedItemListToJsonArrayString() {
        JsonArray jsonArray = new JsonArray();
        // 如果判定是不选择数字人服务（未选择）
        if (!getRecyclerView().isEnabled()) {
            return new Gson().toJson(jsonArray);
        }

        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                JsonObject tmpJsonObject = new JsonObject();
                tmpJsonObject.addProperty("productPlDiCode", getData().get(i).getTypeCode());
                tmpJsonObject.addProperty("productPlDiNum", productPlPhNumList.get(i));
                tmpJsonObject.addProperty("price", getData().get(i).getTypePrice());
                tmpJsonObject.addProperty("productName",getData().get(i).getShowName());
                tmpJsonObject.addProperty("realityPrice", Integer.valueOf(getData().get(i).getFactPrice()));
                jsonArray.add(tmpJsonObject);
            }
        }
        return new Gson().toJson(jsonArray);
    }

    /**
     * setNewData
     *
     * @param data
     * @param alreadySelectedData - 是否有已选择的模版
     */
    public void setNewData(@Nullable List<Master> data, @Nullable List<Master> alreadySelectedData) {
        // Stored first, because the one-argument overload reads it while rebuilding.
        this.alreadySelectedList = alreadySelectedData;
        setNewData(data);
    }


    /**
     * True only when position is the sole selected row. With zero, two or more rows selected, the
     * result is false.
     */
    private boolean isOnlyOneSelected(int position) {
        boolean onlySelectIsPosition = false;   // 仅有的选择等于点击位置
        int trueCount = 0;

        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.get(i)) {
                if (position == i) {
                    onlySelectIsPosition = true;
                }
                trueCount++;
            }
        }

        if (trueCount > 1) {
            return false;
        }


        return onlySelectIsPosition;
    }
}
