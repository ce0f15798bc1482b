/*
 * Shows a photographer's month calendar of free and booked days on a two-page vertical pager: the
 * calendar is on top and the selected day's details and orders are below. A refresh, run by
 * pull-to-refresh and on every onStart, fetches all orders and the current month's free days
 * together. It stores them in mOrderDays and mFreeDays, then recomputes mCurrentDay's state and
 * redraws. Selecting a day renders one of three panels: FREE offers a cancel behind a confirmation
 * dialog, NOMAL offers marking the day available, and ORDER lists the orders covering it. After
 * the presenter reports a set or cancel succeeded, the month's free days are fetched again so the
 * calendar catches up.
 */
package com.renmera.photographer.biz.schedule.idle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.addSchedule.AddScheduleActivity;
import com.renmera.photographer.biz.schedule.idle.calendar.CustomCalendar;
import com.renmera.photographer.biz.schedule.idle.calendar.CustomCalendarDate;
import com.renmera.photographer.biz.schedule.idle.calendar.DateState;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.viewPager.VerticalViewPager;
import com.renmera.photographer.framework.view.viewPager.transforms.DefaultTransformer;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;
import com.renmera.photographer.model.schedule.QueryScheduleBean;
import com.renmera.photographer.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own IdleView, since createView returns this. It also listens for calendar day
 * selection, calendar page changes and swipe refresh.
 */
public class IdleFragment extends BaseFragment<IdleView, IdlePresenter>
        implements IdleView, CustomCalendar.DateSelectedListener,
        CustomCalendar.MonthPagerChangedListener , SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "pino";
    @BindView(R.id.txtDate)
    TextView mTxtDate;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager mVerticalViewPager;
    Unbinder unbinder;
    View mOvalOrder;
    TextView mTvOrderMsg;
    TextView mTvOrderChange;
    RecyclerView mList;
    RelativeLayout mRlMsg;
    CustomCalendar mCalendar;
    private View mTopView;
    private View mBottomView;
    /**
     * Free days as formatted date strings, matched against DateUtil.getFormatDate of a day.
     * Cleared and refilled on each free-day result.
     */
    private ArrayList<String> mFreeDays = new ArrayList<>();
    /**
     * All orders from the last refresh, replaced by the list object that refresh receives.
     */
    private ArrayList<QueryAllOrderBean> mOrderDays = new ArrayList<>();
    /**
     * The adapter is built with this same list object, and the code only clears and refills it in
     * place and then notifies. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<QueryAllOrderBean> mCurrentOrderDays = new ArrayList<QueryAllOrderBean>();
    /**
     * Starts as today in NOMAL state until the first free-day result recomputes it.
     */
    private CustomCalendarDate mCurrentDay = new CustomCalendarDate(new Date(), DateState.NOMAL);
    private OrderListAdapter mOrderListAdapter;
    private CancelDialog mCancelDialog;
    @BindView(R.id.idle_swipeLayout)
    SimpleSwipeRefreshLayout mAddSwipeLayout;

    @Override
    public IdlePresenter createPresenter() {
        return new IdlePresenter(getActivity());
    }

    @Override
    public void showExceptionMessage(String message) {
        hideSwipe();
        showTost(message);
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Order matters: initCalendar and initList create mTopView, mBottomView and mTvOrderChange,
     * which initPager uses. Calling initPager first would hand the pager null pages and fail on
     * mTvOrderChange.
     */
    @Override
    public void initView() {
        //日历初始化
        initCalendar();
        //订单列表初始化
        initList();
        //viewpager初始化
        initPager();

    }

    private void initCalendar() {
        // Inflated without a parent because the pager adds it as page 0.
        mTopView = LayoutInflater.from(getActivity()).inflate(R.layout.calendar_top, null, false);
        mCalendar = mTopView.findViewById(R.id.custom_calendar);
        mCalendar.mDateSelectListener = this;
        mCalendar.mPagerChangedListener = this;
    }

    @SuppressLint("NewApi")
    private void initList() {
        // Page 1 of the pager, which shows the selected day's message, action button and order
        // list.
        mBottomView = LayoutInflater.from(getActivity()).inflate(R.layout.calendar_bottom, null, false);
        mOvalOrder = mBottomView.findViewById(R.id.oval_order);
        mTvOrderMsg = mBottomView.findViewById(R.id.tv_order_msg);
        mTvOrderChange = mBottomView.findViewById(R.id.tv_change);
        mList = (RecyclerView) mBottomView.findViewById(R.id.lv_order_list);
        mRlMsg = (RelativeLayout) mBottomView.findViewById(R.id.rl_msg);
        mOrderListAdapter = new OrderListAdapter(R.layout.item_schedule_order, mCurrentOrderDays, getActivity());
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setEmptyView(R.layout.empty_plan, mList);
    }

    private void initPager() {
        List<View> list = new ArrayList<>();
        list.add(mTopView);
        list.add(mBottomView);
        ViewPagerAdapter adapter = new ViewPagerAdapter(list);
        mVerticalViewPager.setAdapter(adapter);
        mVerticalViewPager.setPageTransformer(false, new DefaultTransformer((getActivity())));

        // The action depends on the selected day's state. FREE asks for confirmation before
        // cancelling, and NOMAL marks the day available at once. ORDER does nothing, and
        // onItemSelected also hides the button in that state.
        mTvOrderChange.setOnClickListener((v) -> {
            if (mCurrentDay.getDateState() == DateState.FREE) {
                showCancelDialog();
            }
            if (mCurrentDay.getDateState() == DateState.NOMAL) {
                getPresenter().setAvailableDay(DateUtil.getFormatDate(mCurrentDay.getDate()));
            }
        });


        //展示空闲时间时配置swipe
        mAddSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mAddSwipeLayout.setOnRefreshListener(this);
        mAddSwipeLayout.setViewGroup(mVerticalViewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from AddScheduleActivity reloads both orders and free
        // days.
        onRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because initPager uses mVerticalViewPager and
        // mAddSwipeLayout, which are bound there.
        initView();
    }

    @OnClick({R.id.btnPrev, R.id.btnNext, R.id.tv_add_schedule})
    @Optional
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnPrev:
                mCalendar.preDate();
                return;
            case R.id.btnNext:
                mCalendar.nextDate();
                return;
            case R.id.tv_add_schedule:
                getActivity().startActivity(new Intent(getActivity(), AddScheduleActivity.class));
                return;
        }
    }

    private void showCancelDialog() {
        // Created once and reused. The confirm lambda reads mCurrentDay when it is clicked, so it
        // always cancels the day selected at that moment.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
            mCancelDialog.setRightListener(()-> getPresenter().setUnAvailableDay(DateUtil.getFormatDate(mCurrentDay.getDate())));
        }
        // Skips show while the dialog is already added, so quick repeated taps do not add the same
        // fragment twice.
        if (!mCancelDialog.isAdded())
            mCancelDialog.show(getChildFragmentManager(), "CancelDialog");
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "-->onDestroyView");
        // Clears the bound fields and click listeners. The binder throws if unbind is called
        // twice, so it must pair with the single bind in onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_idle, null);
        // Binding here means the bound fields exist before onViewCreated calls initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setAvailDaySuccess() {
        showTost("设置成功");
        // Reloads free days for the month the calendar shows, so getFreeDays redraws it and
        // re-renders the selected day with its new state.
        getPresenter().getFreeDays(DateUtil.getDateMonth(CustomCalendar.CURRENT_DATE));
    }

    @Override
    public void setUnAvailDaySuccess() {
        showTost("取消成功");
        getPresenter().getFreeDays(DateUtil.getDateMonth(CustomCalendar.CURRENT_DATE));
    }

    @Override
    public void getFreeDays(QueryScheduleBean data) {
        // The free list is replaced and the selected day's state recomputed on the main thread. The
        // calendar is then redrawn and the selection re-applied on the main thread. Errors are
        // dropped: a null free set leaves mFreeDays cleared and the calendar unrefreshed.
        Observable.just(mCurrentDay)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<CustomCalendarDate, CustomCalendarDate>() {
                    @Override
                    public CustomCalendarDate apply(CustomCalendarDate customCalendarDate) throws Exception {
                        mFreeDays.clear();
                        mFreeDays.addAll(data.getFreeSet());
                        // getCurrentDayState updates mCurrentDay in place. The consumer below
                        // reads mCurrentDay rather than this returned value.
                        return getCurrentDayState(mCurrentDay);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CustomCalendarDate>() {
                    @Override
                    public void accept(CustomCalendarDate customCalendarDate) throws Exception {
                        mCalendar.refreshData(mFreeDays);
                        // Re-selecting the same day re-renders the bottom panel with the
                        // recomputed state.
                        onItemSelected(mCurrentDay);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Orders take priority: a day covered by any order becomes ORDER, even if it is also in
     * mFreeDays. The free list is checked only after that, and anything else stays NOMAL. Before
     * these checks the state reset is applied to mCurrentDay, which is the argument in this file's
     * only call. A null date returns null with nothing changed.
     */
    public CustomCalendarDate getCurrentDayState(CustomCalendarDate date) {
        if (date == null)
            return null;
        mCurrentDay.setDateState(DateState.NOMAL);
        for (QueryAllOrderBean order : mOrderDays) {
            if (beOrderDay(order, date)) {
                date.setDateState(DateState.ORDER);
                return date;
            }
        }
        for (String time : mFreeDays) {
            Log.d(TAG, "getCurrentDayState:" + DateUtil.getFormatDate(date.getDate()) + "---" + time);
            if (DateUtil.getFormatDate(date.getDate()).equals(time)) {
                date.setDateState(DateState.FREE);
                return date;
            }
        }
        return date;
    }

    @Override
    public void onItemSelected(CustomCalendarDate date) {
        if (date == null)
            return;
        if (mList.getVisibility() == View.INVISIBLE)
            mList.setVisibility(View.VISIBLE);
        mCurrentDay = date;
        mRlMsg.setVisibility(View.VISIBLE);
        // Date.getDate gives the day of the month, 1 to 31, in the local time zone, and fills the
        // message strings along with the weekday.
        int day = mCurrentDay.getDate().getDate();
        String week = DateUtil.getWeekOfDate(mCurrentDay.getDate());
        Log.d(TAG, "onItemSelected: " + DateUtil.getFormatDate(mCurrentDay.getDate()) + ":" + mCurrentDay.getDateState());
        // FREE and NOMAL empty the order list and keep the action button visible. ORDER fills the
        // list with the day's orders and hides the button. The ring drawable turns red only for
        // ORDER.
        switch (mCurrentDay.getDateState()) {
            case FREE:
                mTvOrderMsg.setText(getString(R.string.the_day_can_order, day, week));
                mTvOrderChange.setVisibility(View.VISIBLE);
                mTvOrderChange.setText(R.string.cancle_order);
                mTvOrderChange.setText(getString(R.string.cancle_order));
                mCurrentOrderDays.clear();
                mOrderListAdapter.notifyDataSetChanged();
                mOvalOrder.setBackgroundResource(R.drawable.oval_orde_annulus);
                break;
            case NOMAL:
                mOvalOrder.setBackgroundResource(R.drawable.oval_orde_annulus);

                mTvOrderChange.setText(R.string.set_order);
                mTvOrderChange.setVisibility(View.VISIBLE);

                mTvOrderMsg.setText(getString(R.string.the_day_order_msg, day, week));
                mCurrentOrderDays.clear();
                mOrderListAdapter.notifyDataSetChanged();
                break;
            case ORDER:
                mTvOrderChange.setVisibility(View.INVISIBLE);
                // The ORDER message is the normal day message with an extra has-orders sentence
                // appended.
                mTvOrderMsg.setText(getString(R.string.the_day_order_msg, day, week) + getString(R.string.the_day_have_order));
                mCurrentOrderDays.clear();
                mCurrentOrderDays.addAll(getCurrentDayOrderList());
                mOrderListAdapter.notifyDataSetChanged();
                mOvalOrder.setBackgroundResource(R.drawable.oval_orde_red);
                break;
        }
    }

    /**
     * Uses the same beOrderDay test that sets ORDER, so an ORDER day yields at least one order
     * while mOrderDays is unchanged.
     */
    private ArrayList<QueryAllOrderBean> getCurrentDayOrderList() {
        ArrayList<QueryAllOrderBean> result = new ArrayList<>();
        for (QueryAllOrderBean order : mOrderDays) {
            if (beOrderDay(order, mCurrentDay))
                result.add(order);
        }
        return result;
    }

    /**
     * Both bounds are exclusive. For example, if getStart gave time 1000 and the day's time were
     * exactly 1000, the day would not count as covered. The exact bounds come from
     * CustomCalendar.getStart and getEnd.
     */
    public boolean beOrderDay(QueryAllOrderBean order, CustomCalendarDate date) {
        Date orderStartDate = CustomCalendar.getStart(order.getShootingStart());
        Date orderEndDate = CustomCalendar.getEnd(order.getShootingTimeEnd());
        return date.getDate().getTime() > orderStartDate.getTime() && date.getDate().getTime() < orderEndDate.getTime();
    }

    @Override
    public void pagerChanged() {
        if (mCalendar == null) {
            return;
        }
        mTxtDate.setText(mCalendar.getData());
        //初始化当天日历的状态
        mCalendar.renderCalendar(false);
        getPresenter().getFreeDays(DateUtil.getDateMonth(CustomCalendar.CURRENT_DATE));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the header update when the calendar has not been built yet.
        if (mCalendar == null) {
            return;
        }
        mTxtDate.setText(mCalendar.getData());
    }

    /**
     * 刷新数据处理
     */
    @Override
    public void onRefresh() {
        // zip emits one DataBean only after both requests have emitted, and an error in either
        // ends the whole stream. The last consumer runs at subscription, so the spinner is hidden
        // when the requests start, and again on completion or error.
        Observable.zip(getPresenter().refreshOrder(),
                        getPresenter().refreshFree(DateUtil.getDateMonth(CustomCalendar.CURRENT_DATE)),
                        new BiFunction<List<QueryAllOrderBean>, QueryScheduleBean, DataBean>() {
                            @Override
                            public DataBean apply(List<QueryAllOrderBean>data1, QueryScheduleBean data2) throws Exception {
                                return new DataBean(data2, data1);
                            }
                        }
                )
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object data) throws Exception {
                        if (data instanceof DataBean) {
                            DataBean dataBean = (DataBean) data;
                            List<QueryAllOrderBean>  orderData = dataBean.mOrder;
                            QueryScheduleBean freeData = dataBean.mFree;
                            refresh(freeData, orderData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideSwipe();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        hideSwipe();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        hideSwipe();
                    }
                });
    }

    private void hideSwipe() {
        if (mAddSwipeLayout != null)
            mAddSwipeLayout.setRefreshing(false);

    }

    public void refresh(QueryScheduleBean freeData, List<QueryAllOrderBean> orderData) {

        // Waits 100 ms and then switches to the main thread. mOrderDays must be set before
        // getFreeDays, because getCurrentDayState reads it through beOrderDay. The cast assumes
        // the list really is an ArrayList; any other List type throws ClassCastException.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    mOrderDays = (ArrayList<QueryAllOrderBean>) orderData;
                    mCalendar.setOrderDays(mOrderDays);
                    getFreeDays(freeData);
                });

    }

    /**
     * Pairs the two zip results. The constructor takes the free data first and the orders second,
     * which is the reverse of the zip's order.
     */
    class DataBean {
        List<QueryAllOrderBean> mOrder;
        QueryScheduleBean mFree;

        public DataBean(QueryScheduleBean data2, List<QueryAllOrderBean> data1) {
            this.mFree = data2;
            this.mOrder = data1;

        }
    }

    @Override
    public IdleView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        // Names the same layout that onCreateView inflates.
        return R.layout.fragment_idle;
    }

}
