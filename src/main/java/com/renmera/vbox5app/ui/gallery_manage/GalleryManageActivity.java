package com.renmera.vbox5app.ui.gallery_manage;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Dimension;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.components.utils.VboxImageUrlUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.repository.gallery.GalleryBean;
import com.renmera.vbox5app.repository.upload.PhotoUploadStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class GalleryManageActivity extends BaseAppCompatActivity {

    @BindView(R.id.rv_gallery_manage)
    RecyclerView rvGalleryManage;
    @BindView(R.id.tv_choose)
    TextView tvChoose;

    public static final int GRID_COUNT = 4;
    private GalleryListAdapter galleryListAdapter;
    private TextView tvGalleryManageTitle;
    private TextView tvGalleryShootTime;
    private MagicIndicator indicatorGalleryManage;
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Section lists for the three tabs; handleGalleryResponse refills them in place on each poll
     * and handleSelected hands the current one to the adapter again, so the grid shows the latest
     * rows.
     */
    private ArrayList<GalleryManageSection> origList = new ArrayList<>();
    private ArrayList<GalleryManageSection> largeList = new ArrayList<>();
    private ArrayList<GalleryManageSection> edlList = new ArrayList<>();
    /**
     * Beans picked in picking mode; a tap adds only beans whose status is NOT_UPLOAD, and
     * addSegmentPhotoList moves entries to the fresh beans of the same name after each poll.
     */
    private ArrayList<GalleryBean.PhotoListBean> selectedList = new ArrayList<>();
    /**
     * Kept across polls so the rebuilt indicator and list return to the same tab; it starts at 0,
     * the largeList tab.
     */
    private int currentListType;   //0:大片，1：粗片，2：EDL
    private int albumCategory;
    private String copyRight;
    private String shootStatus;
    private String id;
    private GalleryViewModel galleryViewModel;
    @Inject
    ViewModelProvider.Factory factory;
    private View emptyFootView;
    /**
     * Cleared and refilled on every response before the indicator is rebuilt from it.
     */
    private ArrayList<String> tabNames = new ArrayList<>();


    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle(R.string.gallery_manager);
    }

    /**
     * Unmarks each picked bean before emptying the list so the grid stops drawing them as picked;
     * runs after a successful upload.
     */
    private void clearSelected() {
        for (GalleryBean.PhotoListBean photoListBean : selectedList) {
            photoListBean.setSelected(false);
        }
        selectedList.clear();
        galleryListAdapter.notifyDataSetChanged();
    }

    public boolean getEditState() {
        return galleryListAdapter.isEdited();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Order matters: initList creates galleryListAdapter, which setListItemClick and initHeader
     * use, and setHeader writes into the header views that initHeader inflates.
     */
    private void initViews() {
        initList();
        setListItemClick();
        initRefresh();
        initHeader();
        setHeader();
        initData();
    }

    private void setListItemClick() {
        // Section header rows are ignored; in picking mode a tap toggles the photo, otherwise it
        // opens the full-size view.
        galleryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GalleryManageSection item = galleryListAdapter.getData().get(position);
            if (item.isHeader) return;

            if (galleryListAdapter.isEdited()) {
                //选择图片
                if (item.getGalleryManageBean().getPhotoUploadStatus() == PhotoUploadStatus.NOT_UPLOAD) {
                    // The list is updated from the current flag before the flag is flipped: a
                    // picked bean is removed, an unpicked one added; removal matches with equals.
                    if (item.getGalleryManageBean().isSelected()) {
                        selectedList.remove(item.getGalleryManageBean());
                    } else {
                        selectedList.add(item.getGalleryManageBean());
                    }
                    item.getGalleryManageBean().setSelected(!item.getGalleryManageBean().isSelected());
                    galleryListAdapter.notifyDataSetChanged();
                } else {
                    showMsg("只能选择还未开始上传的原片");
                }
            } else {
                //查看大图
                if (!galleryListAdapter.isEdited()) {
                    // The tapped bean goes to the viewer as a Serializable argument.
                    BigPictureFragment bigPictureFragment = new BigPictureFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(BigPictureFragment.ARGUMENT_KEY, item.getGalleryManageBean());
                    bigPictureFragment.setArguments(bundle);
                    bigPictureFragment.show(getSupportFragmentManager());
                }
            }
        });
    }


    private void initIndicator(ArrayList<String> tabNames) {
        // Rebuilt from scratch on each response so the tab titles carry the latest counts.
        fragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_ff999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_EA111C));
                simplePagerTitleView.setTextSize(Dimension.SP,16);
                simplePagerTitleView.setBoldText(false);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setText(tabNames.get(index));
                // A title tap moves the indicator to its index, swaps the grid to that list, then
                // reports the click to the analytics helper.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        fragmentContainerHelper.handlePageSelected(index, false);
                        handleSelected(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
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
        indicatorGalleryManage.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(indicatorGalleryManage);
        // Re-selects the stored tab so a rebuild does not move the highlight back to the first
        // title.
        fragmentContainerHelper.handlePageSelected(currentListType, false);
    }

    /**
     * Records the tab and shows its list; an index outside 0 to 2 only updates currentListType and
     * leaves the adapter's data as it was.
     */
    private void handleSelected(int index) {
        currentListType = index;
        switch (index) {
            case 0: //大片
                galleryListAdapter.setNewData(largeList);
                break;
            case 1: //粗片
                galleryListAdapter.setNewData(origList);
                break;
            case 2: //EDL
                galleryListAdapter.setNewData(edlList);
                break;
        }
    }

    /**
     * Returns true when every non-header row is FINISH_UPLOAD, and also for a list with no rows;
     * for example [header, A finished, B not uploaded] gives false because B is collected.
     */
    private boolean checkNotUploadIsEmpty(ArrayList<GalleryManageSection> list) {
        ArrayList<GalleryBean.PhotoListBean> templateList = new ArrayList<>();
        for (GalleryManageSection item : list) {
            if (!(item.isHeader) && item.getGalleryManageBean().getPhotoUploadStatus() != PhotoUploadStatus.FINISH_UPLOAD) {
                templateList.add(item.getGalleryManageBean());
            }
        }
        return templateList.isEmpty();
    }

    private void initHeader() {
        final View headerView = LayoutInflater.from(this).inflate(R.layout.gallery_manage_txt_header, null, false);
        tvGalleryManageTitle = headerView.findViewById(R.id.tv_gallery_manage_title);
        tvGalleryShootTime = headerView.findViewById(R.id.tv_gallery_shoot_time);
        final View indicatorView = LayoutInflater.from(this).inflate(R.layout.gallery_indicator_header, null, false);
        indicatorGalleryManage = indicatorView.findViewById(R.id.indicator_storage_manage);
        emptyFootView = LayoutInflater.from(this).inflate(R.layout.empty_foot, rvGalleryManage, false);
        // The title header is added before the indicator header, so the tabs sit under the title;
        // setHeaderAndEmpty(true) keeps both visible when the current list is empty.
        galleryListAdapter.addHeaderView(headerView);
        galleryListAdapter.addHeaderView(indicatorView);
        galleryListAdapter.setEmptyView(R.layout.common_empty_view_vbox, rvGalleryManage);
        galleryListAdapter.setHeaderAndEmpty(true);
    }


    private void setHeader() {
        // 填充header的上half数据
        ShootingInfo shootingInfo = new ShootingInfo();
        // A failed cast is caught and the blank instance made above is kept.
        try {
            shootingInfo = (ShootingInfo) getIntent().getSerializableExtra("shootingInfo");
        } catch (Exception e) {
            e.printStackTrace();

        }
        // These fields must be filled before onStart, which passes them to the ViewModel for
        // polling.
        albumCategory = shootingInfo.getAlbumCategory();
        copyRight = shootingInfo.getCopyRight();
        shootStatus = shootingInfo.getShootStatus();
        id = shootingInfo.getId();
        tvGalleryManageTitle.setText(shootingInfo.getTitle());
        // The time text is whatever MyDateUtil.getTimeSegment builds from the start and end dates.
        tvGalleryShootTime.setText(MyDateUtil.getTimeSegment(shootingInfo.getShootingStartDate(), shootingInfo.getShootingEndDate()));
    }

    private void initList() {
        // Starts on origList, which is empty until the first response; that response then switches
        // to the tab in currentListType.
        galleryListAdapter = new GalleryListAdapter(R.layout.item_gallery_list_content, R.layout.item_gallery_list_title, origList,this);
        rvGalleryManage.setLayoutManager(new GridLayoutManager(this, GRID_COUNT));
        rvGalleryManage.setAdapter(galleryListAdapter);
    }

    @OnClick(R.id.tv_choose)
    public void onViewClicked() {
        // The first tap turns on picking, which nothing else does.
        if (!galleryListAdapter.isEdited()) {
            galleryListAdapter.setEdited(true);
            galleryListAdapter.notifyDataSetChanged();
            return;
        }
        // Once picking is on, each tap submits the current picks.
        firstUpload();
    }

    private void firstUpload() {
        // An empty pick shows a prompt and sends nothing.
        if (getSelectedPhotoName().size() == 0) {
            showMsg(getString(R.string.pls_choose_photo));
            return;
        }
        // Names go as one string from Arrays.toString, so picks a.jpg and b.jpg are sent as
        // "[a.jpg, b.jpg]"; each tap observes a fresh LiveData, and loading states fall through
        // both branches.
        galleryViewModel.firstUpload(id, copyRight, Arrays.toString(getSelectedPhotoName().toArray())).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                showMsg(getString(R.string.set_success));
                // Only success clears the picks; on error they stay in place.
                clearSelected();
            } else if (resource.status == Status.ERROR) {
                showMsg(resource.message);
            }
        });
    }

    /**
     * Names follow the order of selectedList and keep duplicates.
     */
    public ArrayList<String> getSelectedPhotoName() {
        ArrayList<String> selectedPhotoName = new ArrayList<>();
        for (GalleryBean.PhotoListBean photoListBean : selectedList) {
            selectedPhotoName.add(photoListBean.getPhotoName());
        }
        return selectedPhotoName;
    }


    public void initData() {
        // Needs factory to be set already; the ViewModel outlives configuration changes, so its
        // timer and request parameters do too.
        galleryViewModel = ViewModelProviders.of(this, factory).get(GalleryViewModel.class);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Parameters are set before the timer starts because each poll reads them when it fires.
        galleryViewModel.setRequestParams(id, copyRight, shootStatus);
        galleryViewModel.getGalleryBeanLiveData().observe(this, new Observer<Resource<GalleryBean>>() {
            @Override
            public void onChanged(@Nullable Resource<GalleryBean> galleryBeanResource) {
                handleGalleryResponse(galleryBeanResource);
            }
        });
        // startTimer cancels any earlier timer, so a repeated onStart does not leave two polls
        // running.
        galleryViewModel.startTimer();
    }

    private void handleGalleryResponse(Resource<GalleryBean> galleryBeanResource) {
        // Resources without data, such as the loading state the ViewModel posts for -1, are
        // skipped.
        if (galleryBeanResource.data == null) return;
        PhotoNum photoNum = new PhotoNum();
        // Each category present fills its counts and rebuilds its list; a missing category leaves
        // its list from the previous poll as it was.
        if (galleryBeanResource.data.getLarge() != null) {
            photoNum.largeNum = galleryBeanResource.data.getLarge().getPhotoNum();
            photoNum.largeUploadNum = galleryBeanResource.data.getLarge().getPhotoUploadNum();
            addSegmentPhotoList(constructorPhotoListMap(setFileUrl(galleryBeanResource.data.getLarge(), false).getPhotoList()), largeList);
        }
        if (galleryBeanResource.data.getOrig() != null) {
            photoNum.origNum = galleryBeanResource.data.getOrig().getPhotoNum();
            photoNum.origUploadNum = galleryBeanResource.data.getOrig().getPhotoUploadNum();
            addSegmentPhotoList(constructorPhotoListMap(setFileUrl(galleryBeanResource.data.getOrig(), false).getPhotoList()), origList);
        }

        if (galleryBeanResource.data.getEdl() != null) {
            photoNum.edlNum = galleryBeanResource.data.getEdl().getPhotoNum();
            photoNum.edlUploadNum = galleryBeanResource.data.getEdl().getPhotoUploadNum();
            // Only the EDL category passes true, so only its file names are mapped to .mp4 files.
            addSegmentPhotoList(constructorPhotoListMap(setFileUrl(galleryBeanResource.data.getEdl(), true).getPhotoList()), edlList);
        }

        // Each title puts the uploaded count before the total, in the order large, orig, EDL,
        // matching tab indexes 0 to 2.
        tabNames.clear();
        tabNames.add(getString(R.string.shoot_original_count, photoNum.largeUploadNum, photoNum.largeNum));
        tabNames.add(getString(R.string.shoot_bottom_count, photoNum.origUploadNum, photoNum.origNum));
        tabNames.add(getString(R.string.shoot_edl_count, photoNum.edlUploadNum, photoNum.edlNum));

        // The indicator is rebuilt and the current tab re-applied so the adapter shows the
        // refilled list.
        initIndicator(tabNames);
        handleSelected(currentListType);

    }




    /**
     * Groups photos by MyDateUtil.getStartHourOfDate of their time; photos with an empty time
     * share one NO_TIME bucket. For example p1 and p3 in the same hour H and p2 without a time
     * give {H: [p1, p3], NO_TIME: [p2]}. A null input returns null, which addSegmentPhotoList
     * treats as nothing to do.
     */
    private HashMap<String, ArrayList<GalleryBean.PhotoListBean>> constructorPhotoListMap(List<GalleryBean.PhotoListBean> listInfoList) {
        if (listInfoList == null) return null;
        LinkedHashMap<String, ArrayList<GalleryBean.PhotoListBean>> photoMap = new LinkedHashMap<>();
        ArrayList<GalleryBean.PhotoListBean> noDateSeg = new ArrayList<>();
        for (GalleryBean.PhotoListBean photoList : listInfoList) {
            if (TextUtils.isEmpty(photoList.getPhotoTime())) {
                noDateSeg.add(photoList);
                // Putting the same list again for each untimed photo keeps a single bucket, and
                // the key keeps the position of its first insertion.
                photoMap.put(GalleryListAdapter.NO_TIME, noDateSeg);
            } else if (photoMap.get(MyDateUtil.getStartHourOfDate(photoList.getPhotoTime())) == null) {
                // 如果未找到键值，则新建
                ArrayList<GalleryBean.PhotoListBean> newLineList = new ArrayList<>();
                newLineList.add(photoList);
                photoMap.put(MyDateUtil.getStartHourOfDate(photoList.getPhotoTime()), newLineList);
            } else {
                // 找到，直接添加
                photoMap.get(MyDateUtil.getStartHourOfDate(photoList.getPhotoTime())).add(photoList);
            }
        }
        return photoMap;
    }

    private GalleryBean.Bean setFileUrl(GalleryBean.Bean bean, boolean edl) {
        if (bean.getPhotoList() == null) return bean;
        String vboxCode = VboxUtil.getBindVboxCode(this);
        for (GalleryBean.PhotoListBean photoListBean : bean.getPhotoList()) {
            String fileName = getPhotoPath(photoListBean.getPhotoName(), edl);
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            if (photoListBean.getFileType() == 2) {
                photoListBean.setFileUrl(VboxImageUrlUtil.getVboxImageUrl(vboxCode, VboxImageUrlUtil.VIDEO_CODE, copyRight, fileName));
            } else {
                photoListBean.setFileUrl(VboxImageUrlUtil.getVboxImageUrl(vboxCode, VboxImageUrlUtil.IMAGE_CODE, copyRight, fileName));
            }
        }
        return bean;
    }

    /**
     * For EDL entries the text before the first dot gets an .mp4 suffix, so clip.001.mov becomes
     * clip.mp4 and clip also becomes clip.mp4; any exception, such as from a null name, yields an
     * empty string, which setFileUrl skips. Other names pass through unchanged.
     */
    private String getPhotoPath(String fileName, boolean edl) {
        if (edl) {
            try {
                return fileName.split("\\.")[0].concat(".mp4");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return fileName;
        }
    }

    /**
     * Rebuilds one tab's sections: a header row per date key, in the order MyDateUtil.sortDate
     * returns, followed by that key's photos. Header text is the key, then SECTION_TITLE_SPLIT,
     * then the photo count, so a key with 3 photos reads key + SECTION_TITLE_SPLIT + 3.
     */
    private void addSegmentPhotoList(HashMap<String, ArrayList<GalleryBean.PhotoListBean>> photoMap, ArrayList<GalleryManageSection> sections) {
        if (sections == null || photoMap == null) return;
        // A poll brings new beans, so this list's picks move to its new beans of the same names.
        ArrayList<String> selectedNames = new ArrayList<>();
        for (GalleryManageSection section : sections) {
            // Only picks that belong to this list are taken out and remembered by name, so picks
            // in the other two tabs are untouched.
            if (!section.isHeader && selectedList.remove(section.getGalleryManageBean())) {
                selectedNames.add(section.getGalleryManageBean().getPhotoName());
            }
        }
        // The old rows have to be read before this clear, since the remembered names come from
        // them.
        sections.clear();
        List<String> stringDates = new ArrayList<>(MyDateUtil.sortDate(photoMap.keySet()));
        for (String date : stringDates) {
            sections.add(new GalleryManageSection(true, date + GalleryListAdapter.SECTION_TITLE_SPLIT + photoMap.get(date).size()));
            for (GalleryBean.PhotoListBean listInfo : photoMap.get(date)) {
                sections.add(new GalleryManageSection(listInfo));
                // Every new bean with a remembered name is marked and picked again, so duplicate
                // names are all picked.
                if (selectedNames.contains(listInfo.getPhotoName())) {
                    listInfo.setSelected(true);
                    selectedList.add(listInfo);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_gallery_manage;
    }

    private void initRefresh() {
    }

}
