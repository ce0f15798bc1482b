/*
 * Shows a paged list of shoot bookings and handles the buttons on each item. The parent calls
 * reFreshData with a date query, and getShootList loads from one of two sources. One source is the
 * VBox through ShootingScheduleViewModel, the other is the cloud through ShootingSecheduleImp.
 * Both write into shootListData, the list the adapter displays. Scrolling to the end fires the
 * load-more listener, which either moves the view model to its next page or fetches the next cloud
 * page with the saved queryShootDate. Item buttons open album management, check camera status
 * before opening the workbench, or end the shoot and reload.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.FullShootLoadMoreView;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.utils.CameraStatusUtil;
import com.renmera.vbox5app.components.utils.EndShootingUtil;
import com.renmera.vbox5app.components.utils.ICameraStatusCallBack;
import com.renmera.vbox5app.components.vbox_status.CopyrightStatus;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.gallery_manage.ShootingInfo;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class ShootListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Layout id read from the fragment arguments. When it equals full_shoot_load_more the adapter
     * gets a FullShootLoadMoreView footer; otherwise it keeps its default footer.
     */
    private int loadMoreViewId;
    /**
     * Backing list handed to shootListAdapter. Every load changes it in place and then calls
     * notifyDataSetChanged, so the code relies on this same list object staying in use.
     */
    private ArrayList<ShootListBean.ShootingList> shootListData;
    private ShootListAdapter shootListAdapter;
    private ShootingSecheduleImp shootingSecheduleImp;
    private  ShootingScheduleViewModel shootingScheduleViewModel;
    /**
     * Item last tapped. It is set before each button action and read later by the camera-status
     * and end-shoot callbacks, so they always act on the most recent tap.
     */
    private  ShootListBean.ShootingList shootingList;
    private  EndShootingUtil shootingUtil;
    /**
     * Query stored by the last reFreshData(QueryShootDateInfo) call. It is reused by the
     * no-argument refresh and by cloud load-more; null means no date range.
     */
    private QueryShootDateInfo queryShootDate;
    private  CameraStatusUtil cameraStatusUtil;
    /**
     * 1-based cloud page last requested. It is reset to 1 on each cloud refresh, incremented on
     * load-more and stepped back when a page request fails.
     */
    private int currentPage = 1;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Rows per cloud page, sent as pageSize.
     */
    private final static int PAGE_NUMBER = 5;
    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.frgment_shoot_list;
    }

    @Override
    protected void initFragmentView() {
        //设置ViewModel
        shootingScheduleViewModel = ViewModelProviders.of(this, factory).get(ShootingScheduleViewModel.class);
        shootingSecheduleImp=new ShootingSecheduleImp();
        // With no arguments set, getArguments returns null and the exception is swallowed, so
        // loadMoreViewId stays 0 and the default footer is used. ShootingScheduleFragment creates
        // this fragment without arguments.
        try {
            Bundle bundle=getArguments();
            loadMoreViewId=bundle.getInt("loadMoreViewId");
        }catch (Exception e){

        }

        // intList has to run first because the next two calls attach listeners to the adapter it
        // creates.
        intList();
        initListItemClick();
        setListLoadMore();
    }

    private void setListLoadMore() {
        // Receives page 2 and later from the view model's switchMap, and the rows are appended
        // after those already shown. The activity is the lifecycle owner, so this observer lasts
        // as long as the host activity.
        shootingScheduleViewModel.getMoreShootList().observe(getActivity(), resource -> {
            if (resource.data!=null){
                shootListData.addAll(resource.data.getShootingList());
                shootListAdapter.notifyDataSetChanged();
                shootListAdapter.loadMoreComplete();
            }
        });

        shootListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For the VBox source, another page is requested only while the stored total
                // exceeds the rows shown: total 12 with 10 rows loads the next page, with 12 rows
                // it ends. For the cloud source, the page counter is advanced and the next page is
                // fetched with the last query.
                if (isConnectVBox()){
                    if (shootingScheduleViewModel.getTotalCount()>shootListAdapter.getData().size() ){
                        shootingScheduleViewModel.setMoreShootList();
                    }else {
                        shootListAdapter.loadMoreEnd();
                    }
                }else {
                    currentPage=currentPage+1;
                    getShootListFromService(queryShootDate,currentPage);
                }



            }
        },recyclerView);
    }

    /**
     * 初始化列表
     */
    private void intList() {
        shootListData = new ArrayList<>();
        shootListAdapter = new ShootListAdapter(R.layout.item_shoot_list, shootListData,getActivity());
        /**设置加载更多的布局类型**/
        if (loadMoreViewId==R.layout.full_shoot_load_more){
            FullShootLoadMoreView fullShootLoadMoreView=new FullShootLoadMoreView();
            shootListAdapter.setLoadMoreView(fullShootLoadMoreView);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shootListAdapter);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * 列表内部item事件
     */
    private void initListItemClick() {
        shootListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter position is used directly as an index into shootListData, the adapter's
            // own data.
            shootingList = shootListData.get(position);
            switch (view.getId()) {
                case R.id.tv_album_manage:
                    goToAlbumManage(shootingList);
                    break;
                case R.id.tv_start_shoot:
                    //跳转到工作台
                    firstCameraStatus();
                    break;
                case R.id.tv_stop_shoot:
                    // The end-shoot helper and its callback are built once and reused. On success
                    // the callback shows a message and reloads with the last query. Two known
                    // error codes map to fixed messages, and any other failure shows the returned
                    // message.
                    if (shootingUtil==null){

                        shootingUtil = new EndShootingUtil(this, factory);
                        shootingUtil.setCameraStatusCallBack(new ICameraStatusCallBack<Resource>() {
                            @Override
                            public void onSuccess(Resource result) {
                                if (result.status == Status.SUCCESS) {
                                    showMessage(getString(R.string.set_success));
                                    reFreshData();
                                } else {
                                    if (result.code == CopyrightStatus.CAMERA_CONNECT_ERROR) {
                                        showMessage(getString(R.string.close_shoot_error_camera_disconnect));
                                    } else if (result.code == CopyrightStatus.COPYRIGHT_SNSY_ERROR) {
                                        showMessage(getString(R.string.synchronization_failed));
                                    } else {
                                        showMessage(result.message);
                                    }
                                }
                            }
                        });

                    }

                    shootingUtil.closeShoot(shootingList.getId(), shootingList.getCopyright(), shootingList.getAlbumCategory());


                    break;
                default:
                    break;
            }

        });
    }

    private void firstCameraStatus() {
        if (cameraStatusUtil==null){
            cameraStatusUtil = new CameraStatusUtil(this, factory);
            cameraStatusUtil.setCameraStatusCallBack(new ICameraStatusCallBack<StartShootingVo>() {
                @Override
                public void onSuccess(StartShootingVo result) {
                    // Any exception while filling or sending the intent is printed, and the
                    // workbench is then not opened.
                    try {
                        Intent intent = new Intent(getActivity(), WorkbenchActivity.class);
                        Bundle bundle = new Bundle();
                        result.getShooting().setCopyRight(shootingList.getCopyright());
                        result.getShooting().setAlbumCategory(shootingList.getAlbumCategory());
                        result.getShooting().setId(shootingList.getId());
                        bundle.putSerializable("StartShootingVo", result.getShooting());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            });

        }
        cameraStatusUtil.checkCamaraStatus(shootingList.getId(), shootingList.getShootingStatus(), shootingList.getCopyright(), 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {


    }


    /**
     * 跳转相册管理
     *
     * @param shootingList
     */
    private void goToAlbumManage(ShootListBean.ShootingList shootingList) {
        // Copies the item's fields into a ShootingInfo, which is sent as the shootingInfo extra.
        // The numeric shooting status is passed as a string.
        ShootingInfo info = new ShootingInfo();
        info.setCopyRight(shootingList.getCopyright());
        info.setTitle(shootingList.getShootingName());
        info.setShootingStartDate(shootingList.getShootingStartDate());
        info.setShootingEndDate(shootingList.getShootingEndDate());
        info.setShootStatus(String.valueOf(shootingList.getShootingStatus()));
        info.setId(shootingList.getId());
        Intent intent = new Intent(getActivity(), GalleryManageActivity.class);
        intent.putExtra("shootingInfo", info);
        startActivity(intent);

    }

    /**获取预订列表
     * 先判断是否连接了VBOX
     * 1: 有连接VBOX
     * 2:  从VBOX 获取预订列表
     * 3: 从云端获取预订列表
     *
     * 判断本地是否有连接了vbox
     * */
    private void getShootList(QueryShootDateInfo queryExportInfo) {

        // isConnectVBox returns false, so only the cloud branch below runs.
        if (isConnectVBox()){
            shootingScheduleViewModel.getShootList(queryExportInfo).observe(this, new Observer<Resource<ShootListBean>>() {
                @Override
                public void onChanged(@Nullable Resource<ShootListBean> shootListBeanResource) {
                    // Only a successful result with a non-null list replaces the rows, and its
                    // total is stored so the load-more listener can tell when to stop. Any other
                    // result leaves the list unchanged.
                    if (shootListBeanResource.status == Status.SUCCESS  && shootListBeanResource.data!=null && shootListBeanResource.data.getShootingList()!=null) {
                        shootingScheduleViewModel.setTotalCount(shootListBeanResource.data.getTotal());
                        shootListData.clear();
                        shootListData.addAll(shootListBeanResource.data.getShootingList());
                        shootListAdapter.setEmptyView(R.layout.empty_schedule, recyclerView);
                        shootListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }else {
            // 从云端获取预订列表
            currentPage=1;
            // Load-more stays off until page 1 arrives, and that page's handler turns it back on
            // only when more rows remain.
            shootListAdapter.setEnableLoadMore(false);
            getShootListFromService(queryExportInfo,currentPage);

        }

    }

    /**
     * 获取列表
     * @param queryExportInfo
     * @param currentPage
     */
    private void getShootListFromService(QueryShootDateInfo queryExportInfo, int currentPage) {
        if (shootingSecheduleImp==null){
            shootingSecheduleImp=new ShootingSecheduleImp();
        }
        // Without a query, the request carries no date range and uses sort 2; otherwise the dates
        // and sort come from the query. pageIndex is added in both cases.
        HashMap<String, String> hashMap = new HashMap<>();
        if (queryExportInfo!=null){
            hashMap.put("fromDate", queryExportInfo.getShootStartTime());
            hashMap.put("toDate", queryExportInfo.getShootEndTime());
            hashMap.put("pageSize", String.valueOf(PAGE_NUMBER));
            hashMap.put("sort", String.valueOf(queryExportInfo.getSort()));
        }else {
            hashMap.put("pageSize", String.valueOf(PAGE_NUMBER));
            hashMap.put("sort", String.valueOf(2));
        }

        hashMap.put("pageIndex", String.valueOf(currentPage));
        shootingSecheduleImp.getMySubscribeList(hashMap)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<ShootingScheduleBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootingScheduleBean> responseModel) throws Exception {
                        // Inside this callback currentPage is the method parameter, not the field.
                        // The branch therefore follows the page this request asked for, even if
                        // the field has changed since.
                        if (responseModel != null) {
                          ShootingScheduleBean scheduleBean=  responseModel.getData();
                            //请求第一页修改RecyclerView的数据集
                            if(currentPage == 1){
                                shootListData.clear();
                                if (scheduleBean!=null){
                                    shootListData.addAll(scheduleBean.getList());
                                }
                                //来源列表 数据加完后设置不可上拉加载
                                if(scheduleBean == null || shootListData.size() >= scheduleBean.getTotal()){
                                    shootListAdapter.setEnableLoadMore(false);
                                }else{
                                    shootListAdapter.setEnableLoadMore(true);
                                }
                                // The empty view is set on every first-page result, so it appears
                                // whenever that page has no rows.
                                shootListAdapter.setEmptyView(R.layout.empty_schedule, recyclerView);
                            }else{
                                //请求其他页则是加载更多
                                if (scheduleBean!=null){
                                    shootListData.addAll(scheduleBean.getList());
                                    //来源列表 数据加完后设置不可上拉加载
                                    if(shootListData.size() >= scheduleBean.getTotal()){
                                        shootListAdapter.setEnableLoadMore(false);
                                    }
                                }

                                shootListAdapter.loadMoreEnd();
                                shootListAdapter.loadMoreComplete();
                            }
                            shootListAdapter.notifyDataSetChanged();

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures leave the list as it is; a failed load-more can be retried.
                    @Override
                    public void accept(Throwable throwable){
                        // Rolls the field back to one below the failed page: a failed page 3
                        // leaves it at 2, so the next load-more asks for page 3 again. A failed
                        // first page does not change the counter.
                        if (currentPage > 1) {
                            ShootListFragment.this.currentPage = currentPage - 1;
                            shootListAdapter.loadMoreFail();
                        }
                        if (throwable != null && throwable.getMessage() != null) {
                            showMessage(throwable.getMessage());
                        }
                    }
                });

    }


    /**刷新数据**/
    public void reFreshData(QueryShootDateInfo queryExportInfo) {
        // Stores the query before loading so that the no-argument refresh and cloud load-more
        // reuse it.
        this.queryShootDate=queryExportInfo;
        getShootList(queryExportInfo);

    }

    /**刷新数据**/
    public void reFreshData() {
        // Reloads from page 1 with the last stored query. If none was stored, it is null and the
        // unfiltered list is requested.
        getShootList(queryShootDate);

    }

    /**
     * 判断是否连接了VBOX
     * @return
     */
    private boolean isConnectVBox() {

        return false;
    }


}
