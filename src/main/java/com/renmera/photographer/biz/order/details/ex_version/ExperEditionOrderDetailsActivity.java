package com.renmera.photographer.biz.order.details.ex_version;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.model.order.action.OrderAction;
import com.renmera.photographer.model.order.detail.OrderDetailItem;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体验版订单
 */
public class ExperEditionOrderDetailsActivity extends BaseActivity<ExperEditionOrderDetailsView, ExperEditionOrderDetailsPresenter>
        implements ExperEditionOrderDetailsView {
    private SecondOrderDetails myData;
    private List<OrderDetailItem> orderDetailItems;
    private ExperOrderDetailsAdapter experOrderDetailsAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container_button)
    LinearLayout containerButton;
    /**
     * 是否是体验版
     */
    private boolean isExperEdtion;
    /**
     * 是否是平台单
     */
    private boolean isPlatform;
    /**
     * 是否是摄影师合作
     */
    private boolean isCooperation;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvButton1)
    TextView tvButton1;
    @BindView(R.id.tvButton2)
    TextView tvButton2;

    @Override
    public void showExceptionMessage(String msg) {
        ProgressDialogUtil.dismiss();
        showMessage(msg);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void initView() {
        orderDetailItems = new ArrayList<>();
        experOrderDetailsAdapter = new ExperOrderDetailsAdapter(orderDetailItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(experOrderDetailsAdapter);
        experOrderDetailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getTag() != null && view.getTag().toString().equals("contact_service")) {
                CallUtils.call(this, "");
            }
        });
        try {
            isExperEdtion = getIntent().getBooleanExtra("isExperEdtion", false);
            isPlatform = getIntent().getBooleanExtra("isPlatform", false);
            isCooperation = getIntent().getBooleanExtra("isCooperation", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));
            }
        });
    }

    @Override
    public void getOrderSuccess(SecondOrderDetails data) {
        ProgressDialogUtil.dismiss();
        myData = data;
        orderDetailItems.clear();
        addDivider();
        addOrderBaseInfo(myData);
        experOrderDetailsAdapter.notifyDataSetChanged();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        //订单加载出来之后保存相册ID
        PreUtil.putString(this, "albumId", myData.getAlbumId() + "");
    }

    private void addDivider() {
        OrderDetailItem item1 = new OrderDetailItem();
        item1.setItemType(OrderDetailItem.ORDER_DIVIDER);
        orderDetailItems.add(item1);
    }

    private void addOrderBaseInfo(SecondOrderDetails body) {
        OrderDetailItem orderType = new OrderDetailItem();
        orderType.setItemType(OrderDetailItem.ORDER_TOP);
        orderType.setLeftText(getString(R.string.order_type));
        if (isCooperation) {
            orderType.setRightValue(getString(R.string.friendly_build));
        } else if (isPlatform) {
            orderType.setRightValue(getString(R.string.platform_build));
        } else {
            orderType.setRightValue(getOrderVersionByType(body.getNewOrderTypeCode()));
        }
        orderDetailItems.add(orderType);

        OrderDetailItem orderNo = new OrderDetailItem();
        orderNo.setItemType(OrderDetailItem.ORDER_TOP);
        orderNo.setLeftText(getString(R.string.order_no));
        orderNo.setRightValue(body.getOrderId());
        orderDetailItems.add(orderNo);
        addWeeDivider();
        addOrderShootingInfo(body);

        if (isExperEdtion) {
            setExperienceVersion(body.getOrderState());
        }
        if (isPlatform) {
            setPlatformOrder(body.getPhotographerOrderState());
        }
        if (isCooperation) {
            setCooperation();
        }

    }

    private void setCooperation() {
        switch (myData
                .getPhotographerOrderState()) {
            case 44:
                containerButton.setVisibility(View.GONE);
                break;
            case 50:
            case 60:
            case 70:
            case 80:
                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setOnClickListener(view -> {
                    goToGalleryLink(myData.getShortUrl());
                });
                tvButton2.setText(R.string.browse_gallery);
                break;
        }
    }

    private void addOrderShootingInfo(SecondOrderDetails body) {
        OrderDetailItem subject = new OrderDetailItem();
        subject.setItemType(OrderDetailItem.ORDER_TOP);
        subject.setLeftText(getString(R.string.subject_photography));
        subject.setRightValue(body.getShootingName());
        orderDetailItems.add(subject);
        OrderDetailItem startTime = new OrderDetailItem();
        startTime.setItemType(OrderDetailItem.ORDER_TOP);
        startTime.setLeftText(getString(R.string.start_time));
        startTime.setRightValue(DateUtil.getDateWithOutSeconds(body.getStartTime()));
        orderDetailItems.add(startTime);
        OrderDetailItem endTime = new OrderDetailItem();
        endTime.setItemType(OrderDetailItem.ORDER_TOP);
        endTime.setLeftText(getString(R.string.end_time));
        endTime.setRightValue(DateUtil.getDateWithOutSeconds(body.getEndTime()));
        orderDetailItems.add(endTime);
        OrderDetailItem citiName = new OrderDetailItem();
        citiName.setItemType(OrderDetailItem.ORDER_TOP);
        citiName.setLeftText(getString(R.string.ph_city));
        citiName.setRightValue(body.getCityName());
        orderDetailItems.add(citiName);
        OrderDetailItem address = new OrderDetailItem();
        address.setItemType(OrderDetailItem.ORDER_TOP);
        address.setLeftText(getString(R.string.gallery_address1));
        address.setRightValue(body.getShootingAddress());
        orderDetailItems.add(address);
        addDivider();
        if (isExperEdtion) {
        } else {
            addContactService();
        }
    }

    private void addWeeDivider() {
        OrderDetailItem dividerView = new OrderDetailItem();
        dividerView.setItemType(OrderDetailItem.ORDER_WEE_DIVIDER);
        orderDetailItems.add(dividerView);
    }

    private void addContactService() {
        if (isPlatform) return;
        if (isCooperation) return;
        OrderDetailItem contactService = new OrderDetailItem();
        contactService.setRightValue(getString(R.string.change_order));
        contactService.setItemType(OrderDetailItem.CENTER_VALUE);
        contactService.setOnClickTag("contact_service");
        orderDetailItems.add(contactService);
    }

    private String getOrderVersionByType(String newOrderTypeCode) {
        switch (newOrderTypeCode) {
            case "TYPE_H_10":
                return getString(R.string.experience_version).concat(getString(R.string.order));
            case "TYPE_H_11":
                return getString(R.string.normal_version).concat(getString(R.string.order));
            case "TYPE_H_12":
                return getString(R.string.marketing_version).concat(getString(R.string.order));
        }
        return getString(R.string.experience_version).concat(getString(R.string.order));
    }

    private void setEDOrderStatus(SecondOrderDetails data) {
        switch (data
                .getOrderState()) {
            case 10:
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
            case 70:
            case 80:
            case 90:
                OrderDetailItem orderStatus = new OrderDetailItem();
                orderStatus.setLeftText(getString(R.string.order_status));
                orderStatus.setRightValue(getString(R.string.waiting_shooting));
                orderStatus.setItemType(OrderDetailItem.ORDER_TOP);
                orderDetailItems.add(orderStatus);
                break;
        }
    }

    public void goSettingGallery() {
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        intent.putExtra("newOrderTypeCode", myData.getNewOrderTypeCode());
        startActivity(intent);
    }

    public void goToGalleryLink(String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("loadUrl", url);
        startActivityForResult(intent, 10001);
    }

    public void setPlatformOrder(int astrictOrderState) {
        switch (astrictOrderState) {
            case 40:
                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.VISIBLE);
                tvButton1.setText(R.string.no_time);
                tvButton1.setOnClickListener(view -> refuseOrder());
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.accepte_order);
                tvButton2.setOnClickListener(view -> accepterOrder());
                break;
            case 44:
                containerButton.setVisibility(View.GONE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.order_canceled);
                break;
            case 45:
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.refused);
                break;
            case 55:

                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.browse_gallery);
                tvButton2.setOnClickListener(view -> goToGalleryLink(myData.getShortUrl()));
                break;
            case 50:
            case 60:
            case 70:
            case 80:
                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.browse_gallery);
                tvButton2.setOnClickListener(view -> goToGalleryLink(myData.getShortUrl()));
                break;


        }
    }

    private void accepterOrder() {
        getPresenter().acceptOrder(getIntent().getStringExtra("orderId"));
    }

    private void refuseOrder() {
        getPresenter().refusedOrder(getIntent().getStringExtra("orderId"));
    }

    private void setExperienceVersion(int orderState) {
        switch (orderState) {
            case 10:
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:

                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.VISIBLE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton1.setText(R.string.contact_customer_service);
                tvButton1.setOnClickListener(view -> {
                    CallUtils.call(ExperEditionOrderDetailsActivity.this, "");
                });
                tvButton2.setText(R.string.setting_gallery);
                tvButton2.setOnClickListener(view -> {
                    goSettingGallery();
                });
                break;
            case 70:
            case 80:

                containerButton.setVisibility(View.VISIBLE);
                tvButton1.setVisibility(View.GONE);
                tvButton2.setVisibility(View.VISIBLE);
                tvButton2.setText(R.string.setting_gallery);
                tvButton2.setOnClickListener(view -> {
                    goSettingGallery();
                });
                break;
            case 90:
                containerButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public ExperEditionOrderDetailsPresenter createPresenter() {
        return new ExperEditionOrderDetailsPresenter(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_exper_order_details;
    }

    @OnClick(R.id.tvButton2)
    public void onViewClicked() {
        goSettingGallery();
    }

    //取消订单
    private void cancelOrder() {
        getPresenter().cancelOrder(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void refusedOrderSuccess(OrderAction data) {
        getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void acceptOrderSuccess(OrderAction data) {
        getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void cancelOrderSuccess(OrderAction data) {
        getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));

    }

    @Override
    public ExperEditionOrderDetailsView createView() {
        return this;
    }
}
