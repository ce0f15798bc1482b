/*
 * Shows one time slot per row, with its start and end split into date and time parts and a
 * duration label built from the hour and minute strings.
 */
package com.renmera.photographer.biz.order.create.appointment;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.schedule.TimeFragmentBean;

import java.util.List;

public class ChoiceDateAdapter extends BaseQuickAdapter<TimeFragmentBean, BaseViewHolder> {
    private Context context;

    public ChoiceDateAdapter(@Nullable List<TimeFragmentBean> data, Context context) {
        super(R.layout.item_choice_date, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeFragmentBean item) {
        // Each time string must hold a space, giving two parts. For a yyyy-MM-dd HH:mm value, part
        // 0 is the date and part 1 is the time.
        String[] start = item.getStartTime().split(" ");
        String[] end = item.getEndTime().split(" ");
        // differMin must be a numeric string, or parsing throws.
        int differMin = Integer.parseInt(item.getDifferMin());
        // With differHour 2 and differMin 0 the label is 2小时. With differMin 30 it becomes
        // 2小时30分钟.
        String keepTime = differMin == 0
                ? item.getDifferHour().concat("小时")
                : item.getDifferHour().concat("小时").concat(item.getDifferMin().concat("分钟"));
        helper.setText(R.id.tv_start_time_hour, start[1]).setText(R.id.tv_start_time_year, start[0]).
                setText(R.id.tv_end_time_hour, end[1]).setText(R.id.tv_end_time_year, end[0]).
                setText(R.id.tv_ph_keep_time, mContext.getString(R.string.keep_time, keepTime));
        // The row background is set to white again on every bind.
        helper.getView(R.id.parent).setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    @Override
    protected void convertPayload(BaseViewHolder holder, TimeFragmentBean item, List<Object> payloads) {
        // Adds nothing to the default payload handling.
        super.convertPayload(holder, item, payloads);
    }
}
