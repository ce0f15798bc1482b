/*
 * Lets a user pick one of three package tiers and start creating an order for it. A tab strip
 * switches the tier. Each switch refills a shared three-entry list, swaps the header image and
 * resets the create button. For tier 0 it also fetches the remaining free creation count, which
 * gates the button. Tapping the button runs a request chain: first the unpaid order count, then
 * basic info, then an activity launch whose extras depend on nowIndex. nowIndex holds the current
 * tier and is read by the tab, free-count and launch code. Views bound in bindView are released in
 * onDestroyView.
 */
package com.renmera.photographer.biz.main.creatorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.CreatActivity;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.view.indicator.FragmentContainerHelper;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.model.order.CreateOrderBean;
import com.renmera.photographer.model.order.NoPayNum;
import com.renmera.photographer.model.order.OrderPurchaseInterfaceImp;
import com.renmera.photographer.model.order.PurchaseInfo;
import com.renmera.photographer.model.order.RemainBean;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.model.relationship.GetYearPackageMember;
import com.renmera.photographer.model.relationship.GetYearPackageMemberImp;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: 签单界面
 */


public class CreatOrderFragment extends Fragment {

    /**
     * Built over createOrderBeanList by reference, so refilling that list changes what the adapter
     * shows. It carries two header views above the entries.
     */
    private CreateOrderAdapter createOrderAdapter;
    /**
     * Image header whose picture mockRecycleViewData swaps per tier. It is nulled in onDestroyView
     * so that the next view creation makes a fresh ImageView with the new context.
     */
    private ImageView headerView;
    /**
     * Created on the first getBasicInfo call and reused after that.
     */
    private GetYearPackageMember getYearPackageMemberImp;
    private PurchaseInfo dataPurchase;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returned by ButterKnife.bind in bindView. It stays null until onViewCreated has run, and
     * onDestroyView depends on it.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the button's click listener. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
        headerView = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain magicIndicator, textViewCreateOrder and recycleView, because the
        // generated binding requires all three.
        return inflater.inflate(R.layout.dialog_creat_order, container, false);
    }

    /**
     * Initial tier taken from the arguments. It must be 0 to 2, since it indexes tilte and the
     * three-tab navigator.
     */
    private int mIndex;

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set. Bundle.getInt returns 0 when "index" is absent, so a missing key
        // opens tier 0.
        mIndex = getArguments().getInt("index");
        // nowIndex starts equal to mIndex and afterwards follows tab clicks.
        nowIndex = mIndex;
        bindView(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Clears the list and refills it with three entries for tier 0, 1 or 2, and sets the matching
     * header image. Any other value leaves the list empty and keeps the previous image.
     */
    private void mockRecycleViewData(int tab)
    {
        createOrderBeanList.clear();
        // The header must exist before bindView adds it to the adapter, so it is created on the
        // first call after each view creation.
        if(headerView == null) headerView = new ImageView(getContext());
        if(tab == 0) {
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.live_gallery), R.drawable.icon_zhibo, getString(R.string.live_intro)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.joint_gallery), R.drawable.icon_pintu, getString(R.string.joint_gallery_intro)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.good_gallery), R.drawable.icon_paihang, getString(R.string.good_gallery_intro)));
            headerView.setImageResource(R.drawable.icon_tiyan);
        } else if(tab == 1) {
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.custom_gallery), R.drawable.icon_dingzhixiangce, getString(R.string.custom_gallery_intro)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.classify_gallery), R.drawable.icon_fenlei, getString(R.string.classify_gallery_intro)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.navigation_date), R.drawable.icon_yuyue, getString(R.string.navigation_date_intro_base)));
            headerView.setImageResource(R.drawable.icon_jichu);
        } else if(tab == 2){
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.no_add), R.drawable.icon_quguanggao, getString(R.string.no_add_intro)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.setting_more_active), R.drawable.icon_setting_more, getString(R.string.setting_more_active_content)));
            createOrderBeanList.add(new CreateOrderBean(getString(R.string.wechat_share_custom), R.drawable.icon_weixinfenxiang, getString(R.string.wechat_share_custom_intro)));
            headerView.setImageResource(R.drawable.icon_yingxiao);
        }
    }

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.textViewCreateOrder)
    TextView textViewCreateOrder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Tab titles, indexed by tab position and by nowIndex for the "title" extra. Its length of 3
     * matches getCount.
     */
    private String[] tilte = {"体验版","基础版","营销版"};
    /**
     * Moves the indicator's highlight when handlePageSelected is called. It only works after
     * attachMagicIndicator.
     */
    private FragmentContainerHelper containerHelper = new FragmentContainerHelper();
    private List<CreateOrderBean> createOrderBeanList;
    private OrderPurchaseInterfaceImp orderPurchaseInterfaceImp;
    /**
     * Current tier. getFree's response is ignored unless this is 0, and both launch paths choose
     * the order type and target activity from it.
     */
    private int nowIndex = 0;

    /**
     * The order of steps matters. Binding must come before any bound view is used. The list must
     * exist before mockRecycleViewData fills it, and that call must run before the adapter is
     * built so headerView is not null when it is added.
     */
    @SuppressLint("CheckResult")
    public void bindView(View view) {
        orderPurchaseInterfaceImp = new OrderPurchaseInterfaceImp();
        unbinder = ButterKnife.bind(this,view);
        createOrderBeanList = new ArrayList<>();

        mockRecycleViewData(mIndex);
        createOrderAdapter = new CreateOrderAdapter(R.layout.item_create_order,createOrderBeanList);
        createOrderAdapter.setIndex(mIndex);
        // A blank spacer dim100 tall, added first so it sits above the image header.
        View headerView2 = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dim100));
        headerView2.setLayoutParams(params);
        createOrderAdapter.addHeaderView(headerView2);
        createOrderAdapter.addHeaderView(headerView);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(createOrderAdapter);
        // Scrolls to position size()-1, which is 2 when a tier filled three entries.
        recycleView.scrollToPosition(createOrderBeanList.size()-1);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);//自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at three tabs to match tilte.
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tilte[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.bastille));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.bastille));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        containerHelper.handlePageSelected(index);//关键
                        // Order on a tab click: the indicator and adapter are updated first. Then
                        // the button state is set, asynchronously for tier 0 via getFree. Last,
                        // nowIndex changes and the list is refilled.
                        createOrderAdapter.setIndex(index);
                        if(index==0) {
                            getFree();
                        } else{
                            // Paid tiers show the button enabled in the accent colour with an
                            // empty suffix, whatever state tier 0 left it in.
                            textViewCreateOrder.setEnabled(true);
                            textViewCreateOrder.setTextColor(getResources().getColor(R.color.colorAccent));
                            textViewCreateOrder.setText(getString(R.string.create_order_1params,""));

                        }
                        nowIndex = index;
                        // Refills the list for the new tier; the header image changes with it.
                        mockRecycleViewData(nowIndex);
                        recycleView.scrollToPosition(createOrderBeanList.size()-1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(40);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected drive the indicator, both on tab clicks and for the
        // initial selection below.
        containerHelper.attachMagicIndicator(magicIndicator);

        // Starts enabled with no count. For tier 0, getFree called from onStart later replaces the
        // text and may disable the button.
        textViewCreateOrder.setEnabled(true);
        textViewCreateOrder.setTextColor(getResources().getColor(R.color.colorAccent));
        textViewCreateOrder.setText(getString(R.string.create_order_1params,""));
        containerHelper.handlePageSelected(mIndex);

        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // starts a single request chain.
        RxView.clicks(textViewCreateOrder)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   HashMap<String,String> params = new HashMap<>();
                                   // Disabled for the whole request chain. It is re-enabled on
                                   // either error, after the over-limit dialog, or after
                                   // getBasicInfo returns.
                                   textViewCreateOrder.setEnabled(false);
                                   orderPurchaseInterfaceImp.executeGetNoPayOrderCount(params)
                                           .compose(ScheduleTransformer.ScheduleTransForm())
                                           .subscribe(new Consumer<ResponseModel<NoPayNum>>() {
                                               @Override
                                               public void accept(ResponseModel<NoPayNum> responseModel) throws Exception {
                                                   // Keeps the button disabled while the follow-up
                                                   // request in getBasicInfo is pending.
                                                   textViewCreateOrder.setEnabled(false);
                                                   // The unpaid count is compared strictly, so exactly
                                                   // NO_PAY_NUMBER_LIMIT unpaid orders still proceeds
                                                   // to getBasicInfo.
                                                   if (responseModel.getData().getNoPayNum() > NO_PAY_NUMBER_LIMIT){
                                                       // The error dialog is created on the first
                                                       // over-limit tap and reused on later ones.
                                                       if (mErrorDialog == null) {
                                                           mErrorDialog = new CreateOrderErrorDialog();
                                                       }
                                                       mErrorDialog.show(getChildFragmentManager(), CreateOrderErrorDialog.class.getSimpleName());
                                                       textViewCreateOrder.setEnabled(true);
                                                   }else {
                                                       getBasicInfo();
                                                   }
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   ToastUtil.show(getActivity(), throwable.getMessage());
                                                   textViewCreateOrder.setEnabled(true);
                                               }
                                           });
                               }
                           }
                );
    }

    /**
     * The remaining free count is refreshed each time the fragment starts on tier 0, so returning
     * from a launched activity shows an updated count.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(nowIndex == 0){
            getFree();
        }
    }

    /**
     * Requests the remaining free creation count. It stores the result in data and sets the
     * button's text, colour and enabled state. Errors are swallowed, so the button keeps whatever
     * state it had.
     */
    @SuppressLint("CheckResult")
    private void getFree()
    {
        HashMap<String,String> params = new HashMap<>();
        orderPurchaseInterfaceImp.executeGetFree(params)
                .compose(ScheduleTransformer.ScheduleTransForm(getActivity()))
                .subscribe(new Consumer<ResponseModel<RemainBean>>() {
                    @Override
                    public void accept(ResponseModel<RemainBean> responseModel) throws Exception {
                        // Drops a response that arrives after the user switched to a paid tier, so
                        // it cannot overwrite that tier's button.
                        if(nowIndex!=0) return;
                        // Stored so that gotoCreateOrder can pass it as the "times" extra for tier
                        // 0.
                        data = responseModel.getData();
                        String s = getString(R.string.surplus_create_times,responseModel.getData().getRemain());
                        textViewCreateOrder.setText(getString(R.string.create_order_1params,s));
                        // Remain is compared as text: only the exact string "0" disables the
                        // button and greys it; any other value enables it.
                        if(responseModel.getData().getRemain().contentEquals("0")){
                            textViewCreateOrder.setEnabled(false);
                            textViewCreateOrder.setTextColor(getResources().getColor(R.color.grey));
                        }
                        else {
                            textViewCreateOrder.setEnabled(true);
                            textViewCreateOrder.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void getPurchaseInfo(String type){
    }

    /**
     * Stays null until the first successful getFree response. gotoCreateOrder checks for null
     * before reading it.
     */
    private RemainBean data;
    @OnClick({R.id.textViewCreateOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private void gotoCreateOrder(){
        Intent intent = new Intent();
        intent.putExtra("title",tilte[nowIndex]);
        if(nowIndex==0){
            intent.putExtra("times", data.getRemain());
            intent.putExtra("orderType", "TYPE_H_10");
        } else if(nowIndex == 1){
            intent.putExtra("orderType", "TYPE_H_11");
        } else if(nowIndex == 2){
            intent.putExtra("orderType", "TYPE_H_12");
        }
        if (nowIndex >0) {
            intent.setClass(getActivity(), OrderFactoryActivity.class);
        } else {
            intent.setClass(getActivity(), CreatActivity.class);
        }
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public void getBasicInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("orderCityCode", "shanghai");
        if (getYearPackageMemberImp == null) {
            getYearPackageMemberImp = new GetYearPackageMemberImp();
        }
        getYearPackageMemberImp.executeGetBasicInfo(params)
                .compose(ScheduleTransformer.ScheduleTransForm(getContext()))
                .subscribe(new Consumer<ResponseModel<BasicInfo>>() {
                    @Override
                    public void accept(ResponseModel<BasicInfo> responseModel) throws Exception {
                        // Launches before the button is re-enabled; for tier 0 with no free count
                        // loaded yet, nothing is launched.
                        gotoCreateOrder(responseModel.getData());
                        textViewCreateOrder.setEnabled(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show(getActivity(), throwable.getMessage());
                        textViewCreateOrder.setEnabled(true);
                    }
                });
    }

    /**
     * Builds the launch Intent from nowIndex. For example, nowIndex 2 gives title tilte[2],
     * orderType "TYPE_H_12" and OrderFactoryActivity. Tier 0 instead adds "times" and opens
     * CreatActivity.
     */
    private void gotoCreateOrder(BasicInfo basicInfo) {
        Intent intent = new Intent();
        intent.putExtra("title", tilte[nowIndex]);
        intent.putExtra("basicInfo", basicInfo);
        if(nowIndex==0){
            // If the free count is not loaded yet, this fetches it and returns without launching.
            // basicInfo is dropped, and the user has to tap again.
            if (data == null) {
                getFree();
                return;
            }
            intent.putExtra("times", data.getRemain());
            intent.putExtra("orderType", "TYPE_H_10");
        } else if(nowIndex == 1){
            intent.putExtra("orderType", "TYPE_H_11");
        } else if(nowIndex == 2){
            intent.putExtra("orderType", "TYPE_H_12");
        }
        // Tiers 1 and 2 go to OrderFactoryActivity; tier 0 goes to CreatActivity.
        if (nowIndex >0) {
            intent.setClass(getActivity(), OrderFactoryActivity.class);
        } else {
            intent.setClass(getActivity(), CreatActivity.class);
        }

        startActivity(intent);
    }

    /**
     * Reports hide and show changes to the analytics helper.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Example: 10 unpaid orders exceeds 9 and shows CreateOrderErrorDialog, while 9 passes.
     */
    public static final int NO_PAY_NUMBER_LIMIT = 9;// 未支付订单限制个数
    /**
     * Created lazily on the first over-limit response and shown with the child fragment manager.
     */
    private CreateOrderErrorDialog mErrorDialog;

    /**
     * Forwards visibility hint changes to the analytics helper.
     */
    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

}
