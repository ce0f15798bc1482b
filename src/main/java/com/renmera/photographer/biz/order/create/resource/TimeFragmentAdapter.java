/*
 * Binds time slots to rows of two layouts and tracks one selected slot by its addTimeId. Type 1
 * rows show one date with a start-end time range, and type 0 rows show the start and end date and
 * time separately. The first slot is selected on construction. convert paints the selected row's
 * vertical indicator in the accent color and every other row's indicator white. setSelectItemId
 * changes the selection and redraws every row so the indicator moves.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.schedule.TimeFragmentBean;

import java.util.List;

class TimeFragmentAdapter extends BaseMultiItemQuickAdapter<TimeFragmentBean, BaseViewHolder> {

    TimeFragmentAdapter(@Nullable List<TimeFragmentBean> data) {
        super(data);
        addItemType(0, R.layout.item_time_not_same_day);
        addItemType(1, R.layout.item_time_list_for_resourece);
        if (data != null && data.size() > 0) {
            selectItemId = data.get(0).getAddTimeId();
        }
    }

    /**
     * Field initializers run before the constructor body, so this 0L is set first and the first
     * slot's id assigned in the constructor is kept; 0L means nothing is selected.
     */
    private long selectItemId = 0L;

    @Override
    protected void convert(BaseViewHolder helper, TimeFragmentBean item) {
        // With no selection yet, the first row bound takes the selection.
        if (item.getAddTimeId() == selectItemId || selectItemId == 0L) {
            helper.setBackgroundColor(R.id.verticalIndicator, mContext.getResources().getColor(R.color.colorAccent));
            selectItemId = item.getAddTimeId();
        } else {
            helper.setBackgroundColor(R.id.verticalIndicator, mContext.getResources().getColor(android.R.color.white));
        }
        //根据不同类型选择不同的布局刷新
        switch (item.getItemType()) {
            case 1:  //每条内容中显示了时间
                String[] startString = item.getStartTime().split(" ");
                // Start and end are split at the space into a date part and a time part; for
                // example, start time "10:00" and end time "12:00" give "10:00-12:00".
                String timeLong = startString[1].concat("-").concat(item.getEndTime().split(" ")[1]);
                helper.setText(R.id.textViewDateYear, startString[0]).setText(R.id.textViewDateHour, timeLong);
                break;
            case 0:
                String[] startNotString = item.getStartTime().split(" ");
                String[] startNoteString = item.getEndTime().split(" ");
                helper.setText(R.id.textViewDateStartYear, startNotString[0]).setText(R.id.textViewDateStartYearHour, startNotString[1]).setText(R.id.textViewDateEndYear, startNoteString[0]).setText(R.id.textViewDateEndHour, startNoteString[1]);
                break;
        }
    }

    //把选中的对象找出
    public TimeFragmentBean getSeletItemBean() {
        for (TimeFragmentBean bean : mData) {
            if (bean.getAddTimeId() == selectItemId) {
                return bean;
            }
        }
        return null;
    }

    //修改选中的时间
    public void setSelectItemId(long selectItemId) {
        this.selectItemId = selectItemId;
        notifyDataSetChanged();
    }

    public long getSelectItemId() {
        return selectItemId;
    }
}
