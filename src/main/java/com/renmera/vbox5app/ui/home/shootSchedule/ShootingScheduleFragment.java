/*
 * Hosts the booking list under four tabs, each mapped to a date query. initFragmentView fills the
 * titles, adds a ShootListFragment child, then builds the tabs. Selecting a tab stores its index
 * and calls reFreshData on the child with the query from getQueryTime. Indexes 0 to 2 give date
 * ranges counted from the current time, and index 3 gives null, meaning no date filter. onResume
 * selects the stored index, so the chosen tab is kept when the screen is left and resumed.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.utils.TabLayoutUtil;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.foundation.BaseFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 拍摄预订列表fragment
 */
public class ShootingScheduleFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    private ShootListFragment shootListFragment;

    String[] tabTitle;
    /**
     * Index of the chosen tab. It starts at 1, which is the tab onResume selects the first time.
     */
    private int currentIndex=1;
    /**
     * Calendar shared by the two date-label helpers; getQueryTime uses its own local one.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.shooting_schedule_fragment;
    }

    @Override
    protected void initFragmentView() {

        // The titles must exist before initTabLayout reads them, and the child list must exist
        // before a tab selection can refresh it.
        iniIndicatorResources();
        initList();
        initTabLayout();

    }

    /**
     * tab
     */
    private void initTabLayout() {
        for (int i = 0; i < tabTitle.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitle[i]);
            tabLayout.addTab(tab, false);
        }

        // The tabs are added unselected, so no tab is selected before this listener exists.
        // The first load comes from onResume selecting currentIndex.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onClickIndicator(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (tabLayout != null) {
            // Indicator setup is posted to the view's message queue, so it runs after the current
            // initialisation pass.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (tabLayout != null) {
                        TabLayoutUtil.setIndicator(tabLayout, 10, 10);
                    }
                }
            });
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        shootListFragment=new ShootListFragment();
        // commitNow runs the transaction at once instead of scheduling it, so the child is added
        // before onResume can select a tab.
        getChildFragmentManager().beginTransaction().replace(R.id.container_list,shootListFragment).commitNow();

    }

    //选择指示器
    private void onClickIndicator(int position) {
        currentIndex=position;
        shootListFragment.reFreshData(getQueryTime(position));

    }

    /**
     * 获取查询的时间
     *
     * @param index
     */
    private QueryShootDateInfo getQueryTime(int index) {
        QueryShootDateInfo queryExportInfo = new QueryShootDateInfo();
        Calendar calendar = Calendar.getInstance();
        // Example relative to today D: 0 gives D−7 start of day to D−1 end of day with sort 2. 1
        // gives D start of day to D+6 end of day with sort 1. 2 gives D start of day to the start
        // of the same day one month later, with sort 1. 3 returns null, and any other index
        // returns a query with no fields set.
        switch (index) {
            case 0:
                if (queryExportInfo == null) {
                    queryExportInfo = new QueryShootDateInfo();
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.DATE, -7, -1);
                } else {
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.DATE, -7, -1);
                }
                break;
            case 1:
                if (queryExportInfo == null) {
                    queryExportInfo = new QueryShootDateInfo();
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.DATE, 0, 6);
                } else {
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.DATE, 0, 6);
                }
                break;
            case 2:
                if (queryExportInfo == null) {
                    queryExportInfo = new QueryShootDateInfo();
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.MONTH, 0, 1);
                } else {
                    setStartAndEndTime(queryExportInfo, calendar, Calendar.MONTH, 0, 1);
                }
                break;
            case 3:
                //全部
                queryExportInfo = null;
                break;
            default:
                break;
        }
        return queryExportInfo;
    }

    /**
     * 设置预定开始和结束的时间
     *
     * @param queryExportInfo
     * @param calendar
     */
    private void setStartAndEndTime(QueryShootDateInfo queryExportInfo, Calendar calendar, int calendType, int startDay, int endDay) {

        //开始时间
        setCalendarTime(calendar, calendType, startDay);
        // Both ends are offsets from the current time, because setCalendarTime resets the calendar
        // to now before adding.
        queryExportInfo.setStartRequireData(calendar.getTime());
        //结束时间
        setCalendarTime(calendar, calendType, endDay);
        queryExportInfo.setEndRequireData(calendar.getTime());
        //从选中时间的0点开始
        queryExportInfo.setShootStartTime(MyDateUtil.getDateStr(MyDateUtil.getStartTimeOfDate(queryExportInfo.getStartRequireData())));
        //按月时结束时间取选中日期的0点，否则取当天的结束时间
        if (Calendar.MONTH == calendType) {
            // For month ranges the end is the start of the end day, not its end.
            queryExportInfo.setShootEndTime(MyDateUtil.getDateStr(MyDateUtil.getStartTimeOfDate(queryExportInfo.getEndRequireData())));
        } else {
            queryExportInfo.setShootEndTime(MyDateUtil.getDateStr(MyDateUtil.getEndTimeOfDate(queryExportInfo.getEndRequireData())));
        }
        //设置排序  负数是历史的
        if (endDay > 0) {
            // Sort 1 is used when the range ends after today and sort 2 otherwise; sort 2 is also
            // what the list sends when there is no query.
            queryExportInfo.setSort(1);
        } else {
            queryExportInfo.setSort(2);
        }

    }

    /**
     * @param calendar 要设置时间的日历对象
     * @param date     从今天开始，date>0往后推date天（weeks,days）,date<0往前推date天。
     */
    public void setCalendarTime(Calendar calendar, int calendType, int date) {
        // Resetting to now on every call keeps the start and end offsets from adding up.
        calendar.setTime(new Date());
        calendar.add(calendType, date);
    }

    private void iniIndicatorResources() {
        tabTitle = new String[4];
        tabTitle[0] = mContext.getString(R.string.time_passer_week);
        tabTitle[1] = mContext.getString(R.string.time_future_week);
        tabTitle[2] = mContext.getString(R.string.time_future_month);
        tabTitle[3] = mContext.getString(R.string.time_all);
    }


    /**
     * 获取日期
     */
    public String getCommonDate(int dayIndex, boolean isSelect) {
        // Resets the shared calendar to now and moves it dayIndex days. isSelect chooses which
        // MyDateUtil formatter produces the text.
        calendar.clear();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayIndex);
        if (isSelect) {
            return MyDateUtil.chineseDayWithMonth(calendar.getTime());
        } else {
            return MyDateUtil.dayOfMonth(calendar.getTime());
        }

    }

    /**
     * 获取日期月份
     */
    public String getCommonTabTile(int dayIndex) {
        // Same day offset as getCommonDate, formatted with MyDateUtil.chineseMonth.
        calendar.clear();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayIndex);
        return MyDateUtil.chineseMonth(calendar.getTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabLayout!=null){
            // Calling select on a tab that is already selected fires onTabReselected, which does
            // nothing. So a later resume on the same tab does not reload, while the first resume
            // selects an unselected tab and triggers the load.
            tabLayout.getTabAt(currentIndex).select();
        }
    }
}
