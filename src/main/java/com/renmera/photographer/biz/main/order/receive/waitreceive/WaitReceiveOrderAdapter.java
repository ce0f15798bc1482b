/*
 * Binds each pending order into a row whose nested vertical list shows that order's tickets under
 * a header with title, order number, address and an order checkbox. mType picks the mode: at 0 the
 * checkboxes are shown and taps do not navigate, while any other value turns header and ticket
 * taps into navigation to the order detail screen. Header and ticket checkbox changes both go to
 * the ParaentCheckedListener as parent row position plus ticket position. A ticket's refuse and
 * accept buttons call the presenter's showDialog with that ticket's id.
 */
package com.renmera.photographer.biz.main.order.receive.waitreceive;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.order.receive.detail.NewOrderDetailActivity;
import com.renmera.photographer.model.order.newOrder.list.NewOrderListBean;

import java.util.Arrays;
import java.util.List;

public class WaitReceiveOrderAdapter extends BaseQuickAdapter<NewOrderListBean.NewOrderBean, BaseViewHolder> {

    private Context mContext;
    private int mType;
    private ParaentCheckedListener listener;
    /**
     * checkBox and adapter are reassigned on every bind, so they refer only to the most recently
     * bound row.
     */
    private CheckBox checkBox;
    /**
     * Shared by all rows and overwritten on each ticket checkbox change, so it holds only the last
     * reported ticket position.
     */
    private int childPosition;
    private boolean isChildUnCheck;
    private WaitReceiveOrderListPresenter mPresent;
    private WaitReceiveOrderItemAdapter adapter;

    public WaitReceiveOrderAdapter(int layoutResId, @Nullable List<NewOrderListBean.NewOrderBean> data, Context mContext, int mType, ParaentCheckedListener listener, WaitReceiveOrderListPresenter mPresent) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mType = mType;
        this.listener = listener;
        this.mPresent = mPresent;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewOrderListBean.NewOrderBean orderBean) {
        helper.addOnClickListener(R.id.ll_all);
        // A fresh header view and inner adapter are built on each bind, so no listener from a
        // recycled row carries over.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_new_order_item, null);
        checkBox = (CheckBox) headerView.findViewById(R.id.checkbox);
        TextView tv_title = (TextView) headerView.findViewById(R.id.tv_title);
        TextView tv_orderNum = (TextView) headerView.findViewById(R.id.tv_orderNum);
        TextView tv_location = (TextView) headerView.findViewById(R.id.tv_location);
        checkBox.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        // The stored checked state is applied before the change listener is attached below, so
        // restoring it reports nothing to the parent listener.
        checkBox.setChecked(orderBean.getIsOrderChecked() == 1 ? true : false);
        final RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mType != 0) {
                    goDetail(orderBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter = new WaitReceiveOrderItemAdapter(R.layout.item_new_order_item, orderBean.getTickets(), mType,

                new WaitReceiveOrderItemAdapter.ChildCheckedListener() {
                    @Override
                    public void isChildChecked(int isChecked, int position) {
                        childPosition = position;
                        if (listener != null) {
                            // Reports the outer row's current holder position together with the
                            // ticket's position inside this order.
                            listener.isParentChecked(isChecked == 1, helper.getPosition(), childPosition);
                        }

                    }
                });
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerView);
        tv_title.setText(orderBean.getTitle());
        tv_orderNum.setText(orderBean.getOrderNo());
        tv_location.setText(orderBean.getAddress());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {

                    // A header toggle always reports ticket position 0.
                    listener.isParentChecked(isChecked, helper.getPosition(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mType != 0) {
                    goDetail(orderBean);

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Wraps the tapped ticket's id in a one-element array; Arrays.toString turns an id
                // of 42 into "[42]", the string handed to the presenter.
                int[] id = new int[]{orderBean.getTickets().get(position).getId()};
                switch (view.getId()) {
                    case R.id.tv_refuse:
                        if (mPresent != null) {
                            // Action code 1 marks rejection; the accept branch below passes 2.
                            mPresent.showDialog("确认拒绝该订单？", "拒绝", 1, Arrays.toString(id));

                        }
                        break;
                    case R.id.tv_agree:
                        if (mPresent != null) {
                            mPresent.showDialog("确认接受该订单？", "接受", 2, Arrays.toString(id));
                        }
                        break;

                }


            }
        });

    }

    public interface ParaentCheckedListener {
        public void isParentChecked(boolean isChecked, int parentPosition, int childPosition);

    }

    private void goDetail(NewOrderListBean.NewOrderBean orderFlowProcessBean) {
        Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
        intent.putExtra("orderId", orderFlowProcessBean.getOrderId());
        // Only reached when mType is non-zero: mType 1 sends state "1", and any other value, such
        // as 2, sends "3".
        intent.putExtra("state", mType == 1 ? "1" : "3");
        mContext.startActivity(intent);
    }

}
