/*
 * Shows the storage screen: a header with a usage ring and two tabs, above one list that switches
 * between photo/video files and other files. On creation it requests the disk totals and the first
 * page of each list. Each file response gets a download path set on every entry and is appended to
 * one of two backing lists, and the tab titles are rebuilt with that category's size. Scrolling to
 * the end asks the view model for the next page of the visible list while the loaded count is
 * below the stored total. Those pages arrive through the view model's switchMap streams and are
 * appended the same way.
 */
package com.renmera.vbox5app.ui.storage_manage;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.FullShootLoadMoreView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.ui.view.CircleProgressBar;
import com.renmera.photographer.framework.view.indicator.FragmentContainerHelper;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.components.utils.VboxImageUrlUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.repository.disk.DiskCapacity;
import com.renmera.vbox5app.repository.disk.FileListBean;
import com.renmera.vbox5app.repository.disk.OtherDisk;
import com.renmera.vbox5app.repository.disk.PhotoDisk;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class StorageManageActivity extends BaseAppCompatActivity {
    @BindView(R.id.recyclerView_storage_manage)
    RecyclerView recyclerViewUploadManage;
    /**
     * Not bound with the other views: it lives in the header layout and is looked up in
     * initHeader.
     */
    MagicIndicator indicatorUploadManage;
    @BindView(R.id.layout_storage_bottom)
    ConstraintLayout storageBottom;
    private StorageMangeAdapter storageMangeAdapter;
    private DiskViewModel diskViewModel;
    private String copyRight;
    private View circleProgressHeader;
    private ArrayList<String> tabNames;
    /**
     * Page results are appended to these lists. The adapter is handed one of them directly, so
     * adding items and notifying the adapter refreshes the list on screen.
     */
    private ArrayList<FileListBean> otherDiskData = new ArrayList<>();
    private ArrayList<FileListBean> photoDiskData = new ArrayList<>();
    /**
     * Index of the selected tab, equal to a StorageListType value. Load-more uses it to choose
     * which list to page.
     */
    private int currentListType = StorageListType.PHOTO_VIDEO;
    /**
     * These views also come from the header and are assigned in initHeader after it is inflated.
     */
    CircleProgressBar circleProgress;
    TextView tvHadUse;
    TextView tvRemind;

    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_storage_manage;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle(getString(R.string.storage_manage));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before getTotal, because initList inside it creates diskViewModel.
        initViews();
        getTotal();
    }

    /**
     * Subscribes again to the first page of each list, only to copy each response total into the
     * view model. getPhotoDisk and getOtherDisk also store these totals. Each call on the view
     * model resets that list's page counter to 1.
     */
    private void getTotal() {
        diskViewModel.getOtherDisk().observe(this, new Observer<Resource<OtherDisk>>() {
            @Override
            public void onChanged(@Nullable Resource<OtherDisk> otherDiskResource) {
                if (otherDiskResource.data != null) {
                    diskViewModel.otherTotalCount = otherDiskResource.data.getTotal();
                }
            }
        });
        diskViewModel.getPhotoDiskCapacity().observe(this, new Observer<Resource<PhotoDisk>>() {
            @Override
            public void onChanged(@Nullable Resource<PhotoDisk> photoDiskResource) {
                if (photoDiskResource.data != null) {
                    diskViewModel.photoTotalCount = photoDiskResource.data.getTotal();
                }
            }
        });
    }

    /**
     * Sets the ring's maximum to total GB and its progress to used GB. The listener receives the
     * ring's current number and shows remaining as total minus that number. For example, with 12
     * of 64 the text shows 52 left.
     */
    private void setProgress(int hadUser, int total) {
        circleProgress.setVisibility(View.VISIBLE);
        circleProgress.setMax(total);
        circleProgress.setProgress(hadUser);

        circleProgress.setProgressUpdateListner(currentNumber -> {
            tvRemind.setText(getString(R.string.have_left, (total - currentNumber)));
            tvHadUse.setText(getString(R.string.storage_had_use_and_total,
                    currentNumber, total));
        });
    }

    /**
     * Applies the ring's colors, widths, start angle and duration, then hides it. setProgress
     * makes it visible once capacity data arrives.
     */
    public void initProgress(int duration) {
        circleProgress.setDuration(duration);
        circleProgress.setCustomAttribute(getResources().getColor(R.color.color_EA111C),
                getResources().getDimension(R.dimen.dimen3), getResources().getDimension(R.dimen.dimen3),
                getResources().getDimension(R.dimen.dimen4), getResources().getColor(R.color.transfrom),
                getResources().getColor(R.color.color_aaECECEC)
        );
        circleProgress.setStartAngle(-90);
        circleProgress.setArcColors(new int[]{getResources().getColor(R.color.color_55EA111C),
                getResources().getColor(R.color.color_EA111C)});
        circleProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Order matters here. The header must be inflated before initList adds it to the adapter and
     * before initProgress uses circleProgress. tabNames must exist before any response calls
     * initIndicator.
     */
    private void initViews() {
        try {
            copyRight = getIntent().getStringExtra("copyRight");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initHeader();
        initList();
        initIndicatorTabs();
        initProgress(600);
        // If starting a request throws, the error is only logged and the screen keeps the setup
        // already done.
        try {
            getTotalDisk();
            getPhotoDisk();
            getOtherDisk();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("StringFormatMatches")
    private void initIndicatorTabs() {
        // Both titles start with a size of 0, so initIndicator can replace one entry by position
        // when its response arrives.
        tabNames = new ArrayList<>();
        tabNames.add(getString(R.string.picture_vedio, 0));
        tabNames.add(getString(R.string.other, 0));

    }

    /**
     * Inflated without a parent so it can be added to the adapter as a header view. The ring, the
     * two texts and the tab indicator are all found inside it.
     */
    private void initHeader() {
        circleProgressHeader = LayoutInflater.from(this)
                .inflate(R.layout.storage_circle_progress_header, null, false);
        circleProgress = circleProgressHeader.findViewById(R.id.circle_progress);
        tvHadUse = circleProgressHeader.findViewById(R.id.tv_had_use);
        tvRemind = circleProgressHeader.findViewById(R.id.tv_remind);
        indicatorUploadManage = circleProgressHeader.findViewById(R.id.indicator_storage_manage);
    }

    /**
     * Replaces one tab's title and then rebuilds the whole navigator, because the two size
     * responses arrive separately and each calls this. Tapping a title moves the indicator and
     * swaps the list through handlePageSelected.
     */
    private void initIndicator(String name, int position) {
        tabNames.set(position, name);
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ff999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_EA111C));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBoldText(false);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabNames.get(index));
                simplePagerTitleView.setOnClickListener(v -> {
                    fragmentContainerHelper.handlePageSelected(index, false);
                    handlePageSelected(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(getResources().getColor(R.color.color_EA111C));
                return indicator;
            }
        });
        indicatorUploadManage.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(indicatorUploadManage);
    }

    /**
     * Points the adapter at the chosen backing list. The bottom layout is shown only on the
     * photo/video tab. Any other index only changes currentListType.
     */
    private void handlePageSelected(int index) {
        currentListType = index;
        switch (index) {
            case StorageListType.PHOTO_VIDEO: {
                storageMangeAdapter.setNewData(photoDiskData);
                storageBottom.setVisibility(View.VISIBLE);
                break;
            }
            case StorageListType.OTHER: {
                storageMangeAdapter.setNewData(otherDiskData);
                storageBottom.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void initList() {
        // Created first, because the load-more listener and observers below use it. The injected
        // factory must already be set at this point.
        diskViewModel = ViewModelProviders.of(this, factory).get(DiskViewModel.class);
        // The adapter starts on photoDiskData, matching the default photo/video tab.
        storageMangeAdapter = new StorageMangeAdapter(R.layout.item_storage_manage_new, photoDiskData, this);
        FullShootLoadMoreView fullShootLoadMoreView = new FullShootLoadMoreView();
        storageMangeAdapter.setLoadMoreView(fullShootLoadMoreView);

        recyclerViewUploadManage.setLayoutManager(new LinearLayoutManager(this));
        storageMangeAdapter.addHeaderView(circleProgressHeader);
        recyclerViewUploadManage.setAdapter(storageMangeAdapter);
        // Requests a next page only while the visible list holds fewer items than the response
        // total. For example, with a total of 23 and 20 loaded, it asks for page 3. At 23 loaded
        // it ends load-more instead.
        storageMangeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentListType == StorageListType.PHOTO_VIDEO &&
                        photoDiskData.size() < diskViewModel.photoTotalCount) {
                    diskViewModel.requestMore(currentListType);
                } else if (currentListType == StorageListType.OTHER &&
                        otherDiskData.size() < diskViewModel.otherTotalCount) {
                    diskViewModel.requestMore(currentListType);
                } else {
                    storageMangeAdapter.loadMoreEnd();
                }
            }

        }, recyclerViewUploadManage);
        // Observing here activates the switchMap fetch. On error the page is rolled back for the
        // list that made the request.
        diskViewModel.loadMorePhoto().observe(this, resource -> {
            if (resource.status == Status.ERROR) {
                storageMangeAdapter.loadMoreFail();
                diskViewModel.reSetPageIndex(StorageListType.PHOTO_VIDEO);
            }
            // New files are appended to photoDiskData, which the adapter holds while the photo tab
            // is showing, so the notify redraws them.
            if (resource.status == Status.SUCCESS) {
                storageMangeAdapter.loadMoreComplete();
                setPhotoListFileUrl(resource);
                storageMangeAdapter.notifyDataSetChanged();
            }
        });
        diskViewModel.loadMoreOther().observe(this, resource -> {
            if (resource.status == Status.ERROR) {
                storageMangeAdapter.loadMoreFail();
                diskViewModel.reSetPageIndex(StorageListType.OTHER);
            }
            if (resource.status == Status.SUCCESS) {
                // An empty page adds nothing and ends load-more, so the footer shows the end.
                if (resource.data.getFileList().isEmpty()) {
                    storageMangeAdapter.loadMoreEnd();
                    return;
                }
                storageMangeAdapter.loadMoreComplete();
                setOtherListFileUrl(resource);
                storageMangeAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Converts used and total space from KB to GB. The int cast drops the fraction, so for example
     * 63.7 shows as 63. A null resource or missing data leaves the ring hidden.
     */
    private void getTotalDisk() {
        diskViewModel.getDiskCapacity().observe(this, new Observer<Resource<DiskCapacity>>() {
            @Override
            public void onChanged(@Nullable Resource<DiskCapacity> diskCapacityResource) {
                if (diskCapacityResource == null || diskCapacityResource.data == null) {
                    return;
                }
                //单位转化为G
                int hadUser = (int) StorageUnitTransformer.kbToG(diskCapacityResource.data.getDiskUseSpaces());
                int total = (int) StorageUnitTransformer.kbToG(diskCapacityResource.data.getDiskSpaces());

                setProgress(hadUser, total);
            }
        });
    }

    /**
     * Handles page 1 of photos. It appends the files, stores the total for load-more, and writes
     * the category size into the first tab title. The size is multiplied by 1024 in long
     * arithmetic before formatting.
     */
    private void getPhotoDisk() {
        diskViewModel.getPhotoDiskCapacity().observe(this, new Observer<Resource<PhotoDisk>>() {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onChanged(@Nullable Resource<PhotoDisk> photoDiskResource) {
                if (photoDiskResource == null || photoDiskResource.data == null) {
                    return;
                }
                setPhotoListFileUrl(photoDiskResource);
                diskViewModel.photoTotalCount = photoDiskResource.data.getTotal();
                initIndicator(getString(R.string.picture_vedio, StorageUnitTransformer.formatFileSize(photoDiskResource.data.getDiskPhotoAndVideoSpaces() * 1024L)), StorageListType.PHOTO_VIDEO);
            }
        });
    }

    /**
     * Handles page 1 of other files in the same way, filling the second tab title. A null resource
     * or missing data changes nothing.
     */
    private void getOtherDisk() {
        diskViewModel.getOtherDisk().observe(this, new Observer<Resource<OtherDisk>>() {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onChanged(@Nullable Resource<OtherDisk> otherDiskResource) {
                if (otherDiskResource == null || otherDiskResource.data == null) {
                    return;
                }
                diskViewModel.otherTotalCount = otherDiskResource.data.getTotal();
                setOtherListFileUrl(otherDiskResource);
                initIndicator(getString(R.string.other,
                        StorageUnitTransformer.formatFileSize(otherDiskResource.data.getOtherDisk() * 1000)), StorageListType.OTHER);
            }
        });
    }

    private void setOtherListFileUrl(Resource<OtherDisk> otherDiskResource) {
        if (otherDiskResource.data.getFileList() != null) {
            String serialNo = VboxUtil.getBindVboxCode(this);
            for (FileListBean fileListBean : otherDiskResource.data.getFileList()) {
                if (fileListBean.getFileType() < 100) {
                    fileListBean.setFilePath(VboxImageUrlUtil.getVboxImageUrl(serialNo, VboxImageUrlUtil.IMAGE_CODE, fileListBean.getCopyright(), fileListBean.getPhotoName()));
                } else {
                    fileListBean.setFilePath(VboxImageUrlUtil.getVboxImageUrl(serialNo, VboxImageUrlUtil.VIDEO_CODE, fileListBean.getCopyright(), fileListBean.getPhotoName()));
                }
                otherDiskData.add(fileListBean);
            }
        }
    }

    /**
     * Same as setOtherListFileUrl, except the entries are appended to photoDiskData.
     */
    private void setPhotoListFileUrl(Resource<PhotoDisk> photoDiskResource) {
        if (photoDiskResource.data.getFileList() != null) {
            String serialNo = VboxUtil.getBindVboxCode(this);
            for (FileListBean fileListBean : photoDiskResource.data.getFileList()) {
                if (fileListBean.getFileType() < 100) {
                    fileListBean.setFilePath(VboxImageUrlUtil.getVboxImageUrl(serialNo, VboxImageUrlUtil.IMAGE_CODE, fileListBean.getCopyright(), fileListBean.getPhotoName()));
                } else {
                    fileListBean.setFilePath(VboxImageUrlUtil.getVboxImageUrl(serialNo, VboxImageUrlUtil.VIDEO_CODE, fileListBean.getCopyright(), fileListBean.getPhotoName()));
                }
                photoDiskData.add(fileListBean);
            }
        }
    }


    @OnClick(R.id.btn_upload_manage)
    public void onViewClicked() {
        startActivity(new Intent(this, UploadMangeActivity.class));
    }
}
