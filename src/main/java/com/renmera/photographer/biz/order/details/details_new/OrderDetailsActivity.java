/*
 * Fills labelled text views with order details. The order number comes straight from the intent;
 * the other fields are filled after the presenter's getOrderDetail answers in
 * getOrderDetailSuccess. The order type code starts from the intent and is replaced by the
 * server's value when that is present. The toolbar's right button passes the current id and code
 * to SettingActivity. Each line is shown as label, full-width colon and value, with null values
 * shown blank.
 */
package com.renmera.photographer.biz.order.details.details_new;

import android.content.Intent;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.OrderDetailsPresenter;
import com.renmera.photographer.biz.order.details.market_version.OrderDetailsView;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.detail.OrderDetailModel;

/**
 * 订单详情（旧版订单，以及刚创建、刚加入的订单）
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView {
    private String orderId;
    private String newOrderTypeCode;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        newOrderTypeCode = getIntent().getStringExtra("newOrderTypeCode");
        setValue(R.id.tv_order_num, getString(R.string.order_no), getIntent().getStringExtra("orderNum"));
        getPresenter().getOrderDetail(orderId, getIntent().getStringExtra("orderType"));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setRightText(R.string.setting_gallery);
        // Reads orderId and newOrderTypeCode when tapped, so a code updated by the detail reply is
        // the one sent.
        VToolbar.setRightOnClickView(v -> {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("newOrderTypeCode", newOrderTypeCode);
            startActivity(intent);
        });
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailModel data, String type) {
        // A null reply leaves the labels as they were, with only the order number filled.
        if (data == null) return;
        // Keeps the intent's code when the reply has none.
        if (data.getNewOrderTypeCode() != null) {
            newOrderTypeCode = data.getNewOrderTypeCode();
        }
        setValue(R.id.tv_order_title, getString(R.string.subject_photography), data.getHeadTitle());
        setValue(R.id.tv_order_type, getString(R.string.order_type), getOrderType(newOrderTypeCode, type));
        setValue(R.id.tv_order_state, getString(R.string.order_status), data.getStateStr());
        setValue(R.id.tv_order_start, getString(R.string.start_time), data.getShootingTimeStart());
        setValue(R.id.tv_order_end, getString(R.string.end_time), data.getShootingTimeEnd());
        setValue(R.id.tv_order_city, getString(R.string.ph_city), data.getCityName());
        setValue(R.id.tv_order_address, getString(R.string.gallery_address1), data.getShootingAddress());
    }

    private void setValue(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + "：" + (value == null ? "" : value));
    }

    /**
     * type 为订单归属：2 平台单，3 合作单，其余按订单版本
     */
    private String getOrderType(String orderTypeCode, String type) {
        // Ownership type wins over version: type "2" shows the platform label whatever the code
        // is. With another type, TYPE_H_11 and TYPE_H_12 pick their version labels, and anything
        // else, null included, falls back to the experience version.
        if ("2".equals(type)) return getString(R.string.platform_build);
        if ("3".equals(type)) return getString(R.string.friendly_build);
        if ("TYPE_H_11".equals(orderTypeCode)) return getString(R.string.normal_version);
        if ("TYPE_H_12".equals(orderTypeCode)) return getString(R.string.marketing_version);
        return getString(R.string.experience_version);
    }

    @Override
    public void showExceptionMessage(String e) {
        showMessage(e);
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public OrderDetailsView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_details_new;
    }
}
