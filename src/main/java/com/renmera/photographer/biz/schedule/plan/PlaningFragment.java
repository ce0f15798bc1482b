/*
 * Shows a paged list of shootings for one of four date-range tabs and chooses its data source from
 * the VBox connection state. Each check in setVboxConncetResult sets isConnectVBox, shows or hides
 * the connect banner and the embedded StateFragment, and then calls getData. getData asks the
 * presenter for VBox data when connected and for the other list otherwise. The presenter answers
 * through the PlaningView callbacks, which replace or extend shootListData, the list the adapter
 * shows, and use the reported total to decide whether paging can go on. Row buttons open album
 * management, start a shoot through CameraStatusUtil and then the workbench, or end a shoot
 * through EndShootingUtil and reload.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.FullShootLoadMoreView;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.ScheduleFragment;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.schedule.plan.shootingdetail.ShootingDetailActivity;
import com.renmera.photographer.biz.wifisetting.vboxState.ConnectVBoxActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.photographer.utils.NetUtil;
import com.renmera.photographer.utils.TabLayoutUtil;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.utils.CameraStatusUtil;
import com.renmera.vbox5app.components.utils.EndShootingUtil;
import com.renmera.vbox5app.components.utils.ICameraStatusCallBack;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.components.vbox_status.CopyrightStatus;
import com.renmera.vbox5app.di.Injectable;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.gallery_manage.ShootingInfo;
import com.renmera.vbox5app.ui.home.shootSchedule.QueryShootDateInfo;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootListAdapter;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleBean;
import com.renmera.vbox5app.ui.home.state.StateFragment;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * The fragment is both the view and the owner of its presenter; createView returns this, so
 * presenter results arrive in the callback methods below. Bound views are first used in initView,
 * which onActivityCreated calls.
 */
@SuppressLint("LogNotTimber")
public class PlaningFragment extends BaseFragment<PlaningView, PlaningPresenter> implements PlaningView, Injectable {

    private static final String TAG = "PlaningFragment";

    /**
     * Selected tab index, 0 to 3, matching both the tabTitle order and the cases of getQueryTime;
     * it starts at 1, and onActivityCreated selects that tab, so the first load uses the range of
     * tab 1.
     */
    private int currentTab = 1;
    /**
     * One-based page of the list; getData resets it to 1, each load-more request raises it by one,
     * and loadFail lowers it again so a failed page is asked for once more.
     */
    private int currentPage = 1;
    private ShootListAdapter shootListAdapter;
    /**
     * The same list object is handed to the adapter in initView, so the success callbacks clear or
     * extend it in place and then call notifyDataSetChanged instead of giving the adapter a new
     * list.
     */
    private ArrayList<ShootListBean.ShootingList> shootListData;
    /**
     * Created on the first start-shoot tap and reused after that, so its success callback is
     * registered only once.
     */
    private CameraStatusUtil cameraStatusUtil;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar_Layout)
    AppBarLayout appbar_Layout;
    @BindView(R.id.tv_title)
    TextView mTvConncet;
    @BindView(R.id.layout_connect)
    ConstraintLayout mLayoutConnect;

    /**
     * Row of the most recent child click of any kind; the stop-shoot branch reads it.
     */
    private ShootListBean.ShootingList shootingList;
    /**
     * Row of the most recent start-shoot tap, kept apart from shootingList because the camera
     * check reports back later, and by then another row's button may have been tapped.
     */
    private ShootListBean.ShootingList startShootingList;

    /**
     * Created on the first stop-shoot tap and reused, like cameraStatusUtil.
     */
    private EndShootingUtil shootingUtil;

    private ScheduleFragment scheduleFragment;
    /**
     * Shown in R.id.container only while connected; it is created on a connected result and set to
     * null on a disconnect result even if the removal throws, so the next connected result builds
     * a fresh one.
     */
    private StateFragment stateFragment;

    //判断是否连接上了VBox
    private boolean isConnectVBox;
    /**
     * Copies isConnectVBox after every connection result other than the connecting state.
     */
    private boolean lastConnectVBox;

    /**
     * Injected factory passed to CameraStatusUtil and EndShootingUtil when they are created.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public PlaningPresenter createPresenter() {
        return new PlaningPresenter();
    }

    @Override
    public PlaningView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_planing;
    }


    /**
     * No-more-data footer, inflated once in initView; the load-more success callbacks add it when
     * the total is reached, and getData removes it before a reload.
     */
    private View foot;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void initView() {
        // The connect text comes from an HTML string resource; tapping it opens
        // ConnectVBoxActivity for a result with request code 500.
        mTvConncet.setText(Html.fromHtml(getString(R.string.pls_go_to_connect_vbox)));
        //此处需要跳转到连接VBox页面进行连接
        mTvConncet.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ConnectVBoxActivity.class), 500));

        shootListData = new ArrayList<>();
        shootListAdapter = new ShootListAdapter(R.layout.item_shoot_list, shootListData, getActivity());
        FullShootLoadMoreView fullShootLoadMoreView = new FullShootLoadMoreView();
        shootListAdapter.setLoadMoreView(fullShootLoadMoreView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setAdapter(shootListAdapter);

        // The adapter shows this layout while shootListData is empty.
        shootListAdapter.setEmptyView(R.layout.common_empty_view_vbox_, recyclerView);

        // Inflated without a parent so it can be attached later with addFooterView.
        foot = LayoutInflater.from(getActivity()).inflate(R.layout.foot_no_more, null);
        // initListener null-checks the adapter, and initListItemClick uses it without a check, so
        // both must run after the adapter is created above.
        initListener();
        initTabLayout();
        initListItemClick();

        initRefreshLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * True until the first onResume, which checks the connection at once; later resumes wait
     * before checking.
     */
    boolean firstload = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first check passes isRefresh false, so a connecting result may show the connect
        // banner. Later checks run 3000 ms after the resume and pass true, which leaves the banner
        // as it is in that state.
        if (firstload) {
            setVboxConncetResult(false);
            firstload = false;
        } else {
            //延迟3秒后重新检测VBox连接状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVboxConncetResult(true);
                }
            }, 3000);
        }
        // While the status panel is shown, it is given the current Wi-Fi SSID on each resume; any
        // exception is only printed.
        if (stateFragment != null) {
            try {
                String Ssid = WifiConnectService.getInstance().getLocalSSid();
                stateFragment.changeNetWorkText(Ssid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 检测VBox连接状态并刷新界面
     */
    private void setVboxConncetResult(boolean isRefresh) {
        // Asks VboxUtil for the connection state and reacts in its callback with one of four
        // branches. Three branches set isConnectVBox, the add button, the adapter source flag and
        // the banner, then call getData, so the reload uses the new source. The connecting state
        // only touches the banner, and only when isRefresh is false.
        WifiConnectService wifiConnectService = WifiConnectService.getInstance();
        if (wifiConnectService != null) {
            wifiConnectService.getLocalIp(null);
        }
        new VboxUtil(getContext()).VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
            @Override
            public void connected(int type) {
                // This runs before the branch below updates isConnectVBox, so it passes the value
                // from the previous check; each branch other than connecting then sets the new
                // value.
                shootListAdapter.setDataFromVbox(isConnectVBox);
                Log.e(TAG, "connected: " + type);
                //1：连接中
                //2：连接成功
                //3：断开连接
                if (type == VboxUtil.STATE_CONNECT) {
                    isConnectVBox = true;
                    lastConnectVBox = isConnectVBox;
                    setAddShootBtnState(isConnectVBox);
                    if (mLayoutConnect != null) {
                        mLayoutConnect.setVisibility(View.GONE);
                    }
                    // An existing StateFragment is reused and put into the container with
                    // commitNow, so it is in place before getData starts; a failed transaction is
                    // only logged, and the load still runs.
                    if (stateFragment == null) {
                        stateFragment = new StateFragment();
                    }
                    shootListAdapter.setDataFromVbox(true);
                    try {
                        getChildFragmentManager().beginTransaction().replace(R.id.container, stateFragment).commitNow();
                    } catch (Exception e) {
                        Log.e(TAG, "connected: " + e.getMessage());
                    }
                    getData();
                } else if (type == VboxUtil.STATE_WHITE_UNCONNECT) {
                    //断开Vbox网络连接成功。
                    isConnectVBox = false;
                    lastConnectVBox = isConnectVBox;
                    setAddShootBtnState(isConnectVBox);
                    if (mLayoutConnect != null) {
                        mLayoutConnect.setVisibility(View.VISIBLE);
                    }
                    shootListAdapter.setDataFromVbox(false);
                    try {
                        getChildFragmentManager().beginTransaction().remove(stateFragment).commitNow();
                        stateFragment = null;
                    } catch (Exception e) {
                        stateFragment = null;
                        Log.e(TAG, "connected: " + e.getMessage());
                    }

                    getData();
                } else if (type == VboxUtil.STATE_HAS_WHITE) {
                    //正在连接Vbox网络。
                    if (mLayoutConnect != null) {
                        if (!isRefresh) {
                            mLayoutConnect.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //无法连接Vbox网络
                    if (mLayoutConnect != null) {
                        // Any other state hides the banner, unlike the disconnected case, but
                        // still switches to the non-VBox source and reloads.
                        mLayoutConnect.setVisibility(View.GONE);
                    }
                    isConnectVBox = false;
                    lastConnectVBox = isConnectVBox;
                    setAddShootBtnState(isConnectVBox);
                    shootListAdapter.setDataFromVbox(false);
                    getData();
                }
            }
        });
    }


    /**
     * 控制添加Vbox按钮的显隐
     */
    private void setAddShootBtnState(boolean isVisible) {
        // The host activity must be a ScheduleActivity, or the cast throws; nothing happens while
        // the fragment is detached and getActivity is null.
        if (getActivity() != null)
            ((ScheduleActivity) getActivity()).setAddVboxBtnShow(isVisible);
    }

    private void initRefreshLayout() {
        //设置刷新转圈的颜色
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the current tab at once with the current source and then
                // re-checks the connection; a connected, disconnected or unreachable result
                // reloads a second time with the source it found.
                currentPage = 1;
                getData();
                setVboxConncetResult(true);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the tab is selected, because selecting it fires the listener,
        // which loads through the adapter and refresh layout set up there. Adding the first tab in
        // initTabLayout selects tab 0 before the listener exists, so this selection of currentTab
        // is what triggers the first load.
        initView();
        tabLayout.getTabAt(currentTab).select();
    }


    /**
     * Labels for the four tabs, filled by iniIndicatorResources; their order must match the cases
     * of getQueryTime.
     */
    String[] tabTitle;

    private void iniIndicatorResources() {
        tabTitle = new String[4];
        tabTitle[0] = getActivity().getString(R.string.time_passer_week);
        tabTitle[1] = getActivity().getString(R.string.time_future_week);
        tabTitle[2] = getActivity().getString(R.string.time_future_month);
        tabTitle[3] = getActivity().getString(R.string.time_all);
    }

    private void initTabLayout() {
        iniIndicatorResources();
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取当前tab的position
                currentTab = tab.getPosition();
                currentPage = 1;
                // 首次切换tab时若页面不可见则不加载数据
                if (!isFirstChangeTab || getUserVisibleHint()) {
                    getData();
                } else {
                    isFirstChangeTab = false;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        if (tabLayout != null) {
            // The indicator is adjusted in a posted runnable so it runs after the tab layout has
            // been laid out; the null check covers the view being gone by then.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (tabLayout != null)
                        TabLayoutUtil.setIndicator(tabLayout, 10, 10);
                }
            });
        }
    }

    /**
     * Lets the first tab selection skip loading while the fragment is not visible; see
     * onTabSelected.
     */
    private boolean isFirstChangeTab = true;

    private void initListener() {
        if (shootListAdapter != null) {
            shootListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // 加载更多的时候累计增加页数
                    currentPage++;
                    getMoreData();
                }
            }, recyclerView);
            shootListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!isConnectVBox() && shootListData != null) {
                        shootListData.size();
                    }
                }
            });
        }
    }

    private boolean isConnectVBox() {
        return isConnectVBox;
    }

    private void getData() {
        // Starts a fresh first-page load for currentTab. The no-more footer is removed so it does
        // not stay under the new first page, and nothing happens until the refresh layout is
        // bound. The date range comes from getQueryTime; VBox requests also carry the tab index,
        // which the VBox callbacks compare with currentTab.
        currentPage = 1;
        if (shootListAdapter != null && shootListAdapter.getFooterLayoutCount() > 0 && foot != null) {
            shootListAdapter.removeFooterView(foot);
        }
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(true);
        if (isConnectVBox) {
            getPresenter().getShootingListFromVbox(getQueryTime(currentTab), currentPage, currentTab);
        } else
            getPresenter().getShootingList(getQueryTime(currentTab), currentPage);
        if (tabLayout != null) {
            // Set back to true by loadFail and by every success callback whose reply is not
            // dropped.
            tabLayout.setClickable(false);
        }
    }

    private void getMoreData() {
        // Uses the same source choice as getData but keeps currentPage, which the load-more
        // listener has already raised, and does not show the refresh spinner.
        if (isConnectVBox)
            getPresenter().getMoreShootingListFromVbox(getQueryTime(currentTab), currentPage, currentTab);
        else
            getPresenter().getMoreShootingList(getQueryTime(currentTab), currentPage);
        if (tabLayout != null) {
            tabLayout.setClickable(false);
        }
    }


    private void goToShootingDetail(int position) {
        // Does nothing when the row has no id or no network is available; otherwise opens the
        // detail screen with the row id under the scheduleId key.
        if (TextUtils.isEmpty(shootListData.get(position).getId())) return;
        if (getActivity() == null || !NetUtil.isAvailable(getActivity())) return;
        Intent intent = new Intent(getActivity(), ShootingDetailActivity.class);
        //shootingId
        intent.putExtra("scheduleId", shootListData.get(position).getId());
        startActivity(intent);
    }

    /**
     * 数据加载失败
     */
    @Override
    public void loadFail() {
        // Undoes the page raise of a failed load-more so the same page is requested next time, for
        // example page 3 falls back to 2 and the next scroll asks for 3 again; page 1 is never
        // lowered. Completing the load-more state lets the adapter request again.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (currentPage > 1) {
            currentPage--;
        }
        if (shootListAdapter != null) {
            shootListAdapter.loadMoreComplete();
        }
        if (tabLayout != null) {
            tabLayout.setClickable(true);
        }
    }

    @Override
    public void getVBoxListSuccess(MyVBoxListBean myVBoxListBean) {
        // The banner is shown only when the list has at least one device and the first one's
        // getInWhite value is 1; a null or empty list, any other value, or a failed request hides
        // it.
        if (myVBoxListBean != null && myVBoxListBean.getList() != null
                && myVBoxListBean.getList().size() > 0
                && myVBoxListBean.getList().get(0).getInWhite() == 1) {
            mLayoutConnect.setVisibility(View.VISIBLE);
        }else {
            mLayoutConnect.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVBoxListFail() {
        mLayoutConnect.setVisibility(View.GONE);
    }

    @Override
    public void loadShootingListSuccess(ShootingScheduleBean shootingScheduleBean) {
        if (shootingScheduleBean != null) {
            // A first-page result replaces the list. Paging stops once the loaded count reaches
            // the reported total: with a total of 8 and 8 rows loaded, loadMoreEnd is called; with
            // a total of 25 and 10 rows, loadMoreComplete lets the next scroll ask for page 2.
            if (shootListData.size() > 0) {
                shootListData.clear();
            }
            refreshLayout.setRefreshing(false);
            shootListAdapter.setEnableLoadMore(true);
            if (shootingScheduleBean != null) {
                shootListData.addAll(shootingScheduleBean.getList());
            }
            //已加载的数量达到总数，表明不会再有更多数据了
            if (shootListData.size() >= shootingScheduleBean.getTotal()) {
                //设置不再加载更多
                shootListAdapter.setEnableLoadMore(false);
                shootListAdapter.loadMoreEnd();
            } else {
                shootListAdapter.setEnableLoadMore(true);
                shootListAdapter.loadMoreComplete();
            }
            shootListAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            tabLayout.setClickable(true);
        }
    }

    @Override
    public void loadMoreShootingListSuccess(ShootingScheduleBean shootingScheduleBean) {
        if (shootingScheduleBean != null) {
            // A later page is added after the rows already shown. Reaching the total also adds the
            // no-more footer, for example 20 rows shown plus 5 more with a total of 25, and the
            // next getData removes it.
            shootListData.addAll(shootingScheduleBean.getList());
            if (shootListData.size() >= shootingScheduleBean.getTotal()) {
                //设置不再加载更多
                shootListAdapter.setEnableLoadMore(false);
                shootListAdapter.loadMoreEnd();
                if (foot != null) {
                    shootListAdapter.addFooterView(foot);
                }
            } else {
                shootListAdapter.setEnableLoadMore(true);
                shootListAdapter.loadMoreComplete();
            }
            shootListAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            tabLayout.setClickable(true);
        }
    }

    @Override
    public void loadShootingListSuccessFromVBox(ShootListBean vboxListBean, int searchId) {
        // searchId is the tab the request was made for, so a reply for a tab that is no longer
        // selected is dropped and a slow answer after a tab switch cannot replace the newer tab's
        // list. A dropped reply leaves the spinner and tab clickability as they are.
        if (searchId != currentTab) {
            return;
        }
        Log.e("currentTab", "currentTab:" + searchId);
        if (vboxListBean != null) {
            if (shootListData.size() > 0) {
                shootListData.clear();
            }
            refreshLayout.setRefreshing(false);
            shootListAdapter.setEnableLoadMore(true);
            if (vboxListBean != null) {
                // Apart from the tab check, this replaces the list and decides paging the same way
                // as loadShootingListSuccess, using the VBox shooting list and total.
                shootListData.addAll(vboxListBean.getShootingList());
            }
            //已加载的数量达到总数，表明不会再有更多数据了
            if (shootListData.size() >= vboxListBean.getTotal()) {
                //设置不再加载更多
                shootListAdapter.setEnableLoadMore(false);
                shootListAdapter.loadMoreEnd();
            } else {
                shootListAdapter.setEnableLoadMore(true);
                shootListAdapter.loadMoreComplete();
            }
            shootListAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            tabLayout.setClickable(true);
        }
    }

    @Override
    public void loadMoreShootingListSuccessFromVBox(ShootListBean vboxListBean, int searchId) {
        // Dropped for the same reason as in loadShootingListSuccessFromVBox; otherwise this
        // appends and adds the footer like loadMoreShootingListSuccess.
        if (searchId != currentTab) {
            return;
        }
        Log.e("currentTab", "currentTab:" + searchId);
        if (vboxListBean != null) {
            shootListData.addAll(vboxListBean.getShootingList());
            if (shootListData.size() >= vboxListBean.getTotal()) {
                //设置不再加载更多
                shootListAdapter.setEnableLoadMore(false);
                shootListAdapter.loadMoreEnd();
                if (foot != null) {
                    shootListAdapter.addFooterView(foot);
                }
            } else {
                shootListAdapter.setEnableLoadMore(true);
                shootListAdapter.loadMoreComplete();
            }
            shootListAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            tabLayout.setClickable(true);
        }
    }

    private void initListItemClick() {
        // Child clicks on a row's buttons are dispatched by view id; the row is read from
        // shootListData at the adapter position i.
        shootListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The clicked item is stored in a field. The start callback below is created once and
            // reads startShootingList, which is set only when start is tapped.
            shootingList = shootListData.get(i);
            switch (view.getId()) {
                case R.id.tv_album_manage:
                    //前往相册管理
                    goToAlbumManage(shootingList);
                    break;
                case R.id.tv_start_shoot:
                    startShootingList = shootingList;
                    if (cameraStatusUtil == null) {
                        cameraStatusUtil = new CameraStatusUtil(this, factory);
                        cameraStatusUtil.setCameraStatusCallBack(new ICameraStatusCallBack<StartShootingVo>() {
                            @Override
                            public void onSuccess(StartShootingVo data) {
                                try {
                                    //前往工作台
                                    Intent intent = new Intent(getActivity(), WorkbenchActivity.class);
                                    Bundle bundle = new Bundle();
                                    data.getShooting().setCopyRight(startShootingList.getCopyright());
                                    data.getShooting().setAlbumCategory(startShootingList.getAlbumCategory());
                                    data.getShooting().setId(startShootingList.getId());
                                    bundle.putSerializable("StartShootingVo", data.getShooting());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    cameraStatusUtil.checkCamaraStatus(shootingList.getId(), shootingList.getShootingStatus(), shootingList.getCopyright(), 0);
                    break;
                case R.id.tv_stop_shoot:
                    if (shootingUtil == null) {
                        shootingUtil = new EndShootingUtil(this, factory);
                        shootingUtil.setCameraStatusCallBack(new ICameraStatusCallBack<Resource>() {
                            @Override
                            public void onSuccess(Resource vo) {
                                //后台报错信息在Resource中，请求操作成功
                                if (vo.status == Status.SUCCESS) {
                                    showMessage(getString(R.string.set_success));
                                    getData();
                                } else {
                                    if (vo.code == CopyrightStatus.CAMERA_CONNECT_ERROR) {
                                        showMessage(getString(R.string.close_shoot_error_camera_disconnect));
                                    } else if (vo.code == CopyrightStatus.COPYRIGHT_SNSY_ERROR) {
                                        showMessage(getString(R.string.synchronization_failed));
                                    } else {
                                        showMessage(vo.message);
                                    }
                                }
                            }

                        });
                    }
                    shootingUtil.closeShoot(shootingList.getId(), shootingList.getCopyright(), shootingList.getAlbumCategory());
                default:
                    break;
            }
        });
    }

    private void goToAlbumManage(ShootListBean.ShootingList shootingList) {
        // Copies the row's fields into a ShootingInfo for GalleryManageActivity; the numeric
        // shooting status is sent as a string.
        ShootingInfo shootingInfo = new ShootingInfo();
        shootingInfo.setCopyRight(shootingList.getCopyright());
        shootingInfo.setTitle(shootingList.getShootingName());
        shootingInfo.setShootingStartDate(shootingList.getShootingStartDate());
        shootingInfo.setShootingEndDate(shootingList.getShootingEndDate());
        shootingInfo.setShootStatus(String.valueOf(shootingList.getShootingStatus()));
        shootingInfo.setId(shootingList.getId());

        Intent intent = new Intent(getActivity(), GalleryManageActivity.class);
        shootingInfo.setAlbumCategory(shootingList.getAlbumCategory());
        intent.putExtra("shootingInfo", shootingInfo);
        startActivity(intent);
    }

    /**
     * 显示提示信息
     */
    private void showMessage(String msg) {
        ToastUtil.show(getActivity(), msg);
    }


    /**
     * 根据tab得到查询的时间范围
     */
    private QueryShootDateInfo getQueryTime(int tab) {
        // Builds the date range for a tab, with every offset counted from now. Tab 0 runs from 7
        // days ago to yesterday, tab 1 from today to 6 days ahead, tab 2 from today to one month
        // ahead, and tab 3 starts one month ago with a month offset of Integer.MAX_VALUE as its
        // end. Any other index returns the object without a range set here.
        QueryShootDateInfo time = new QueryShootDateInfo();
        Calendar calendar = Calendar.getInstance();
        switch (tab) {
            case 0:

                if (time == null) {
                    time = new QueryShootDateInfo();
                    setStartAndEndTime(time, calendar, Calendar.DATE, -7, -1);
                } else {
                    setStartAndEndTime(time, calendar, Calendar.DATE, -7, -1);
                }
                break;
            case 3:
                if (time != null) {
                    setStartAndEndTime(time, calendar, Calendar.MONTH, -1, Integer.MAX_VALUE);
                } else {
                    time = new QueryShootDateInfo();
                    setStartAndEndTime(time, calendar, Calendar.MONTH, -1, Integer.MAX_VALUE);
                }
                break;
            case 1:
                if (time != null) {
                    setStartAndEndTime(time, calendar, Calendar.DATE, 0, 6);
                } else {
                    time = new QueryShootDateInfo();
                    setStartAndEndTime(time, calendar, Calendar.DATE, 0, 6);
                }
                break;
            case 2:
                if (time != null) {
                    setStartAndEndTime(time, calendar, Calendar.MONTH, 0, 1);
                } else {
                    time = new QueryShootDateInfo();
                    setStartAndEndTime(time, calendar, Calendar.MONTH, 0, 1);
                }
                break;

        }
        return time;
    }

    private void setStartAndEndTime(QueryShootDateInfo queryShootDateInfo, Calendar calendar, int type, int firstIndex, int endIndex) {
        // setCalendarTime resets the calendar to now before each offset, so the end offset is
        // counted from today, not from the start date.
        setCalendarTime(calendar, type, firstIndex);
        queryShootDateInfo.setStartRequireData(calendar.getTime());
        setCalendarTime(calendar, type, endIndex);
        queryShootDateInfo.setEndRequireData(calendar.getTime());
        // The start string always uses the start of the start day.
        queryShootDateInfo.setShootStartTime(MyDateUtil.getDateStr(MyDateUtil.getStartTimeOfDate(queryShootDateInfo.getStartRequireData())));
        //按月查询时，超过12个月不设置结束时间
        if (Calendar.MONTH == type) {
            // For month ranges the end string uses the start of the end day, so tab 2 ends at the
            // first moment of the day one month ahead, and tab 3 gets no end string at all. Day
            // ranges end at the end of their last day.
            if (endIndex <= 12) {
                queryShootDateInfo.setShootEndTime(MyDateUtil.getDateStr(MyDateUtil.getStartTimeOfDate(queryShootDateInfo.getEndRequireData())));
            }
        } else {
            queryShootDateInfo.setShootEndTime(MyDateUtil.getDateStr(MyDateUtil.getEndTimeOfDate(queryShootDateInfo.getEndRequireData())));
        }

        // Sort is 1 only when endIndex is between 1 and 12, so tabs 1 and 2 use 1. The past range
        // of tab 0, with endIndex -1, and the open range of tab 3 both get 2.
        if (endIndex > 0) {
            if (endIndex > 12) {
                queryShootDateInfo.setSort(2);
            } else {
                queryShootDateInfo.setSort(1);
            }
        } else {
            //已过往时间
            queryShootDateInfo.setSort(2);
        }
    }

    public void setCalendarTime(Calendar calendar, int type, int time) {
        // Each call starts from the current time and adds time units of the given Calendar field,
        // which may be negative.
        calendar.setTime(new Date());
        calendar.add(type, time);
    }
}
