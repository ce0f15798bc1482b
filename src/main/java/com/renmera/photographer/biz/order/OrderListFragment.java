/*
 * Hosts the order list screen: a strip of four status tabs over a ViewPager whose pages are
 * EachOrderTypeFragment instances, plus a toolbar search view that is built and then hidden.
 * onCreate fills tabName from string resources, and onViewCreated calls initView, which builds the
 * toolbar, then the tab navigator, then the pager. tabName is shared state: its length sets both
 * the tab count and the page count, and tab i matches page i because both are built from the same
 * array in index order. The fragment acts as its own OrderView and creates an OrderPresenter for
 * the BaseFragment base.
 */
package com.renmera.photographer.biz.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.search.SearchOrderActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.CreateOrderFragment;
import com.renmera.photographer.framework.view.Search2View;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderView, OrderPresenter> implements OrderView {
    @BindView(R.id.VToolbar)
    VToolbar VToolbar;

    @BindView(R.id.tabIndicator)
    MagicIndicator tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Search2View searchViewWithRightImage;

    /**
     * Filled in onCreate, which runs before onViewCreated, so initTab and initViewPager can read
     * its length and titles.
     */
    String[] tabName;

    private OrderFragmentAdapter orderFragmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds four titles at indexes 0 to 3; changing the count here changes both the number of
        // tabs and the number of pages built in initViewPager.
        tabName = new String[4];
        tabName[0] = getString(R.string.waiting_confirm);
        tabName[1] = getString(R.string.to_be_complete);
        tabName[2] = getString(R.string.on_going);
        tabName[3] = getString(R.string.complete);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showExceptionMessage(String promptMessage) {
        // Errors reported through OrderView are shown as a toast.
        showTost(promptMessage);
    }

    @Override
    public void initView() {
        // Uses the views bound through @BindView, so it must run after the view exists, which is
        // why onViewCreated calls it.
        initToolbar();
        initTab();
        initViewPager();
    }

    private void initViewPager() {
        // Builds one page per tab, and page i gets the argument "orderType" set to its index as a
        // string; for example, the third tab's page receives "2".
        List<EachOrderTypeFragment> orderTypeFragmentList = new ArrayList<>();
        for (int i = 0; i < tabName.length; i++) {
            EachOrderTypeFragment eachOrderTypeFragment = new EachOrderTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderType", String.valueOf(i));
            eachOrderTypeFragment.setArguments(bundle);
            orderTypeFragmentList.add(eachOrderTypeFragment);
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), orderTypeFragmentList);
        viewPager.setAdapter(orderFragmentAdapter);
        viewPager.setCurrentItem(0);
    }

    private void initToolbar() {
        searchViewWithRightImage = new Search2View(getContext());
        // The field is not focusable, so a tap does not raise the keyboard; instead it fires the
        // click listener below, which opens the search screen.
        searchViewWithRightImage.getEditTextSearch().setFocusable(false);
        searchViewWithRightImage.getEditTextSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the search activity only while this fragment is visible, added, resumed
                // and not detached, so a click that arrives after the fragment leaves the screen
                // does nothing.
                if (OrderListFragment.this.isVisible() && OrderListFragment.this.isAdded() && OrderListFragment.this.isResumed() && !OrderListFragment.this.isDetached()) {
                    startActivity(new Intent(getActivity(), SearchOrderActivity.class));
                }
            }
        });
        searchViewWithRightImage.setImageViewAddOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateOrderView();
            }
        });
        VToolbar.addView(searchViewWithRightImage);
        // The search view is added to the toolbar but the toolbar is set to GONE, so neither the
        // search field nor its add image shows while it stays hidden.
        VToolbar.setVisibility(View.GONE);
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tab titles across the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.mine_shaft));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabName[i]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws a rounded line of radius 10 whose colour matches the selected title
                // colour, with accelerating and decelerating motion at its ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(10);
                indicator.setStartInterpolator(new AccelerateInterpolator(2.5f));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.5f));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });

        tab.setNavigator(commonNavigator);
        // Links the indicator to the pager so that page changes move the indicator and the title
        // selection.
        ViewPagerHelper.bind(tab, viewPager);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_list;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    private void showCreateOrderView() {
        CreateOrderFragment createOrderFragment = new CreateOrderFragment();
        // Shows the create-order dialog through the host activity's fragment manager under the tag
        // "createOrder"; getActivity must be non-null here.
        createOrderFragment.show(getActivity().getSupportFragmentManager(), "createOrder");
    }

    @Override
    public OrderView createView() {
        // The fragment serves as the view its presenter talks to.
        return this;
    }

}
