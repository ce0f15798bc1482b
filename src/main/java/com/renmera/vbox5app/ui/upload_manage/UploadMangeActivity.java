/*
 * Shows the upload list for two kinds of uploads, with a two-tab indicator placed in the list
 * header. Setup in onCreate must run the header, the list, the indicator and then the view model,
 * because the list adds the header and the indicator lives inside it. onStart observes the view
 * model, and each update refills largeList and origList, tags their rows with a type and reshows
 * the tab in currentIndex. Tapping a row opens the gallery for that shooting, and the stop button
 * ends an ongoing shooting through EndShootingUtil. The view model timer is started in onResume,
 * and onPause calls onCleared.
 */
package com.renmera.vbox5app.ui.upload_manage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.photographer.framework.view.indicator.FragmentContainerHelper;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.vbox5app.components.utils.EndShootingUtil;
import com.renmera.vbox5app.components.vbox_status.CopyrightStatus;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.repository.upload.UploadListBean;
import com.renmera.vbox5app.repository.upload.UploadManageBean;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.gallery_manage.ShootingInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadMangeActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recyclerView_upload_manage)
    RecyclerView recyclerViewUploadManage;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Inject
    ViewModelProvider.Factory factory;

    private MagicIndicator indicatorUploadManage;
    private UploadMangeAdapter uploadMangeAdapter;
    private FragmentContainerHelper fragmentContainerHelper;
    private ArrayList<String> tabNames;
    private UploadViewModel uploadViewModel;
    private View header;
    /**
     * Rows of the large part of the latest response, tagged PLATE_UPLOAD and refilled in place on
     * each update.
     */
    private List<UploadListBean> largeList = new ArrayList<>();
    private EndShootingUtil shootingUtil;
    /**
     * Rows of the orig part, tagged ORIGN_UPLAOD; this list is also the adapter's first data set.
     */
    private List<UploadListBean> origList = new ArrayList<>();
    /**
     * Selected tab, 0 or 1, kept so that each data update reshows the same tab.
     */
    private int currentIndex = 0;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle(R.string.upload_manage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Order matters: initList adds the header only when it exists, and initIndicator uses the
        // indicator found inside it.
        initHeader();
        initList();
        initIndicator();
        initData();
    }

    private void initHeader() {
        // Inflated without a parent, since the adapter attaches it later as a header view.
        header = LayoutInflater.from(this).inflate(R.layout.layout_header_upload_manager, null);
        indicatorUploadManage = (MagicIndicator) header.findViewById(R.id.indicator_upload_manage);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // uploadViewModel is created in initData during onCreate, so it is ready here.
        uploadViewModel.getUpload().observe(this, new Observer<Resource<UploadManageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UploadManageBean> manageBeanResource) {
                // An update without data leaves both lists and the screen unchanged.
                if(manageBeanResource.data==null)
                    return;
                // Each part is replaced only when it is present; a missing large or orig part
                // keeps its previous rows.
                if(manageBeanResource.data.getLarge()!=null){
                    largeList.clear();
                    for (UploadListBean list : manageBeanResource.data.getLarge().getUploadList()){
                        // The type tag drives UploadMangeAdapter's choice between upload progress
                        // and shooting state.
                        list.setPhotoType(UploadListType.PLATE_UPLOAD);
                        largeList.add(list);
                    }
                }
                if(manageBeanResource.data.getOrig()!=null){
                    origList.clear();
                    for (UploadListBean list : manageBeanResource.data.getOrig().getUploadList()){
                        list.setPhotoType(UploadListType.ORIGN_UPLAOD);
                        origList.add(list);
                    }
                }
                // Pushes the refreshed lists to the adapter for whichever tab is selected.
                handleSelectList(currentIndex);
            }
        });
    }

    private void initData() {
        // Created through the injected factory; onStart, onResume and onPause rely on this field.
        uploadViewModel = ViewModelProviders.of(this, factory).get(UploadViewModel.class);
    }

    private void initList() {
        // Starts with origList as its data until the first update or a tab click calls
        // handleSelectList.
        uploadMangeAdapter = new UploadMangeAdapter(R.layout.item_upload_manage, origList, this);
        recyclerViewUploadManage.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewUploadManage.setAdapter(uploadMangeAdapter);
        refreshLayout.setOnRefreshListener(this);
        // The pull-to-refresh gesture is switched off, though the listener is still registered.
        refreshLayout.setEnabled(false);
        initSwipeRefreshLayout(refreshLayout);
        if (header != null) uploadMangeAdapter.addHeaderView(header);
        uploadMangeAdapter.setEmptyView(R.layout.common_empty_view_vbox,recyclerViewUploadManage);
        // Keeps the header, and with it the tabs, visible when the current list is empty.
        uploadMangeAdapter.setHeaderAndEmpty(true);
        // Child clicks come from views registered with addOnClickListener in the adapter, here
        // only the stop-shooting button.
        uploadMangeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UploadListBean listBean = uploadMangeAdapter.getItem(position);
            int id=view.getId();
            if(id==R.id.item_tv_stop_shoot){
                // The helper and its callback are built on the first stop tap and reused for later
                // ones.
                if(shootingUtil==null){
                    shootingUtil=new EndShootingUtil(this, factory);
                    shootingUtil.setCameraStatusCallBack(result -> {
                        if(result.status==Status.SUCCESS){
                            showMsg(getString(R.string.set_success));
                            onRefresh();
                        }else {
                            // A camera disconnect gets its own message; any other failure shows
                            // the message carried by the result.
                            if(result.code==CopyrightStatus.CAMERA_CONNECT_ERROR){
                                showMsg(getString(R.string.close_shoot_error_camera_disconnect));
                            }else {
                                showMsg(result.message);
                            }
                        }
                    });
                }
                shootingUtil.closeShoot(listBean.getId(),listBean.getCopyright(),listBean.getAlbumCategory());
            }
        });
        uploadMangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so it follows whichever tab list
                // is shown.
                UploadListBean s = uploadMangeAdapter.getData().get(position);
                if(s!=null){
                    goAlbum(s);
                }
            }
        });

    }

    private void goAlbum(UploadListBean s) {
        // Copies the row's shooting fields into a ShootingInfo for the gallery screen; the numeric
        // status becomes a string, so status 1 is passed as "1".
        ShootingInfo shootingInfo = new ShootingInfo();
        shootingInfo.setCopyRight(s.getCopyright());
        shootingInfo.setTitle(s.getShootingName());
        shootingInfo.setShootingStartDate(s.getShootingStartDate());
        shootingInfo.setShootingEndDate(s.getShootingEndDate());
        shootingInfo.setShootStatus(String.valueOf(s.getShootingStatus()));
        shootingInfo.setAlbumCategory(s.getAlbumCategory());
        shootingInfo.setId(s.getId());
        Intent intent = new Intent(this, GalleryManageActivity.class);
        // GalleryManageActivity receives the info under the key "shootingInfo".
        intent.putExtra("shootingInfo", shootingInfo);
        startActivity(intent);
    }

    private void initIndicator() {
        tabNames = new ArrayList<>();
        tabNames.add(getString(R.string.original_upload));
        tabNames.add(getString(R.string.negative_upload));
        fragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tabNames, so adding a name adds a tab.
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ff999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_EA111C));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBoldText(false);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabNames.get(index));
                // A tap moves the indicator to this tab without animation, swaps the list data and
                // reports the click to Sensors Data analytics.
                simplePagerTitleView.setOnClickListener(v -> {
                    fragmentContainerHelper.handlePageSelected(index, false);
                    handleSelectList(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline as wide as the tab title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getResources().getColor(R.color.color_EA111C));
                return indicator;
            }
        });
        indicatorUploadManage.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls move this indicator.
        fragmentContainerHelper.attachMagicIndicator(indicatorUploadManage);
    }

    private void handleSelectList(int index) {
        // Saved first so that later data updates reshow this tab. Index 0 shows largeList and
        // index 1 shows origList; any other index is stored but leaves the adapter data unchanged.
        currentIndex=index;
        switch (currentIndex) {
            case 0:
                uploadMangeAdapter.setNewData(largeList);
                break;
            case 1:
                uploadMangeAdapter.setNewData(origList);
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(uploadViewModel!=null){
            // Each return to the foreground restarts the view model's timer.
            uploadViewModel.startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(uploadViewModel!=null){
            uploadViewModel.onCleared();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_upload_manage;
    }
}
