/*
 * Binds one ticket row inside an order, showing its time span and duration, plus a checkbox and a
 * refuse/accept bar that appear only when mType is 0. Checkbox changes go to ChildCheckedListener
 * as 1 or 0 with the row position, and the parent adapter passes them upward.
 */
package com.renmera.photographer.biz.main.order.receive.waitreceive;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;
import com.renmera.vbox5app.components.utils.MyDateUtil;

import java.util.List;

public class WaitReceiveOrderItemAdapter extends BaseQuickAdapter<NewOrderListBean.Tickets, BaseViewHolder> {
    private int mType;
    private ChildCheckedListener listener;

    public WaitReceiveOrderItemAdapter(int layoutResId, @Nullable List<NewOrderListBean.Tickets> data, int mType, ChildCheckedListener listener) {
        super(layoutResId, data);
        this.mType = mType;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewOrderListBean.Tickets tickets) {
        final CheckBox viewById = helper.getView(R.id.checkbox);
        viewById.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_bottom).setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        // Concatenating with an empty string turns the numeric duration into text; registering the
        // refuse and accept views routes their clicks to the parent adapter's child-click
        // listener.
        helper.setText(R.id.tv_time, MyDateUtil.getTimeSegment(tickets.getStartTime(), tickets.getEndTime()))
                .setText(R.id.tv_duration, tickets.getDuration() + "")
                .addOnClickListener(R.id.tv_refuse)
                .addOnClickListener(R.id.tv_agree);
        // Detaching the listener first stops setChecked from firing a recycled holder's old
        // listener and reporting a change the user never made.
        viewById.setOnCheckedChangeListener(null);
        viewById.setChecked(tickets.getIsTicketChecked() == 1 ? true : false);
        viewById.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends 1 for checked and 0 for unchecked; the listener is called with no null
                // check, so a non-null one must be supplied.
                listener.isChildChecked(isChecked ? 1 : 0, helper.getPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    public interface ChildCheckedListener {
        public void isChildChecked(int isChecked, int position);
    }
}
