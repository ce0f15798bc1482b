/*
 * Order page fragment with two top tabs, each backed by a child fragment: orders to receive and
 * self-created orders. onCreate builds the title and fragment lists once, then onViewCreated finds
 * the views and wires a pager adapter to them. As the selection moves, the tab listener restyles
 * each tab's custom view by switching its underline and text colour. A search icon opens the order
 * search screen, and the lazy-visibility hooks only defer to BaseLazyFragment.
 */
package com.renmera.photographer.biz.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.order.receive.ReceiveOrderFragment;
import com.renmera.photographer.biz.order.OrderListFragment;
import com.renmera.photographer.biz.order.search.SearchOrderActivity;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 订单页
 */
public class OrderFragment extends BaseLazyFragment<IOrderView, OrderPresenter> implements IOrderView, TabLayout.OnTabSelectedListener {
    private TabLayout tablayout;
    /**
     * Tab titles, kept in the same order as fragments, so index i of both lists describes one
     * page.
     */
    private List<String> datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewpager_parent;
    private MyPagerAdapter adapter;
    private ImageView iv_search;

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public IOrderView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled here rather than in onViewCreated, so the lists are built once per fragment
        // instance; filling them on each view creation would add the pages again.
        datas.add("接单");
        datas.add("自建单");
        fragments.add(ReceiveOrderFragment.newInstance());
        fragments.add(new OrderListFragment());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        initFragment();
    }

    private void initFragment() {
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        adapter = new MyPagerAdapter(getChildFragmentManager(), datas, fragments, getActivity());
        viewpager_parent.setAdapter(adapter);
        tablayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be attached
        // after this call or they would be dropped.
        tablayout.setupWithViewPager(viewpager_parent);
        for (int i = 0; i < datas.size(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            if (tabAt != null) {
                // Puts in the layout holding the title text and the underline that the selection
                // callbacks toggle.
                tabAt.setCustomView(adapter.getPageView(i));
                //默认选中第一个
                if (i == 0) {
                    // setupWithViewPager has already selected the pager's current tab, before any
                    // custom view existed. Selecting it again here reaches onTabReselected, which
                    // gives the first tab its highlighted style.
                    tabAt.select();
                }
            }
        }
    }

    private void findView(View view) {
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewpager_parent = (ViewPager) view.findViewById(R.id.viewpager_parent);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        // Opens the search screen, then reports the click to the analytics helper.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                gotoSearchActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void gotoSearchActivity() {
        Intent intent = new Intent(getActivity(), SearchOrderActivity.class);
        startActivity(intent);
    }


    /**
     * Both visibility hooks only defer to BaseLazyFragment; this page loads nothing when it
     * becomes visible.
     */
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
        // A tab without a custom view, as during setupWithViewPager, is only tracked and not
        // styled.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView mTvText = (TextView) customView.findViewById(R.id.choose_icon_tab_tv);
            View mTvLine = customView.findViewById(R.id.line);
            mTvLine.setVisibility(View.VISIBLE);
            // Relies on getActivity() being non-null, which holds only while the fragment is
            // attached.
            mTvText.setTextColor(getActivity().getResources().getColor(R.color.color_EA111C));
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses onTabSelected: it hides the underline and greys the title, and sends nothing to
        // analytics.
        View cutomView = tab.getCustomView();
        if (cutomView != null) {
            TextView mTvText = (TextView) cutomView.findViewById(R.id.choose_icon_tab_tv);
            View mTvLine = cutomView.findViewById(R.id.line);
            mTvLine.setVisibility(View.GONE);
            mTvText.setTextColor(getActivity().getResources().getColor(R.color.colorAAAAAA));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Uses the same styling as a selection, because initFragment's select() call on the
        // already-selected first tab arrives here.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView mTvText = (TextView) customView.findViewById(R.id.choose_icon_tab_tv);
            View mTvLine = customView.findViewById(R.id.line);
            mTvLine.setVisibility(View.VISIBLE);
            mTvText.setTextColor(getActivity().getResources().getColor(R.color.color_EA111C));
        }
    }

    @Override
    public void initView() {

    }


    @Override
    public void showExceptionMessage(String errMsg) {

    }
}
