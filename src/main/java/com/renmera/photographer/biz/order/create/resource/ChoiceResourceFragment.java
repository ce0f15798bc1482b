/*
 * Builds the order step where, for each shooting time slot, the user picks photographers (their
 * own team or the platform's) and splits the digital retouching headcount between two counters.
 * All choices live in `localeChoiceDataMap`, keyed by the time slot id selected in the left list.
 * The right list shows either the self-booking list or the platform list, and every header, footer
 * and adapter callback reads or writes the entry for the currently selected slot. After each
 * change, `mathTotalMachine` recomputes the total over all slots and enables the next step when it
 * is above zero. The map is handed to the cost and cart screens through a static field, `RxBus`
 * and a `Bundle`.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.create.submit.CostBreakdownFragment;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.NumberCounter;
import com.renmera.photographer.framework.view.ShoppingTrolleyFragment;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.model.relationship.LocaleChoiceData;
import com.renmera.photographer.model.schedule.TimeFragmentBean;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ChoiceResourceFragment extends BaseFragment<ChoiceResourceView, ChoiceResourcePresenter> implements ChoiceResourceView {

    /**
     * Serves both right-hand lists: the header tabs swap its data between the self and platform
     * photographers, and its footer holds the digital-man counters.
     */
    ResourceAdapter resourceAdapter;
    @BindView(R.id.timeFragment)
    RecyclerView timeFragmentList;
    @BindView(R.id.selfRecyclerView)
    RecyclerView timeFragmentResource;
    private TextView tvTotalPhotographerNumber;
    private TextView join, notJoin;
    private TextView locationText;
    private View layoutContainer;
    TimeFragmentAdapter timeFragmentAdapter;
    /**
     * Replaced in place by each "_time_list_select" event, so `timeFragmentAdapter`, which wraps
     * this same list, sees every change.
     */
    private List<TimeFragmentBean> timeFragmentBeanList;
    @BindView(R.id.tv_select_machine_num)
    TextView tvSelectMachineNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * One `LocaleChoiceData` per time slot id (`getAddTimeId`); id 0 means no slot is selected. It
     * is created in `onCreate`, so it survives view recreation, and it is shared by reference with
     * `CostBreakdownFragment.dataMap`.
     */
    private ConcurrentHashMap<Long, LocaleChoiceData> localeChoiceDataMap;

    /**
     * Starts true so the first visible pass loads prices; the "changeCity" event sets it back to
     * true.
     */
    private boolean isChangeCity = true;
    private TextView footerGroupName;
    private TextView footerTotalSelectNum;
    private View footerVPBasic;
    private TextView xiutufei;
    private TextView pingtaiCoast;
    private ArrayList<Cameramen> dataSelfCameramen;
    /**
     * Taken from the first photographer in `getCameramenSuccess`; default slot entries put this id
     * in their self list, so it is null in any entry created before that response.
     */
    private String photographerSelfId;
    private ArrayList<Cameramen> dataPlatformCameramen;
    /**
     * `xiutuCounter` and `xiutuCounter2` split one headcount: the action listeners wired in
     * `initRecycleViewFooter` move each step on one counter in the opposite direction on the
     * other.
     */
    private NumberCounter xiutuCounter;
    private NumberCounter xiutuCounter2;
    private Observable<ActionList> listObservable;
    private Disposable timeListSelect;
    private Disposable changeCity;
    /**
     * Full cached lists used to refill the adapter when the header list is expanded again or the
     * tab is switched.
     */
    private ArrayList<Cameramen> copyDataSelfCameramen = new ArrayList<>();
    private ArrayList<Cameramen> copyDataPlatformCameramen = new ArrayList<>();
    private OrderFactoryActivity myActivity;
    private View footerView;
    private Disposable wantToSubmitPage;
    @BindView(R.id.guideline10)
    Guideline guideline10;
    /**
     * Set in `initView`; `setUserVisibleHint` can fire before the view exists, so it touches the
     * views only after this is true.
     */
    private boolean isInit;

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because the bus subscriptions below may write to these
        // collections.
        localeChoiceDataMap = new ConcurrentHashMap<>();
        dataSelfCameramen = new ArrayList<>();
        dataPlatformCameramen = new ArrayList<>();

        // Another screen can ask for the submit page over the bus; the same validation as the Next
        // button runs first.
        wantToSubmitPage = RxBus.get().register("wantToSubmitPage", Boolean.class).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                checkAndJumpToSubmitPage();
            }
        });
        // A city change drops every choice, then rebuilds a default entry for each current time
        // slot. The price reload is deferred to the next time the page becomes visible.
        changeCity = RxBus.get().register("changeCity", Boolean.class).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                localeChoiceDataMap.clear();
                isChangeCity = true;
                for (TimeFragmentBean timeFragmentBean : timeFragmentBeanList) {
                    initializationAllTimeMapData(timeFragmentBean, 0);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the two subscriptions made in `onCreate` are released here; the time-list
        // subscription is tied to the view and released in `onDestroyView`.
        if (changeCity != null && !changeCity.isDisposed()) {
            changeCity.dispose();
        }
        if (wantToSubmitPage != null && !wantToSubmitPage.isDisposed()) {
            wantToSubmitPage.dispose();
        }
        super.onDestroy();
    }


    @Override
    public ChoiceResourcePresenter createPresenter() {
        return new ChoiceResourcePresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void getPricePackageSuccess(List<Cameramen> data) {
        //初始化右侧的数据
        dataPlatformCameramen.clear();
        // Keeps a second copy so that collapsing the list, which clears the adapter data, can
        // later restore the platform entries.
        dataPlatformCameramen.addAll(data);
        if (copyDataPlatformCameramen == null) {
            copyDataPlatformCameramen = new ArrayList<>();
        }
        copyDataPlatformCameramen.clear();
        copyDataPlatformCameramen.addAll(dataPlatformCameramen);
        //设置数据
        if (notJoin.isSelected()) {
            // The adapter is refilled only while the platform tab is active; otherwise the self
            // list stays on screen.
            resourceAdapter.getData().clear();
            resourceAdapter.getData().addAll(dataPlatformCameramen);
        }
        // Re-applies the selected slot's saved choices to the adapter and counters now that the
        // platform data has arrived.
        refreshRightData(timeFragmentAdapter.getSelectItemId());

        // Fee data is requested only after prices succeed, and only when a city code is set;
        // `getBasicInfoSuccess` then fills the footer fee labels.
        String cityCode = OrderFactoryActivity.getAppOrder().getCityCode();
        if (!TextUtils.isEmpty(cityCode)) {
            getPresenter().getBasicInfo(cityCode);
        }
    }

    @Override
    public void getCameramenSuccess(ArrayList<Cameramen> cameramen) {
        //自己的id=cameramen.get(0).getPhotographerId()
        photographerSelfId = cameramen.get(0).getPhotographerId();

        // The list passed to `setNewData` is this same field, so the adapter shows the self list
        // by default, with the user's own id preselected.
        dataSelfCameramen.clear();
        dataSelfCameramen.addAll(cameramen);

        if (copyDataSelfCameramen == null) {
            copyDataSelfCameramen = new ArrayList<>();
        }
        // Appends to the cache without clearing it first, so each call adds to whatever it already
        // holds.
        copyDataSelfCameramen.addAll(dataSelfCameramen);
        resourceAdapter.setNewData(dataSelfCameramen);
        ArrayList<String> selfManList = new ArrayList<>();
        selfManList.add(photographerSelfId);
        resourceAdapter.setSelectSelfPhotographers(selfManList);
        tvTotalPhotographerNumber.setText(getString(R.string.people_1params, selfManList.size()));
    }

    @Override
    public void getBasicInfoSuccess(BasicInfo basicInfo) {
        // Hands the fee info to the host activity only when that activity is an
        // `OrderFactoryActivity`; the footer labels are filled either way.
        if (getActivity() != null && getActivity() instanceof OrderFactoryActivity) {
            OrderFactoryActivity orderFactoryActivity = (OrderFactoryActivity) getActivity();
            orderFactoryActivity.setData(basicInfo);
        }
        initRecycleViewFooterData(basicInfo);
    }

    /**
     * Fills the retouching and platform fee labels; it does nothing until both the info and the
     * footer views exist.
     */
    private void initRecycleViewFooterData(BasicInfo basicInfo) {
        if (basicInfo != null & xiutufei != null) {
            xiutufei.setText(getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(basicInfo.getDigitalServiceFee())));
            pingtaiCoast.setText(getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(basicInfo.getDigitalManageFee())));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible after `initView`, it refreshes the city label and, at most
        // once per city change, reloads prices. Any other call, including becoming hidden,
        // publishes the current map to `CostBreakdownFragment` instead.
        if (isVisibleToUser && isInit) {
            locationText.setText(TextUtils.isEmpty(OrderFactoryActivity.getAppOrder().getCityName()) ? "" : OrderFactoryActivity.getAppOrder().getCityName());
            //保证每次切换城市只执行一次
            if (isChangeCity) {
                getPresenter().getPricePackageByRegion(OrderFactoryActivity.getAppOrder().getCityCode());
                isChangeCity = false;
            }
        } else {
            CostBreakdownFragment.dataMap = localeChoiceDataMap;
        }
    }

    @Override
    public void showExceptionMessage(String msg) {
        showTost(msg);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Marks the views as bound so `setUserVisibleHint` may touch them from now on.
        isInit = true;
        // 摄影师资源
        resourceAdapter = new ResourceAdapter(new ArrayList<Cameramen>());
        timeFragmentResource.setLayoutManager(new LinearLayoutManager(getContext()));
        initRecycleViewHeader(); //头部
        initRecycleViewFooter(); //底部
        // The header and footer are attached before the adapter is set on the `RecyclerView`.
        resourceAdapter.setHasStableIds(true);
        timeFragmentResource.setAdapter(resourceAdapter);
        //时间列表
        timeFragmentBeanList = new ArrayList<>();
        timeFragmentAdapter = new TimeFragmentAdapter(timeFragmentBeanList);
        // Tapping a time slot makes it the selected id and reloads the right side from that slot's
        // entry, or from defaults if it has none.
        timeFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeFragmentAdapter.setSelectItemId(timeFragmentBeanList.get(position).getAddTimeId());
                refreshRightData(timeFragmentAdapter.getSelectItemId());
            }
        });
        timeFragmentList.setAdapter(timeFragmentAdapter);
        timeFragmentList.setLayoutManager(new CatchExceptionLinearLayoutManager(getContext()));
        // Each event carries the full new slot list and, if a slot was removed, its id (0 means
        // nothing was removed).
        listObservable = RxBus.get().register("_time_list_select", ActionList.class);
        timeListSelect = listObservable.subscribe(actionList -> {
            timeFragmentBeanList.clear();
            timeFragmentBeanList.addAll(actionList.getList());
            // With an empty list the loop below never runs, so a removed id has to be dropped from
            // the map here.
            if (timeFragmentBeanList.isEmpty() && actionList.getRemoveId() != 0) {
                localeChoiceDataMap.remove(actionList.getRemoveId());
            }
            // Adds default entries for new slots and updates the bean and full-day flag of
            // existing ones; each pass also removes the removed id.
            for (TimeFragmentBean bean : timeFragmentBeanList) {
                initializationAllTimeMapData(bean, actionList.getRemoveId());
            }
            // If the removed slot was the selected one, the selection is cleared and the counters
            // are recomputed after 500 ms from whatever id the adapter then reports as selected.
            // Otherwise a plain redraw is enough.
            if (actionList.getRemoveId() != 0 && actionList.getRemoveId() == timeFragmentAdapter.getSelectItemId()) {
                timeFragmentAdapter.setSelectItemId(0);
                timeFragmentList.postDelayed(() -> {
                    mathCurrentTimeFragmentDigitalMan(localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId()));
                }, 500);
            } else {
                timeFragmentAdapter.notifyDataSetChanged();
            }
            mathTotalMachine();
        });
        //摄影师 资源处理
        resourceAdapter.setOnDataIntentCallBack((cameramen, type) -> {
            // Fires when a platform photographer's count changes. The count is stored under the
            // photographer's id in the selected slot's entry, and a missing entry is created on
            // first use.
            LocaleChoiceData data = localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId());
            if (data == null) {
                data = new LocaleChoiceData();
            }
            Map<String, Integer> cameramenSelectedCount = data.getCameramenSelectedCount();
            Map<String, Cameramen> bean = data.getBean();
            bean.put(cameramen.getId(), cameramen);
            cameramenSelectedCount.put(cameramen.getId(), cameramen.getitemSelectedCount());
            data.setTimeFragmentBean(timeFragmentAdapter.getSeletItemBean());
            data.setFullDay(timeFragmentAdapter.getSeletItemBean().isFullDay());
            data.setCameramenSelectedCount(cameramenSelectedCount);
            data.setBean(bean);
            data.setSelfId(photographerSelfId);
            localeChoiceDataMap.put(timeFragmentAdapter.getSelectItemId(), data);
            //更新RecyclerView 上的数据
            if (timeFragmentResource.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !timeFragmentResource.isComputingLayout()) {
                // The counts are pushed to the adapter only when the list is idle and not laying
                // out, so it is not changed in the middle of a scroll or a layout pass.
                resourceAdapter.setItemSelectedCountMap(cameramenSelectedCount);
            }
            //计算我选择的摄影师 = cameramenSelectedCount + selfCameramenSelectedList 的总和
            mathTotalMachine();
//计算当前一行数值变化
            switch (type) {
                // Removing a photographer takes one from the first digital counter, or from the
                // second when the first already reads "0"; adding one always goes to the first.
                case NumberCounter.SUBTRACT_OPERATION:
                    if (xiutuCounter.getInputNumberValue().contentEquals("0")) {
                        xiutuCounter2.subtractPerCount();
                    } else {
                        xiutuCounter.subtractPerCount();
                    }
                    break;
                case NumberCounter.ADD_OPERATION:
                    xiutuCounter.addPerCount();

                    break;
            }
            // Redraws the counters' maximum and the per-slot headcount labels from the updated
            // entry.
            mathCurrentTimeFragmentDigitalMan(data);
        });
        // 自己约拍 资源处理
        resourceAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // Only taps on the select icon of a self-booking row are handled.
            if (R.id.iv_select != view.getId()) {
                return;
            }
            LocaleChoiceData data = localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId());
            if (data == null) { //当前时间段无数据
                data = new LocaleChoiceData();
            }

            // The icon's selected state before the tap decides the direction: a selected icon
            // removes this photographer from the slot's self list and takes one from a digital
            // counter, an unselected one adds the photographer and adds one.
            String photographerId = resourceAdapter.getData().get(position).getPhotographerId();
            ArrayList<String> selfPhotographerList = data.getSelfPhotographerList();
            if (view.isSelected()) {
                if (selfPhotographerList.contains(photographerId)) {
                    selfPhotographerList.remove(photographerId);
                }
                if (xiutuCounter.getInputNumberValue().contentEquals("0")) {
                    xiutuCounter2.subtractPerCount();
                } else {
                    xiutuCounter.subtractPerCount();
                }
            } else {
                if (!selfPhotographerList.contains(photographerId)) {
                    selfPhotographerList.add(photographerId);
                }
                xiutuCounter.addPerCount();
            }

            // The slot counts as "self joins" only when the user's own id is in the list; other
            // team members do not set it.
            data.setSelfJoin(selfPhotographerList.contains(photographerSelfId));
            data.setSelfPhotographerList(selfPhotographerList);
            localeChoiceDataMap.put(timeFragmentAdapter.getSelectItemId(), data);
            resourceAdapter.setSelectSelfPhotographers(selfPhotographerList);
            //计算我选择的摄影师 = cameramenSelectedCount + selfCameramenSelectedList 的总和
            mathTotalMachine();
            mathCurrentTimeFragmentDigitalMan(data);
        }));
    }


    /**
     * Makes sure a time slot has an entry. A new entry preselects the user and sets the first
     * digital counter to "1"; an existing entry keeps its choices and only takes the new bean and
     * full-day flag.
     */
    public void initializationAllTimeMapData(TimeFragmentBean bean, long removeId) {
        LocaleChoiceData data = localeChoiceDataMap.get(bean.getAddTimeId());
        if (data == null) {
            //初始化自己的首段的时间段数据
            LocaleChoiceData localeChoiceData = new LocaleChoiceData();
            ArrayList<String> list = new ArrayList<>();
            list.add(photographerSelfId);
            localeChoiceData.setSelfPhotographerList(list); // 默认选择自己
            localeChoiceData.setVpDigitalMan("1"); //数字人是1个
            localeChoiceData.setTimeFragmentBean(bean);
            localeChoiceData.setFullDay(bean.isFullDay());
            localeChoiceDataMap.put(bean.getAddTimeId(), localeChoiceData);
        } else {
            data.setTimeFragmentBean(bean);
            data.setFullDay(bean.isFullDay());
            localeChoiceDataMap.put(bean.getAddTimeId(), data);
        }
        // A non-zero `removeId` is dropped on every call, so the repeated calls from the event
        // loop are harmless.
        if (removeId != 0) {
            localeChoiceDataMap.remove(removeId);
        }
    }

    //刷新右侧的数据
    private void refreshRightData(long index) {
        // Loads the slot's entry into the right side, or writes a default if there is none. Here
        // the headcount is the sum of the two digital counters: for example, "2" and "1" give a
        // maximum of 3 on both counters and "3" on both labels.
        LocaleChoiceData data = localeChoiceDataMap.get(index); //时间id
        int currentTimePerson = 0;
        if (data == null) {
            data = new LocaleChoiceData();
            resourceAdapter.setItemSelectedCountMap(null);
            ArrayList<String> selfManList = new ArrayList<>();
            selfManList.add(photographerSelfId);
            resourceAdapter.setSelectSelfPhotographers(selfManList);
            data.setSelfPhotographerList(selfManList);
            // A default entry is stored only for a real slot id; id 0, meaning no selection, gets
            // the default view without any map entry.
            if (index != 0) {
                localeChoiceDataMap.put(index, data);
            }
            // The default split is the user alone: the first counter at 1, the second at 0, both
            // capped at 1.
            xiutuCounter.setInputNumberText("1");
            xiutuCounter2.setInputNumberText("0");
            xiutuCounter.setMaxValue(1);
            xiutuCounter2.setMaxValue(1);
            tvTotalPhotographerNumber.setText(getString(R.string.people_1params, selfManList.size()));
            footerTotalSelectNum.setText(getString(R.string.people_1params, 1));
        } else {
            resourceAdapter.setItemSelectedCountMap(data.getCameramenSelectedCount());
            resourceAdapter.setSelectSelfPhotographers(data.getSelfPhotographerList());
            xiutuCounter.setInputNumberText(data.getVpDigitalMan());
            xiutuCounter2.setInputNumberText(data.getSelfDigitalMan());
            // Both counter values are parsed as integers, so they must hold numeric strings at
            // this point.
            currentTimePerson = Integer.parseInt(data.getVpDigitalMan()) + Integer.parseInt(data.getSelfDigitalMan());
            xiutuCounter.setMaxValue(currentTimePerson);
            xiutuCounter2.setMaxValue(currentTimePerson);
            tvTotalPhotographerNumber.setText(getString(R.string.people_1params, currentTimePerson));
            footerTotalSelectNum.setText(getString(R.string.people_1params, currentTimePerson));
        }
        mathTotalMachine();
    }

    /**
     * Builds the list header: the city label, a collapse toggle on the total label, and two tabs
     * that switch the list between the self-booking and platform photographers.
     */
    @SuppressLint("CheckResult")
    private void initRecycleViewHeader() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.location_header, null, false);
        locationText = headView.findViewById(R.id.tv_city);
        TextView text = headView.findViewById(R.id.tv_current_photographer);
        notJoin = headView.findViewById(R.id.tv_not_join);
        layoutContainer = headView.findViewById(R.id.container);
        tvTotalPhotographerNumber = headView.findViewById(R.id.tv_total);
        join = headView.findViewById(R.id.tv_join);
        // Starts on the self-booking tab with the list expanded; selected on the total label means
        // expanded.
        join.setSelected(true);
        tvTotalPhotographerNumber.setSelected(true);
        // `throttleFirst` ignores extra taps within 500 ms, so a quick double tap cannot collapse
        // and expand again while the adapter is still being notified.
        RxView.clicks(tvTotalPhotographerNumber)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Collapsing clears the adapter data and reports a removal range starting
                    // right after the header, sized by the cached list of the active tab.
                    if (tvTotalPhotographerNumber.isSelected()) {
                        tvTotalPhotographerNumber.setSelected(false);
                        layoutContainer.setVisibility(View.GONE);
                        if (notJoin.isSelected()) { //摄影佳拍
                            resourceAdapter.getData().clear();
                            resourceAdapter.notifyItemRangeRemoved(resourceAdapter.getHeaderLayoutCount(), copyDataPlatformCameramen.size());
                        } else { // 自己约拍
                            resourceAdapter.getData().clear();
                            resourceAdapter.notifyItemRangeRemoved(resourceAdapter.getHeaderLayoutCount(), copyDataSelfCameramen.size());
                        }
                    } else {
                        tvTotalPhotographerNumber.setSelected(true);
                        layoutContainer.setVisibility(View.VISIBLE);
                        if (notJoin.isSelected()) { // 摄影佳拍
                            // Expanding re-adds the cached list of the active tab after the
                            // header.
                            resourceAdapter.getData().addAll(copyDataPlatformCameramen);
                            resourceAdapter.notifyItemRangeInserted(resourceAdapter.getHeaderLayoutCount(), copyDataPlatformCameramen.size());
                        } else if (join.isSelected()) { //自己约拍
                            resourceAdapter.getData().addAll(copyDataSelfCameramen);
                            resourceAdapter.notifyItemRangeInserted(resourceAdapter.getHeaderLayoutCount(), copyDataSelfCameramen.size());
                        }
                    }
                });
        // The tab handlers act only when switching to the tab that is not already selected; repeat
        // taps within one second are dropped.
        RxView.clicks(join)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!join.isSelected()) { //未选择的
                        try {
                            join.setSelected(true);
                            notJoin.setSelected(false);
                            // Adapter changes are skipped when the fragment is detached or the
                            // list is collapsed; the tab state and hint text still switch.
                            if (isAdded() && tvTotalPhotographerNumber.isSelected()) {
                                resourceAdapter.getData().clear();
                                resourceAdapter.notifyItemRangeRemoved(resourceAdapter.getHeaderLayoutCount(), dataPlatformCameramen.size());
                                dataSelfCameramen.addAll(copyDataSelfCameramen);
                                resourceAdapter.notifyItemRangeInserted(resourceAdapter.getHeaderLayoutCount(), dataSelfCameramen.size());
                            }
                            // The hint text follows the active tab, and the selected slot is saved
                            // and the total recomputed whether or not the list was refilled.
                            text.setText(R.string.please_input_self_photo);
                            headerSaveAndMath();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        RxView.clicks(notJoin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Same as the self tab, in the other direction: the self rows are replaced by
                    // the cached platform list when the list is expanded.
                    if (!notJoin.isSelected()) { //未选择
                        try {
                            notJoin.setSelected(true);
                            join.setSelected(false);
                            if (isAdded() && tvTotalPhotographerNumber.isSelected()) {
                                resourceAdapter.getData().clear();
                                resourceAdapter.notifyItemRangeRemoved(resourceAdapter.getHeaderLayoutCount(), copyDataSelfCameramen.size());
                                resourceAdapter.getData().addAll(copyDataPlatformCameramen);
                                resourceAdapter.notifyItemRangeInserted(resourceAdapter.getHeaderLayoutCount(), copyDataPlatformCameramen.size());
                            }
                            text.setText(R.string.please_input_platform_photo);
                            headerSaveAndMath();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Registered after the click handlers are wired; the city label is then filled from the
        // current order.
        resourceAdapter.addHeaderView(headView);
        locationText.setText(TextUtils.isEmpty(OrderFactoryActivity.getAppOrder().getCityName()) ? "" : OrderFactoryActivity.getAppOrder().getCityName());
    }

    /**
     * Makes sure the selected slot has an entry carrying its bean and full-day flag after a tab
     * switch, then recomputes the total over all slots.
     */
    private void headerSaveAndMath() {
        LocaleChoiceData data = localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId());
        if (data == null) {//当前时间段无数据
            data = new LocaleChoiceData();
        }
        TimeFragmentBean seletItemBean = timeFragmentAdapter.getSeletItemBean();
        data.setFullDay(timeFragmentAdapter.getSeletItemBean().isFullDay());
        data.setTimeFragmentBean(seletItemBean);
        localeChoiceDataMap.put(timeFragmentAdapter.getSelectItemId(), data);
        mathTotalMachine();
    }

    /**
     * The footer is built only once and moved onto each new adapter; the null checks keep re-entry
     * from building a second footer.
     */
    private void initRecycleViewFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.recycle_view_item_group_for_footer, null);
            footerGroupName = footerView.findViewById(R.id.tv_group_name);
            footerTotalSelectNum = footerView.findViewById(R.id.tv_total);
            footerGroupName.setText(R.string.digital_man);
            footerTotalSelectNum.setText("1人");
            footerTotalSelectNum.setSelected(true);
            footerTotalSelectNum.setOnClickListener(v -> {
                if (footerTotalSelectNum.isSelected()) {
                    footerTotalSelectNum.setSelected(false);
                    footerVPBasic.setVisibility(View.GONE);
                } else {
                    footerTotalSelectNum.setSelected(true);
                    footerVPBasic.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // A view can have only one parent, so the footer is detached from any previous list before
        // it is added to this adapter.
        if (footerView.getParent() != null) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
        resourceAdapter.addFooterView(footerView);

        // The counters are looked up and wired only once, on the first build; later calls reuse
        // them.
        if (footerVPBasic == null) {
            footerVPBasic = footerView.findViewById(R.id.footer_vp_basic);
            xiutufei = (TextView) footerVPBasic.findViewById(R.id.tv_xiutu_price);
            pingtaiCoast = (TextView) footerVPBasic.findViewById(R.id.tv_level_price2);
            xiutuCounter = (NumberCounter) footerVPBasic.findViewById(R.id.adder2);
            xiutuCounter2 = footerVPBasic.findViewById(R.id.adder3);
            xiutuCounter.setMaxValue(1);
            xiutuCounter2.setMaxValue(1);

            // Each step on one counter is mirrored with the opposite step on the other. For
            // example, with a maximum of 2 and values 2 and 0, a minus on the first gives 1 and 1.
            xiutuCounter.setActionOperation(action -> {
                switch (action) {
                    case NumberCounter.ADD_OPERATION://+
                        xiutuCounter2.subtractPerCount();
                        break;
                    case NumberCounter.SUBTRACT_OPERATION:// -
                        xiutuCounter2.addPerCount();
                        break;
                }
            });

            xiutuCounter2.setActionOperation(action -> {
                switch (action) {
                    case NumberCounter.ADD_OPERATION://+
                        xiutuCounter.subtractPerCount();
                        break;
                    case NumberCounter.SUBTRACT_OPERATION:// -
                        xiutuCounter.addPerCount();
                        break;
                }
            });

            // Each counter's value is stored as a string in the selected slot's entry; with no
            // selected slot bean, the value is not saved.
            xiutuCounter.setActionCallBack(value -> {
                LocaleChoiceData choiceData = localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId());
                if (choiceData == null) {
                    choiceData = new LocaleChoiceData();
                }
                TimeFragmentBean seletItemBean = timeFragmentAdapter.getSeletItemBean();
                if (seletItemBean == null) {
                    return;
                }
                choiceData.setVpDigitalMan(value);
                choiceData.setTimeFragmentBean(seletItemBean);
                choiceData.setFullDay(timeFragmentAdapter.getSeletItemBean().isFullDay());
                localeChoiceDataMap.put(timeFragmentAdapter.getSelectItemId(), choiceData);
            });
            xiutuCounter2.setActionCallBack(value -> {
                LocaleChoiceData choiceData = localeChoiceDataMap.get(timeFragmentAdapter.getSelectItemId());
                if (choiceData == null) {
                    choiceData = new LocaleChoiceData();
                }
                TimeFragmentBean seletItemBean = timeFragmentAdapter.getSeletItemBean();
                if (seletItemBean == null) {
                    return;
                }
                choiceData.setSelfDigitalMan(value);
                choiceData.setFullDay(timeFragmentAdapter.getSeletItemBean().isFullDay());
                choiceData.setTimeFragmentBean(seletItemBean);
                localeChoiceDataMap.put(timeFragmentAdapter.getSelectItemId(), choiceData);
            });
        }
    }

    @Override
    public void onDestroyView() {
        // This subscription is created in `initView` for each new view, so it is released with the
        // view.
        if (timeListSelect != null && !timeListSelect.isDisposed()) {
            timeListSelect.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public ChoiceResourceView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_choice_resource;
    }

    @OnClick({R.id.tv_next, R.id.tv_select_machine_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                checkAndJumpToSubmitPage();
                break;
            case R.id.tv_select_machine_num:
                // Toggles the label's selected state, then opens the cart dialog with the whole
                // choice map and the user's own id.
                if (tvSelectMachineNum.isSelected()) {
                    tvSelectMachineNum.setSelected(false);
                } else {
                    tvSelectMachineNum.setSelected(true);
                }
                ShoppingTrolleyFragment trolleyFragment = new ShoppingTrolleyFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", localeChoiceDataMap);
                bundle.putString("meId", photographerSelfId);
                trolleyFragment.setArguments(bundle);
                trolleyFragment.show(getActivity().getSupportFragmentManager(), "numberTotal");
                break;
        }
    }

    private void checkAndJumpToSubmitPage() {
        // Submission needs at least one person in every slot entry. If that holds, the map is
        // published and the activity moves on; otherwise a message is shown, but only while this
        // page is attached and visible.
        boolean everyContainsPerson = checkEveryTimeJoinShootingPeople();
        if (everyContainsPerson) {
            CostBreakdownFragment.dataMap = localeChoiceDataMap;
            RxBus.get().post("costbean", localeChoiceDataMap); //价格
            if (getMyActivity() != null) {
                getMyActivity().goSubmitOrderPage();
            }
        } else {
            if (isAdded() && getUserVisibleHint()) {
                showExceptionMessage("每个拍摄时间段请至少选择一位摄影师或者自己参与拍摄");
            }
        }
    }

    public OrderFactoryActivity getMyActivity() {
        return myActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an `OrderFactoryActivity`; any other host fails this cast on attach.
        myActivity = (OrderFactoryActivity) context;
    }

    /**
     * 每个时间段都检查 摄影师+自己数量
     */
    private boolean checkEveryTimeJoinShootingPeople() {
        // There is nothing to submit when no time slots or no entries exist.
        if (timeFragmentBeanList == null || timeFragmentBeanList.size() == 0) {
            return false;
        }
        if (localeChoiceDataMap == null || localeChoiceDataMap.size() == 0) {
            return false;
        }

        // The entries in the map are checked, not the slot list. An entry with an empty self list
        // and counts {a:0, b:0} fails the check.
        for (Map.Entry<Long, LocaleChoiceData> entry : localeChoiceDataMap.entrySet()) {
            int joinPersonNumber = 0;
            int size = entry.getValue().getSelfPhotographerList().size();
            Collection<Integer> values = entry.getValue().getCameramenSelectedCount().values();
            for (Integer value : values) {
                joinPersonNumber += value;
            }
            if (size == 0 && joinPersonNumber == 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 当前时间片段计算摄影师数量
     */
    private void mathCurrentTimeFragmentDigitalMan(LocaleChoiceData localeChoiceData) {
        // The per-slot headcount here is the self list size plus the sum of platform counts. For
        // example, self [me] and counts {x:2} give 3, which becomes the maximum of both counters.
        int currentTimePerson = 0;
        // With no entry, the slot shows the default of the user alone: counter values 1 and 0 and
        // a headcount of 1.
        if (localeChoiceData == null) {
            resourceAdapter.setItemSelectedCountMap(null);
            xiutuCounter.setInputNumberText("1");
            xiutuCounter2.setInputNumberText("0");
            currentTimePerson = 1; //自己
        } else {
            int selfLen = localeChoiceData.getSelfPhotographerList().size();
            int pingtaiLen = 0;
            Collection<Integer> values = localeChoiceData.getCameramenSelectedCount().values();
            for (Integer len : values) {
                pingtaiLen += len;
            }
            currentTimePerson = selfLen + pingtaiLen;
            resourceAdapter.setItemSelectedCountMap(localeChoiceData.getCameramenSelectedCount());
            xiutuCounter.setInputNumberText(localeChoiceData.getVpDigitalMan());
            xiutuCounter2.setInputNumberText(localeChoiceData.getSelfDigitalMan());
        }
        xiutuCounter.setMaxValue(currentTimePerson);
        xiutuCounter2.setMaxValue(currentTimePerson);
        footerTotalSelectNum.setText(getString(R.string.people_1params, currentTimePerson));
        tvTotalPhotographerNumber.setText(getString(R.string.people_1params, currentTimePerson));
    }

    /**
     * 计算所有时间段选择的摄影师总数
     */
    private int mathTotalMachine() {
        // Adds up the self list sizes and all platform counts across every slot entry. For
        // example, slot A with self [me] and counts {x:1}, and slot B with self [] and counts
        // {y:2}, give 1 + 3 = 4.
        if (localeChoiceDataMap == null) {
            return 0;
        }
        List<Integer> len = new ArrayList<>();
        int selfManNum = 0;
        boolean selfIsJoin = false;
        for (LocaleChoiceData value : localeChoiceDataMap.values()) {
            selfManNum += value.getSelfPhotographerList().size();
            if (value.getSelfPhotographerList().contains(photographerSelfId)) {
                selfIsJoin = true;
            }
            len.addAll(value.getCameramenSelectedCount().values());
        }
        // The order's "self joins" flag is true when the user's own id is in any slot's self list.
        OrderFactoryActivity.getAppOrder().setSelfIsJoin(selfIsJoin);
        int totalLength = 0;
        for (int k = 0; k < len.size(); k++) {
            totalLength += len.get(k);
        }
        int totalMachinie = selfManNum + totalLength;
        // Before the views are bound, only the order flag is updated and 0 is returned.
        if (tvSelectMachineNum == null) {
            return 0;
        }
        // The label is built on the view's message queue. Its first four characters are gray and
        // the rest, which include the count, are red.
        tvSelectMachineNum.post(() -> {
            //显示红色的位数
            SpannableString spannableString = new SpannableString(getString(R.string.selected_machine, totalMachinie));
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.color555555));
            ForegroundColorSpan foregroundSpanRed = new ForegroundColorSpan(getResources().getColor(R.color.colorCF171D));
            spannableString.setSpan(foregroundSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundSpanRed, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSelectMachineNum.setText(spannableString);
        });
        ((OrderFactoryActivity) getActivity()).setInvalidateLimitByIndex(2, totalMachinie > 0);
        // Step index 2 of the activity is unlocked, and Next shown as enabled, exactly when at
        // least one person is chosen across all slots.
        tvNext.setSelected(totalMachinie > 0);
        return totalMachinie;
    }


}
