/*
 * Shows a five-tab status panel for the box, with a description area under the tabs, and keeps it
 * current from the status polled by StateViewModel. The tab positions are 0 for the box, 1 camera,
 * 2 network, 3 disk and 4 upload. initFragmentView builds the indicator and its adapter, and
 * initData seeds currentStatusMap and subscribes to the polled LiveData. Each successful result
 * updates the tab icons, stores format parameters in the StatusDescFactory singleton, may jump to
 * a newly failing tab, and rewrites the title, content and button text. currentStatusMap holds the
 * previous status per position and is read before it is overwritten, so each step can detect
 * transitions. onStart starts polling and onStop stops it.
 */
package com.renmera.vbox5app.ui.home.state;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.photographer.framework.view.indicator.FragmentContainerHelper;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.vbox5app.components.utils.NetTypeUtils;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.components.utils.VboxMathUtil;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.vbox5app.repository.statusvo.CheckVboxStatusData;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;
import com.renmera.vbox5app.ui.home.status_desc.BaseDesc;
import com.renmera.vbox5app.ui.home.status_desc.DescDetailInfo;
import com.renmera.vbox5app.ui.home.status_desc.StatusDescFactory;
import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;
import com.renmera.vbox5app.ui.upload_manage.UploadMangeActivity;
import com.renmera.vbox5app.ui.workbench.CameraErrorDialog;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class StateFragment extends BaseFragment {
    /**
     * Invoked by setCameraDetector when a poll reports the camera as connected (1) while the
     * previous stored camera status was 0.
     */
    public interface OnCameraConnectChanged {
        void changed();
    }

    private OnCameraConnectChanged onCameraConnectChanged;

    /**
     * Returns this so the setter can be chained with setCanShowCameraError when the fragment is
     * created.
     */
    public StateFragment setOnCameraConnectChanged(OnCameraConnectChanged onCameraConnectChanged) {
        this.onCameraConnectChanged = onCameraConnectChanged;
        return this;
    }

    @Inject
    ViewModelProvider.Factory factory;

    private StateViewModel stateViewModel;

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.tv_state_tile)
    TextView tvStateTile;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    private int[] imageIcon;
    private CommonNavigator commonNavigator;
    private IndicatorAdapter indicatorAdapter;
    @BindView(R.id.layout_state_desc)
    ConstraintLayout layoutStateDesc;
    @BindView(R.id.layout_state_root)
    ConstraintLayout layoutStateRoot;
    private String vboxCopyright;
    /**
     * Maps a tab position to its last seen status. For camera, disk and upload, 1 is normal and 0
     * is a fault. Position 2 stores the NetTypeUtils connection type, where 0 means no network.
     * Lookups are unboxed straight into int comparisons, so every position read here must already
     * be seeded by initData.
     */
    private ConcurrentHashMap<Integer, Integer> currentStatusMap = new ConcurrentHashMap<>();
    //是否展示摄像机状态异常窗口
    private boolean canShowCameraError = false;
    /**
     * Created lazily and shared by the look-more click and showCameraUnConnectError, so both of
     * them show and dismiss the same dialog instance.
     */
    CameraErrorDialog cameraErrorDialog;

    public StateFragment setCanShowCameraError(boolean canShowCameraError) {
        this.canShowCameraError = canShowCameraError;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.tv_look_more)
    public void onViewClicked() {
        // The action follows the selected tab. Tab 1 opens the camera error dialog only while the
        // stored camera status is 0, and any other index does nothing.
        switch (indicatorAdapter.currentIndex) {
            case 0:
                startActivity(new Intent(getActivity(), VboxInfoActivity.class));
                break;
            case 1:
                if (currentStatusMap.get(1) == 0) {
                    if (cameraErrorDialog == null) cameraErrorDialog = new CameraErrorDialog();
                    cameraErrorDialog.show(getChildFragmentManager());
                }
                break;
            case 2:
                // Started for a result with request code 500.
                startActivityForResult(new Intent(getActivity(), NetworkSettingActivity.class), 500);
                break;
            case 3:
                Intent intent = new Intent(getActivity(), StorageManageActivity.class);
                intent.putExtra("copyRight", vboxCopyright);
                startActivity(intent);
                break;
            case 4:
                startActivity(new Intent(getActivity(), UploadMangeActivity.class));
                break;
        }
    }


    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.state_fragment;
    }

    @Override
    protected void initFragmentView() {
        // initIndicator must run first because it creates indicatorAdapter, which both initView
        // and initClick use.
        initIndicator();
        initView();
        initClick();
    }

    /**
     * Set to true once updateDescVisible has auto-collapsed the panel, and cleared when
     * setVBoxIndicatorLineStatus sees a new fault. The panel therefore collapses automatically
     * only once per all-normal period, and the user can reopen it without it closing again on the
     * next poll.
     */
    boolean isExpand = false;

    private void initView() {
        layoutStateRoot.setFocusableInTouchMode(true);
        layoutStateDesc.setVisibility(View.GONE);
        indicatorAdapter.setIndicatorStatus(false);
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_jiantou_right_b);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set explicitly
        // here to 6 by 10 dp.
        drawable.setBounds(0, 0, PxTransformer.dp2px(getActivity(), 6), PxTransformer.dp2px(getActivity(), 10));
        tvLookMore.setCompoundDrawables(null, null, drawable, null);
        tvLookMore.setCompoundDrawablePadding(8);
        tvLookMore.setGravity(Gravity.CENTER_VERTICAL);


    }

    private void initClick() {
        // The isShow argument is ignored; visibility follows the adapter's current indicator
        // status instead.
        indicatorAdapter.setOnStatusDesShowChangeListener(isShow -> {
            layoutStateDesc.setVisibility(indicatorAdapter.getIndicatorStatus() ? View.VISIBLE : View.GONE);
        });
        indicatorAdapter.setOnTitleChangeListener(position -> {
            // A tap on a title always opens the description, because isCheck is true.
            clickTitleChangeStatusDesc(position, true);

        });

    }


    private FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();

    /**
     * 初始化indicator
     */
    private void initIndicator() {
        // The order of these icons defines tab positions 0 to 4, which are used as keys throughout
        // this class.
        imageIcon = new int[]{R.drawable.vbox_connect_selector, R.drawable.camera_state_selector, R.drawable.network_speed_selector, R.drawable.memory_selector, R.drawable.vbox_upload_speed_selector};
        commonNavigator = new CommonNavigator(getContext());
        indicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdjustMode(true);
        indicatorAdapter = new IndicatorAdapter(getActivity(), imageIcon, fragmentContainerHelper);
        commonNavigator.setAdapter(indicatorAdapter);
        indicator.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(indicator);
        // Highlights the adapter's initial index so the indicator line starts on the right tab.
        fragmentContainerHelper.handlePageSelected(indicatorAdapter.currentIndex);
    }

    /**
     * 当选框变化时，切换描述信息
     *
     * @param position 选中位置
     * @param isCheck  是否选中
     */
    private void clickTitleChangeStatusDesc(int position, boolean isCheck) {

        // StatusDescFactory picks the resources from the position and its stored status; the
        // content parameters come from the save*Params calls of the latest poll.
        int titleIdRes = StatusDescFactory.getInstance().getTitleIdRes(position, currentStatusMap.get(position));
        DescDetailInfo contentIdRes = StatusDescFactory.getInstance().getContentIdRes(position, currentStatusMap.get(position));
        int buttonIdRes = StatusDescFactory.getInstance().getButtonIdRes(position, currentStatusMap.get(position));
        String stringResWithCheck = getStringResWithCheck(contentIdRes.getInfoRes(), contentIdRes.getInfoResParams());
        tvStateTile.setText(getStringResWithCheck(titleIdRes));
        // On the upload tab, a first format parameter equal to "0" replaces the formatted content
        // with the fixed no_uploading string.
        String content = position == 4 && contentIdRes.getInfoResParams().length > 0
                && contentIdRes.getInfoResParams()[0].equals("0") ? getString(R.string.no_uploading) : stringResWithCheck;
        tvStateContent.setText(content);
        // The buttonIdRes check below sets visibility again in both branches, so it decides the
        // final visibility of the button.
        if (position == 1 && currentStatusMap.get(1) == 1) {
            tvLookMore.setVisibility(View.GONE);
        } else {
            tvLookMore.setVisibility(View.VISIBLE);
        }
        // A value of -1 means the current state has no action button.
        if (buttonIdRes == -1) {
            tvLookMore.setVisibility(View.GONE);
        } else {
            tvLookMore.setText(getStringResWithCheck(buttonIdRes));
            tvLookMore.setVisibility(View.VISIBLE);
        }
        // When isCheck is false, the panel and indicator keep whatever expanded state they already
        // have.
        if (isCheck) {
            layoutStateDesc.setVisibility(View.VISIBLE);
            indicatorAdapter.setIndicatorStatus(true);
        }
    }


    /**
     * 得到字符串资源，失败时返回空串
     *
     * @param infoRes       字符串资源id
     * @param infoResParams 格式化参数
     * @return 字符串
     */
    private String getStringResWithCheck(int infoRes, Object[] infoResParams) {
        // Returns "" instead of throwing if the lookup or formatting fails, for example when the
        // id is unknown or the arguments do not match the format.
        String str = "";
        try {
            if (infoResParams != null && infoResParams.length != 0) {
                str = getString(infoRes, infoResParams);
            } else {
                str = getString(infoRes);
            }
        } catch (Exception e) {
        }
        return str;
    }


    /**
     * 得到字符串资源
     *
     * @param infoRes 字符串资源id
     * @return 字符串
     */
    private String getStringResWithCheck(int infoRes) {
        return getStringResWithCheck(infoRes, null);
    }

    @SuppressLint("TimberArgCount")
    @Override
    protected void initData() {
        // Initial values set which first-poll changes count as transitions. The camera starts at
        // 0, so a first poll with the camera connected fires onCameraConnectChanged. Upload starts
        // at 1, so a first poll with upload status 0 counts as a new fault and switches to tab 4.
        currentStatusMap.put(1, 0);
        currentStatusMap.put(2, 0);
        currentStatusMap.put(3, 0);
        currentStatusMap.put(4, 1);
        currentStatusMap.put(0, 1);
        // Scoped to this fragment through the injected factory, which must be set before initData
        // runs.
        stateViewModel = ViewModelProviders.of(this, factory).get(StateViewModel.class);
        stateViewModel.getVboxInfo().observe(this, vboxInfoWrapperResource -> {
            if (vboxInfoWrapperResource.data == null) {
                return;
            }
            vboxCopyright = vboxInfoWrapperResource.data.getVboxInfo().getVboxCopyright();
        });
        // 注册轮询
        stateViewModel.getVBoxState(1).observe(this, vBoxStatusVoResource -> {
            // Loading and error results are skipped, so the panel keeps showing the last
            // successful state.
            if (vBoxStatusVoResource.status == Status.LOADING) {
                return;
            }
            if (vBoxStatusVoResource.status == Status.ERROR) {
                return;
            }
            // Any exception while applying a result, such as null data, is printed and that poll
            // is dropped.
            try {
                setCameraDetector(vBoxStatusVoResource);
                setAllOptionsStatus(vBoxStatusVoResource.data.getCheckVboxStatusData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 摄像机连接检测
     *
     * @param vBoxStatusVoResource vbox状态
     */
    private void setCameraDetector(Resource<VBoxStatusVo> vBoxStatusVoResource) {
        // Reads the stored camera status before setAllOptionsStatus overwrites it, so the callback
        // fires only on a 0 to 1 change.
        boolean canChange = currentStatusMap.get(1) == 0
                && vBoxStatusVoResource.data.getCheckVboxStatusData().getCameraStatus() == 1;
        if (!canChange) return;
        if (onCameraConnectChanged != null) onCameraConnectChanged.changed();
    }

    /**
     * 设置各个图标状态及tips等
     *
     * @param data tips数据
     */
    private void setAllOptionsStatus(CheckVboxStatusData data) {
        //设置各个图标的点亮状态
        setVBoxIndicatorImageStatus(1, data.getCameraStatus() == 1);
        // The network tab reflects the phone's own connection type from NetTypeUtils, not a field
        // of the box data.
        setVBoxIndicatorImageStatus(2, NetTypeUtils.getNetWorkConnectionType(getActivity()) != 0);
        setVBoxIndicatorImageStatus(3, data.getDiskStatus() == 1);
        setVBoxIndicatorImageStatus(4, data.getUploadStatus() == 1);
        //保存缓冲参数
        saveDiskResParams(data);
        saveCameraResParams(data);
        saveNetResParams(data);
        saveUploadParams(data);
        //设置描述状态切换
        boolean isCheck = setVBoxIndicatorLineStatus(data);
        showCameraUnConnectError(data);
        //保存当前状态
        saveOptionStatus(1, data.getCameraStatus());
        saveOptionStatus(2, NetTypeUtils.getNetWorkConnectionType(getActivity()));
        saveOptionStatus(3, data.getDiskStatus());
        saveOptionStatus(4, data.getUploadStatus());
        // The first successful poll always opens the description; later polls open it only when a
        // new fault was detected.
        if (theFirstLoad) {
            theFirstLoad = false;
            clickTitleChangeStatusDesc(indicatorAdapter.currentIndex, true);
        } else {
            clickTitleChangeStatusDesc(indicatorAdapter.currentIndex, isCheck);
        }
        //如状态都正常则收起描述
        updateDescVisible();
    }

    boolean theFirstLoad = true;

    /**
     * Only the visible text changes, and only while tab 2 is selected; the next poll rewrites it
     * from the stored parameters.
     */
    public void changeNetWorkText(String ssid) {
        if (indicatorAdapter.currentIndex == 2)
            tvStateContent.setText("正在使用WIFI " + ssid);
    }

    /**
     * 摄像机断开时弹出异常窗口，恢复连接时关闭
     *
     * @param data vbox状态数据
     */
    public void showCameraUnConnectError(CheckVboxStatusData data) {
        // Does nothing unless enabled through setCanShowCameraError.
        if (!canShowCameraError) {
            return;
        }

        if (cameraErrorDialog == null) cameraErrorDialog = new CameraErrorDialog();
        // Shows the dialog when the camera goes from 1 to 0 and dismisses it when it goes from 0
        // to 1, using the stored status as the previous value.
        if (data.getCameraStatus() == 0 && currentStatusMap.get(1) == 1 &&
                !cameraErrorDialog.isShowing()) {
            cameraErrorDialog.show(getChildFragmentManager());
        }
        if (data.getCameraStatus() == 1 && currentStatusMap.get(1) == 0 &&
                cameraErrorDialog.isShowing()) {
            cameraErrorDialog.dismiss();
        }
    }

    /**
     * 如果状态都正常，自动收缩状态
     */
    private void updateDescVisible() {
        // All normal here means camera 1, any network, and disk 1; upload status is not checked.
        if (currentStatusMap.get(1) == 1 && currentStatusMap.get(2) != 0
                && currentStatusMap.get(3) == 1 && !isExpand) {
            layoutStateDesc.setVisibility(View.GONE);
            indicatorAdapter.setIndicatorStatus(false);
            isExpand = true;
        }
    }

    /**
     * 保存当前各个状态
     *
     * @param position     位置
     * @param cameraStatus 状态值
     */
    private void saveOptionStatus(int position, int cameraStatus) {
        currentStatusMap.put(position, cameraStatus);
    }

    private void setVBoxIndicatorImageStatus(int position, boolean isConnect) {
        indicatorAdapter.setTitleStatus(position, isConnect);
    }

    /**
     * 设置indicator状态
     *
     * @param data 数据
     */
    private boolean setVBoxIndicatorLineStatus(CheckVboxStatusData data) {
        if (currentStatusMap.get(1) == null)
            return false;
        boolean isChange = false;
        // changePosition takes the first failing position in the order 1, 2, 3, 4, while isChange
        // is set if any position newly failed. For example, if the camera was and still is 0 and
        // the disk goes from 1 to 0, changePosition is 1 and isChange is true, so the camera tab
        // is selected.
        int changePosition = -1;
        if (data.getCameraStatus() == 0) {
            changePosition = 1;
            isChange = currentStatusMap.get(1) == 1;
        }

        if (NetTypeUtils.getNetWorkConnectionType(getActivity()) == 0) {
            if (changePosition < 0) {
                changePosition = 2;
            }
            if (currentStatusMap.get(2) != 0) isChange = true;
        }
        if (data.getDiskStatus() == 0) {
            if (changePosition < 0) changePosition = 3;
            if (currentStatusMap.get(3) == 1) isChange = true;
        }

        if (data.getUploadStatus() == 0) {
            if (changePosition < 0) changePosition = 4;
            if (currentStatusMap.get(4) == 1) isChange = true;
        }
        // A new fault re-enables auto-collapse and moves both the adapter index and the indicator
        // line to changePosition.
        if (isChange) {
            isExpand = false;
            switch (changePosition) {
                case 1:
                    indicatorAdapter.currentIndex = 1;
                    fragmentContainerHelper.handlePageSelected(1);
                    break;
                case 2:
                    indicatorAdapter.currentIndex = 2;
                    fragmentContainerHelper.handlePageSelected(2);
                    break;
                case 3:
                    indicatorAdapter.currentIndex = 3;
                    fragmentContainerHelper.handlePageSelected(3);
                    break;
                case 4:
                    indicatorAdapter.currentIndex = 4;
                    fragmentContainerHelper.handlePageSelected(4);
                    break;
            }
        }
        return isChange;
    }

    /**
     * 保存摄像机状态
     *
     * @param data vbox状态数据
     */
    private void saveCameraResParams(CheckVboxStatusData data) {
        // The camera brand and model become the format arguments of the camera description.
        StatusDescFactory.getInstance().getStatusType(1).setContentParams(data.getCameraBrand(), data.getCameraModel());
    }

    /**
     * 保存磁盘参数
     *
     * @param data vbox 状态
     */
    private void saveDiskResParams(CheckVboxStatusData data) {
        // The used and total space are converted from KB to G. Free space is their difference
        // computed by VboxMathUtil.sub, and all three are passed as strings such as "2.0".
        double kbToG = StorageUnitTransformer.kbToG(data.getDiskUsedSpaces());
        double totalKbToG = StorageUnitTransformer.kbToG(data.getDiskSpaces());
        StatusDescFactory.getInstance().getStatusType(3).setContentParams(String.valueOf(kbToG), String.valueOf(totalKbToG),
                String.valueOf(VboxMathUtil.sub(totalKbToG, kbToG)));
    }

    /**
     * 保存网络参数，优先使用本地wifi名称
     *
     * @param data vbox状态数据
     */
    private void saveNetResParams(CheckVboxStatusData data) {
        BaseDesc base = StatusDescFactory.getInstance().getStatusType(2);
        WifiConnectService instance = WifiConnectService.getInstance();
        // The SSID known to the local WifiConnectService takes priority over the one reported by
        // the box. Concatenating with "" turns a null SSID into the text "null".
        if (instance != null){
            if (instance.getLocalSSid() != null){
                base.setContentParams(""+instance.getLocalSSid());
            }else{
                base.setContentParams(""+data.getSsid());
            }
        }else {
            base.setContentParams(""+data.getSsid());
        }
    }

    /**
     * 保存上传参数
     *
     * @param data vbox
     */
    private void saveUploadParams(CheckVboxStatusData data) {
        BaseDesc statusType = StatusDescFactory.getInstance().getStatusType(4);
        // While uploading (status 1), the description gets the shooting name and size; otherwise
        // it gets only the count of photos not yet uploaded.
        String[] shootingParams = new String[]{data.getNotUploadedShootingName(), String.valueOf(data.getNotUploadedShootingSize())};
        String[] photoParams = new String[]{String.valueOf(data.getNotUploadedPhotoSize())};
        statusType.setContentParams(data.getUploadStatus() == 1 ? shootingParams : photoParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calling onCleared cancels the polling timer while the fragment is stopped, and onStart
        // creates a new timer.
        stateViewModel.onCleared();
    }

    @Override
    public void onStart() {
        super.onStart();
        stateViewModel.startTimer();
    }
}
