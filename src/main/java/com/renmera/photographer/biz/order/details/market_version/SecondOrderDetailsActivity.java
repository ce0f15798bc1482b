/*
 * Shows one order's details as three swipeable pages (cost, person and info) under a tab strip,
 * with pull-to-refresh and a toolbar action that opens SettingActivity. The order id and all
 * launching intent extras come from the intent, and the extras are handed to every page as its
 * arguments. Two kinds of callback feed back in. getSuccess stores the order type code and decides
 * whether the toolbar action text shows. refreshSuccess or refreshFail stop the spinner that a
 * pull started. The presenter is built in createPresenter with this activity as its view.
 */
package com.renmera.photographer.biz.order.details.market_version;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Dimension;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.cost_detail.CostFragment;
import com.renmera.photographer.biz.order.details.market_version.shoot_info.InfoFragment;
import com.renmera.photographer.biz.order.details.market_version.shoot_person.PersonFragment;
import com.renmera.photographer.biz.schedule.NoAniViewPager;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.model.order.detail.OrderDetailModel;
import com.renmera.photographer.utils.PxTransformer;

import java.util.ArrayList;
import java.util.List;

public class SecondOrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView ,CostFragment.GetnewOrderTypeCodeListener,BaseFragment.RefreshListener{

    /**
     * Tab labels from R.array.submit_title_array. Its length sets the tab count, and tab i selects
     * page i, so its order must match the page order built in initViewPager.
     */
    String[] title;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoAniViewPager viewPager;
    /**
     * Read from the "orderId" extra in initView and forwarded to SettingActivity; it is null if
     * the launching intent lacks that extra.
     */
    private String mOrderId;
    /**
     * The three page fragments in tab order; the pager adapter serves them by position.
     */
    private List<BaseFragment> fragmentList;

    /**
     * Last non-empty order type code received in getSuccess. It stays null until one arrives and
     * is passed to SettingActivity on each toolbar click.
     */
    private String newOrderTypeCode;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void initView() {
        mOrderId = getIntent().getStringExtra("orderId");
        // Must be loaded before initTabIndicator, whose adapter reads title.length and
        // title[index].
        title = getResources().getStringArray(R.array.submit_title_array);
        initTabIndicator();
        // Pages are created here, before initRefresh. The refresh listener set in initToolbar
        // asks the pager's adapter for the current page only when a refresh fires.
        initViewPager();
        initRefresh();

    }

    /**
     * Only sets the spinner colour; the refresh listener itself is attached in initToolbar.
     */
    private void initRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        //右上角文字待订单状态返回后设置
        VToolbar.setRightText("");
        // Opens SettingActivity with the order id and type code, then reports the click to
        // SensorsDataAutoTrackHelper.
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goSettingGallery();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A pull reloads only the page that is showing; the other pages keep their current data.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is taken from the adapter, which returns the fragment it currently
                // holds for that position, including one restored from saved state. The spinner
                // is stopped by refreshSuccess or refreshFail.
                ((BaseFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).refreshFragment();
            }
        });
    }

    /**
     * 前往相册设置
     */
    private void goSettingGallery() {
        // newOrderTypeCode holds whatever getSuccess last stored, so a click before any code
        // arrives sends a null "newOrderTypeCode" extra.
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("newOrderTypeCode",newOrderTypeCode);
        startActivity(intent);
    }

    private void initViewPager() {
        CostFragment  costFragment        =new CostFragment();
        // Each page gets the launching intent's extras as its arguments, so all three can read the
        // same order id.
        costFragment.setArguments(getIntent().getExtras());
        PersonFragment personFragment     =new PersonFragment();
        personFragment.setArguments(getIntent().getExtras());
        InfoFragment   infoFragment    =new InfoFragment();
        infoFragment.setArguments(getIntent().getExtras());
        fragmentList=new ArrayList<>();
        fragmentList.add(costFragment);
        fragmentList.add(personFragment);
        fragmentList.add(infoFragment);
        // getItem returns the prebuilt instances by position, so fragmentList order is the page
        // order: 0 cost, 1 person, 2 info.
        viewPager.setAdapter( new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        });
        viewPager.setCurrentItem(0);
        // With three pages, the farthest neighbour is two away, so a limit of 3 keeps every
        // created page alive and tab switches do not rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }


    protected void initTabIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color555555));
                simplePagerTitleView.setTextSize(Dimension.SP, 12);
                // index is the tab position. It picks the label from title and, on click, the page
                // at the same position in the pager.
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is a fixed 20 dp wide, converted to pixels with PxTransformer.
                indicator.setLineWidth(PxTransformer.dp2px(SecondOrderDetailsActivity.this, 20));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that page changes move the selected tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }



    @Override
    public void getOrderDetailSuccess(OrderDetailModel data, String type) {

    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }



    /**
     * A null or empty code leaves the stored code unchanged. Status 70, 80 or 90 clears the
     * toolbar's right text. Any other status, for example 20, shows R.string.setting_gallery.
     */
    @Override
    public void getSuccess(String newOrderTypeCode, int orderStatus) {
            if (!TextUtils.isEmpty(newOrderTypeCode))
            {
                this.newOrderTypeCode = newOrderTypeCode;
            }
            if (orderStatus == 70 || orderStatus == 80 || orderStatus == 90 ) {
                VToolbar.setRightText("");
            }else {
                VToolbar.setRightText(R.string.setting_gallery);
            }
    }

    /**
     * Both refresh callbacks only stop the spinner. The null check covers a call arriving after
     * the view binding's unbind has set swipeRefreshLayout to null.
     */
    @Override
    public void refreshSuccess() {
        if (swipeRefreshLayout != null)
        {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshFail() {
        if (swipeRefreshLayout != null)
        {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public OrderDetailsView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_detail;
    }
}
