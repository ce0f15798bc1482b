/*
 * Shows the details of one shooting schedule and lets the user open its order or call its
 * customer. initView reads the scheduleId extra and asks the presenter for the detail. loadSuccess
 * fills the views and stores the bean, phone and order code that the click handlers later use.
 * Tapping the order code starts an order-version query, and queryOrderVersionSuccess picks which
 * order detail screen to launch from that version and the stored bean. A failed detail load closes
 * the screen.
 */
package com.renmera.photographer.biz.schedule.plan.shootingdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.details.ex_version.ExperEditionOrderDetailsActivity;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.model.shootingdetail.ShootingDetailBean;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.ui.workbench.WorkbenchFragment;

public class ShootingDetailActivity extends BaseActivity<ShootingDetailView, ShootingDetailPresenter> implements ShootingDetailView, View.OnClickListener {

    @BindView(R.id.titie)
    TextView title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_shooting_num)
    TextView tv_shooting_num;

    @BindView(R.id.tv_original)
    TextView tv_original;

    @BindView(R.id.tv_plate)
    TextView tv_plate;

    @BindView(R.id.tv_user_company)
    TextView tv_user_company;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    private String scheduleId;
    private String phone ;
    private String orderCode;
    private ShootingDetailBean detailBean;

    @Override
    public void initView() {
        // Without an intent or a non-empty scheduleId, no request is made and the screen keeps its
        // layout defaults.
        if (getIntent() != null){
            scheduleId = getIntent().getStringExtra("scheduleId");
        }

        if (!TextUtils.isEmpty(scheduleId)) {
            getPresenter().getShootingDetail(scheduleId);
        }

        tv_order_code.setOnClickListener(this);
        tv_user_phone.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both actions depend on loadSuccess having run. Before it, phone is still null and
        // detailBean is null, so the order tap does nothing.
        switch (v.getId()){
            case R.id.tv_order_code:
                goOrderDetail();
                break;
            case R.id.tv_user_phone:
                CallUtils.callPhone(this,phone);
                break;

        }
        // Runs after the switch, so every click on any view is reported to the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only starts the version query and shows a loading toast; navigation happens later in
     * queryOrderVersionSuccess. Without a loaded detail, the tap is ignored.
     */
    private void goOrderDetail() {

        if(detailBean !=null){
                getPresenter().queryOrderVersion(detailBean.getOrderId()+"");
                ToastUtil.show(this,getString(R.string.loading));
        }

    }

    @Override
    public ShootingDetailPresenter createPresenter() {
        return new ShootingDetailPresenter();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_shooting_detail;
    }

    @Override
    public ShootingDetailView createView() {
        return this;
    }

    /**
     * A null result is ignored and leaves every field as it was, including detailBean.
     */
    @Override
    public void loadSuccess(ShootingDetailBean data) {
        if (data != null) {
            detailBean = data;
            title.setText(data.getShootingName());
            tv_time.setText(MyDateUtil.getTimeSegment(data.getShootingStartDate(), data.getShootingEndDate()));
            tv_area.setText(data.getShootingAddress());
            tv_shooting_num.setText(data.getTotalNum() + "");
            // Both percentages use the total count as the base through
            // WorkbenchFragment.getProgress and are formatted with R.string.percent. tv_original
            // uses the large count and tv_plate the origin count.
            tv_original.setText(getString(R.string.percent, WorkbenchFragment.getProgress(data.getLargeNum(), data.getTotalNum())));
            tv_plate.setText(getString(R.string.percent, WorkbenchFragment.getProgress(data.getOriginNum(), data.getTotalNum())));

            tv_user_company.setText(data.getUserCompany());
            tv_user_name.setText(data.getUserName());
            // Kept in a field so the phone click handler can use it after this method returns.
            phone = data.getUserPhone();
            tv_user_phone.setText(phone);

            orderCode = data.getOrderCode();
            tv_order_code.setText(orderCode);
        }
    }

    @Override
    public void loadFail() {
        // Closing the screen is the only failure handling, since there is nothing to show without
        // the detail.
        finish();
    }

    @Override
    public void showExceptionMessage(String msg) {

    }

    /**
     * Opens OrderDetailsActivity for any version other than 1. It passes the order id, the owner
     * as orderType, the type code and the order code as strings.
     */
    private void gotoOrderDetail() {

        Intent intent = new Intent(ShootingDetailActivity.this, OrderDetailsActivity.class);
        intent.putExtra("orderId", detailBean.getOrderId() + "");
        intent.putExtra("orderType", detailBean.getOwner()+"");
        intent.putExtra("newOrderTypeCode",detailBean.getNewOrderTypeCode());
        intent.putExtra("orderNum", detailBean.getOrderCode() + "");
        startActivity(intent);
    }

    /**
     * Picks the screen for version 1. Type code TYPE_H_10, owner 2 or owner 3 opens
     * ExperEditionOrderDetailsActivity with three flags telling which case matched; anything else
     * opens SecondOrderDetailsActivity. For example, owner 2 with another code gives isExperEdtion
     * false, isPlatform true and isCooperation false, while owner 1 with another code opens the
     * second screen. Both screens get the same four extras.
     */
    private void gotoSecondNewOrderDetail() {
        Intent intent;
        String newOrderTypeCode = detailBean.getNewOrderTypeCode();
        int owner = detailBean.getOwner();
        if("TYPE_H_10".equals(newOrderTypeCode)
                || isPlatform(owner)
                || isCooperation(owner)){
               intent = new Intent(ShootingDetailActivity.this, ExperEditionOrderDetailsActivity.class);
                intent.putExtra("isExperEdtion","TYPE_H_10".equals(newOrderTypeCode));
                intent.putExtra("isPlatform",isPlatform(owner));
                intent.putExtra("isCooperation",isCooperation(owner));
        }else{
                intent = new Intent(ShootingDetailActivity.this, SecondOrderDetailsActivity.class);
        }
        intent.putExtra("orderId", detailBean.getOrderId() + "");
        intent.putExtra("orderType", detailBean.getOwner()+"");
        intent.putExtra("newOrderTypeCode",detailBean.getNewOrderTypeCode());
        intent.putExtra("orderNum", detailBean.getOrderCode() + "");
        startActivity(intent);
    }
    @Override
    public void queryOrderVersionSuccess(OrderVersionModel data) {
        // Only a version of exactly 1 goes through gotoSecondNewOrderDetail; any other value opens
        // OrderDetailsActivity.
        if(data.getVer() == 1){
            gotoSecondNewOrderDetail();
        }else{
            gotoOrderDetail();
        }
    }
    /**
     * Owner code 3 counts as cooperation and code 2, below, as platform. These checks feed both
     * the screen choice and the extras.
     */
    private boolean isCooperation(int owner) {
        return 3 == owner;
    }

    private boolean isPlatform(int owner) {
        return 2 == owner;
    }

}
