/*
 * Shows an order's shooting information as a list of label-and-value rows. When the view is
 * created it sets up an InfoAdapter over dataList with a divider header and footer. On every start
 * and on refreshFragment it asks InfoPresenter for the order named by the "orderId" argument. The
 * success callback rebuilds dataList from scratch and notifies the adapter, and both callbacks
 * report to refreshListener when one is set.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.utils.DateUtil;

import java.util.ArrayList;

/**
 * 拍摄信息：订单类型、订单号、拍摄主题、时间、城市、地址与客户信息
 */
public class InfoFragment extends BaseFragment<InfoView, InfoPresenter> implements InfoView {
    private RecyclerView recyclerView;
    private InfoAdapter infoAdapter;
    private ArrayList<CommonItemModel> dataList;

    @Override
    public int getResourceId() {
        return R.layout.fragment_person;
    }

    @Override
    public InfoPresenter createPresenter() {
        return new InfoPresenter(getContext());
    }

    @Override
    public InfoView createView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        // initView needs recyclerView, so the lookup must come first.
        initView();
    }

    @Override
    public void initView() {
        // The adapter works on this same list, so later clear and add calls on dataList change
        // what it shows once notifyDataSetChanged runs.
        dataList = new ArrayList<>();
        infoAdapter = new InfoAdapter(dataList, getActivity());
        infoAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        infoAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(infoAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so details reload every time the fragment starts again. If no
        // arguments bundle was set, getArguments() returns null here.
        getPresenter().getOrderDetails(getArguments().getString("orderId"));
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        getPresenter().getOrderDetails(getArguments().getString("orderId"));
    }

    @Override
    public void showExceptionMessage(String message) {
        // The refresh listener, when set, hears of the failure before the message is shown.
        if (refreshListener != null) {
            refreshListener.refreshFail();
        }
        showTost(message);
    }

    @Override
    public void getOrderSuccess(SecondOrderDetails model) {
        // Success is reported before the null check, so a null model still ends the refresh but
        // leaves the list unchanged.
        if (refreshListener != null) {
            refreshListener.refreshSuccess();
        }
        if (model == null) return;
        // Clearing first keeps repeated loads from appending duplicates. The list ends with 12
        // rows: 2 order rows, a line, 5 shooting rows, a line and 3 contact rows, plus the
        // adapter's header and footer.
        dataList.clear();
        setContentItem(getString(R.string.order_type), getOrderType(model.getNewOrderTypeCode()));
        setContentItem(getString(R.string.order_no), model.getOrderId());
        CommonItemModel divider = new CommonItemModel();
        divider.setCurrentType(2);
        dataList.add(divider);
        setContentItem(getString(R.string.subject_photography), model.getShootingName());
        setContentItem(getString(R.string.start_shoot_time), DateUtil.getDateWithOutSeconds(model.getStartTime()));
        setContentItem(getString(R.string.end_time), DateUtil.getDateWithOutSeconds(model.getEndTime()));
        setContentItem(getString(R.string.ph_city), model.getCityName());
        setContentItem(getString(R.string.detail_adress), model.getShootingAddress());
        CommonItemModel divider2 = new CommonItemModel();
        divider2.setCurrentType(2);
        dataList.add(divider2);
        setContentItem("单位名称", model.getUserCompany());
        setContentItem("对接人", model.getUserName());
        setContentItem("对接人电话", model.getUserPhone());
        infoAdapter.notifyDataSetChanged();
    }

    private void setContentItem(String currentTitle, String currentMiddle) {
        CommonItemModel commonItemModel = new CommonItemModel();
        commonItemModel.setCurrentType(6);
        commonItemModel.setCurrentTitle(currentTitle);
        commonItemModel.setCurrentMiddle(currentMiddle);
        dataList.add(commonItemModel);
    }

    private String getOrderType(String orderType) {
        // Unknown or null codes give an empty label; equals is called on the literal, so a null
        // code does not throw.
        if ("TYPE_H_10".equals(orderType)) return "体验版";
        if ("TYPE_H_11".equals(orderType)) return "基础版";
        if ("TYPE_H_12".equals(orderType)) return "营销版";
        return "";
    }
}
