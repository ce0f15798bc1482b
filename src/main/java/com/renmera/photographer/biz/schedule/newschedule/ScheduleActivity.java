/*
 * Two-page schedule screen. Each tab title selects the pager page at the same index. A back button
 * closes the activity, and an add button is shown or hidden from the device connection status.
 * Tapping add asks for the status again and, when connected, starts a new shoot through
 * getRecentShoot, using the injected ViewModel factory.
 */
package com.renmera.photographer.biz.schedule.newschedule;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.CustomViewPager;
import com.renmera.photographer.biz.schedule.FragAdapter;
import com.renmera.photographer.biz.schedule.idle.IdleFragment;
import com.renmera.photographer.biz.schedule.plan.PlaningFragment;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.components.utils.getRecentShoot;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Hosts two tabs, the shooting schedule and the calendar, over a pager. The add button is shown
 * only while the connection status is 2 (connected).
 */
public class ScheduleActivity extends BaseAppCompatActivity {

    /**
     * Injected before use and passed on in showCreateOrderView, so a click on add relies on
     * injection having run.
     */
    @Inject
    ViewModelProvider.Factory                     factory;
    /**
     * The title order must match the fragment order in initViewPager, because title index i
     * selects page i.
     */
    String[]                                      tabName = {"拍摄日程", "日历"};
    @BindView(R.id.tabIndicator)
    MagicIndicator                      mTabIndicator;
    @BindView(R.id.viewPager)
    CustomViewPager  mViewPager;



    @BindView(R.id.add_schedule)
    TextView mTvAddSchedule;

    /**
     * Page 0 holds PlaningFragment and page 1 holds IdleFragment, matching tabName.
     */
    ArrayList<Fragment> mFragments;



    /**
     * The pager gets its adapter before initTab binds the tab strip to it. The connection check
     * then sets the add button's starting visibility.
     */
    @Override
    public void initView() {
        initViewPager();
        initTab();
        checkVboxConnect();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Left empty, so any message passed here is dropped.
     */
    @Override
    public void showExceptionMessage(String message) {

    }


    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new PlaningFragment());
        mFragments.add(new IdleFragment());
        FragAdapter mAdapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * tab的初始化
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The number of titles comes from tabName, not from mFragments. The two arrays
                // must stay the same length.
                return tabName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabName[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                // The line indicator is built but hidden, so only the title colors (color999999
                // for normal, black for selected) show which tab is selected.
                indicator.setVisibility(View.GONE);
                return indicator;
            }

        });
        mTabIndicator.setNavigator(commonNavigator);
        // Binding keeps the selected title in step when the user swipes the pager.
        ViewPagerHelper.bind(mTabIndicator, mViewPager);
    }


    private void checkVboxConnect() {
        VboxUtil vboxUtil = new VboxUtil(this);
        vboxUtil.VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
            @Override
            public void connected(int netWorkState) {
                // Only status 2 shows the add button; any other value hides it.
                if (netWorkState == VboxUtil.STATE_CONNECT) {
                    setAddVboxBtnShow(true);
                } else {
                    setAddVboxBtnShow(false);
                }
            }
        });
    }

    /**
     * The null check covers a status callback that arrives after unbind has cleared
     * mTvAddSchedule.
     */
    public void setAddVboxBtnShow(boolean isShow) {
        if (mTvAddSchedule != null) {
            if (isShow) {
                mTvAddSchedule.setVisibility(View.VISIBLE);
            } else {
                mTvAddSchedule.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Disabling clicks until the status callback arrives stops repeated taps from starting more
     * than one status check. The callback enables it again.
     */
    @OnClick(R.id.add_schedule)
    public void onViewClicked() {
        VboxUtil vboxUtil = new VboxUtil(this);
        ToastUtil.show(this, "正在新建拍摄...");
        mTvAddSchedule.setClickable(false);
        vboxUtil.VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
            @Override
            public void connected(int netWorkState) {

                // The view binding nulls this field on unbind, so a late callback returns early.
                if (mTvAddSchedule == null) {
                    return;
                }
                mTvAddSchedule.setClickable(true);
                // There are three outcomes: STATE_CONNECT starts creation, STATE_HAS_WHITE does
                // nothing, and any other status shows the not-connected toast.
                if (netWorkState == VboxUtil.STATE_CONNECT) {

                    //相机连接正常
                    showCreateOrderView();
                } else if (netWorkState != VboxUtil.STATE_HAS_WHITE) {
                    ToastUtil.show(ScheduleActivity.this, "相机未连接,无法新建拍摄..");
                }
            }
        });
    }


    private void showCreateOrderView() {
        // The trailing true is passed as getRecentShoot's third constructor argument.
        // createShootWithCheckRecentShoot then carries out the creation.
        getRecentShoot getRecentShoot = new getRecentShoot(factory, this, true);
        getRecentShoot.createShootWithCheckRecentShoot();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_schedule;
    }


}
