/*
 * Shows a read-only list of the current order's shooting settings: order version, whether the user
 * joins the shoot, then theme, start and end time, city and address. initView builds the adapter
 * with a divider header and footer and renders the order once. It also subscribes to the
 * "isVisibleToUser" bus event so the order is rendered again on each event, and onDestroyView
 * disposes that subscription. getOrderSuccess rebuilds the whole row list from the static order
 * held by OrderFactoryActivity.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.biz.order.details.market_version.shoot_info.InfoAdapter;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.AppOrder;
import com.renmera.photographer.utils.ProgressDialogUtil;
import com.renmera.photographer.utils.RxBus;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class PhInfoFragment extends BaseFragment<PhInfoView, PhInfoPresenter> implements PhInfoView {

    @Nullable
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    private InfoAdapter infoAdapter;
    private ArrayList<CommonItemModel> dataList;
    private Disposable visibleDisposable;

    public PhInfoFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_person;
    }

    @Override
    public PhInfoPresenter createPresenter() {
        return new PhInfoPresenter(getContext());
    }

    @Override
    public PhInfoView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        dataList = new ArrayList<>();
        infoAdapter = new InfoAdapter(dataList, getActivity());
        infoAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        infoAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(infoAdapter);
        getOrderSuccess(OrderFactoryActivity.getAppOrder());
        if (getActivity() != null) {
            // The subscription is made only while an activity is attached and is kept so
            // onDestroyView can dispose it; each event re-reads the order and ignores the event's
            // string.
            visibleDisposable = RxBus.get().register("isVisibleToUser", String.class)
                    .subscribe(type -> {
                        getOrderSuccess(OrderFactoryActivity.getAppOrder());
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is destroyed stops bus events from rebuilding rows for a view
        // that is going away.
        if (visibleDisposable != null) {
            visibleDisposable.dispose();
            visibleDisposable = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("AlibabaUndefineMagicConstant")
    public void getOrderSuccess(AppOrder appOrder) {
        // The progress dialog is dismissed before the checks, so it closes even when the method
        // returns early for a null order or a detached fragment.
        ProgressDialogUtil.dismiss();
        if (appOrder == null || getActivity() == null) return;
        // Clearing first makes repeated calls replace the rows instead of appending duplicates.
        dataList.clear();
        //订单类型
        setContentItem(getString(R.string.order_create_settings), getOrderType(appOrder.getNewOrderType()));
        //是否自己参与拍摄
        setContentItem(getString(R.string.if_self_join_photo), getString(appOrder.isSelfIsJoin() ? R.string.yes : R.string.no));
        //分割线
        CommonItemModel commonItemModel = new CommonItemModel();
        // Type 2 is a divider row between the two order flags and the shoot details; type 6 rows
        // from setContentItem carry a title and a middle value.
        commonItemModel.setCurrentType(2);
        dataList.add(commonItemModel);
        //拍摄主题
        setContentItem(getString(R.string.subject_photography), appOrder.getShootingName());
        //开拍时间
        setContentItem(getString(R.string.start_shoot_time), appOrder.getEarliestStartTime());
        //结束时间
        setContentItem(getString(R.string.end_time), appOrder.getLatestEndTime());
        //拍摄城市
        setContentItem(getString(R.string.ph_city), appOrder.getCityName());
        //详细地址
        setContentItem(getString(R.string.detail_adress), appOrder.getShootingAddress());
        infoAdapter.notifyDataSetChanged();
    }

    private void setContentItem(String currentTitle, String currentMiddle) {
        CommonItemModel commonItemModel = new CommonItemModel();
        commonItemModel.setCurrentType(6);
        commonItemModel.setCurrentTitle(currentTitle);
        commonItemModel.setCurrentMiddle(currentMiddle);
        dataList.add(commonItemModel);
    }


    //订单版本类型,
    @SuppressWarnings("AlibabaSwitchStatement")
    public String getOrderType(String orderType) {
        // The order type must be non-null because switching on a null String throws
        // NullPointerException; an unknown version gives an empty label.
        switch (orderType) {
            case "TYPE_H_10":
                return "体验版";
            case "TYPE_H_11":
                return "基础版";
            case "TYPE_H_12":
                return "营销版";
        }
        return "";
    }
}
