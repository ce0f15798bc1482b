/*
 * Receive-order page nested in the order page, which splits orders into three tabs: waiting, in
 * progress and completed. onCreate builds parallel title and fragment lists once, and
 * onViewCreated finds the views and hands both lists to a pager adapter that then drives the tabs.
 * Tab selection is only reported to analytics and is not restyled.
 */
package com.renmera.photographer.biz.main.order.receive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.order.receive.receiving.ReceiveOrderListFragment;
import com.renmera.photographer.biz.main.order.receive.waitreceive.WaitReceiveOrderListFragment;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 接单页
 */
public class ReceiveOrderFragment extends BaseLazyFragment<IReceiveOrderView, ReceiveOrderPresenter> implements IReceiveOrderView, TabLayout.OnTabSelectedListener {

    private TabLayout tablayout;
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewpager_parent;
    private MyReceivePagerAdapter adapter;

    public ReceiveOrderFragment() {
    }

    /**
     * Attaches an empty arguments bundle, so the fragment has arguments from creation although no
     * values are passed.
     */
    public static ReceiveOrderFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveOrderFragment fragment = new ReceiveOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ReceiveOrderPresenter createPresenter() {
        return new ReceiveOrderPresenter();
    }

    @Override
    public IReceiveOrderView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_receive_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datas.add("待接单");
        datas.add("进行中");
        datas.add("已完成");
        // The first page uses the waiting-list fragment; the other two share one list fragment
        // type, told apart by the title string passed to newInstance.
        fragments.add(WaitReceiveOrderListFragment.newInstance("待接单"));
        fragments.add(ReceiveOrderListFragment.newInstance("进行中"));
        fragments.add(ReceiveOrderListFragment.newInstance("已完成"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        initFragment();
    }

    private void initFragment() {
        // These hand-added tabs are replaced, because setupWithViewPager below rebuilds the tab
        // list from the adapter.
        for (String data : datas) {
            tablayout.addTab(tablayout.newTab().setText(data));
        }
        tablayout.addOnTabSelectedListener(this);
        // The child fragment manager keeps the three list pages nested under this fragment.
        adapter = new MyReceivePagerAdapter(getChildFragmentManager(), datas, fragments);
        viewpager_parent.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager_parent);
    }

    private void findView(View view) {
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewpager_parent = (ViewPager) view.findViewById(R.id.viewpager_parent);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Called when a tab enters the selected state.
     *
     * @param tab The tab that was selected
     */
    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    /**
     * Unselect and reselect do nothing on this page.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showExceptionMessage(String errMsg) {

    }
}
