/*
 * Runs the device self-check: on start it asks StateViewModel for the box status. A successful
 * result starts a one-second timer, and each of its first four ticks reveals one row: camera,
 * battery, network, storage. The fifth tick gives the verdict and finishes the activity with
 * result 1 if nothing failed. timerCount is shared by the timer thread, the UI updates and the
 * repeat request, and stopTimer resets it to 0.
 */
package com.renmera.vbox5app.ui.detection;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.ui.view.DetectionView;
import com.renmera.vbox5app.components.utils.NetTypeUtils;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.vbox5app.repository.statusvo.CheckVboxStatusData;
import com.renmera.vbox5app.ui.home.state.StateViewModel;
import com.renmera.vbox5app.ui.home.status_desc.CameraStatusDesc;
import com.renmera.vbox5app.ui.setting.NetworkSettingActivity;
import com.renmera.vbox5app.ui.storage_manage.StorageManageActivity;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 设备自检
 */

public class DetectionFragment extends BaseFragment {
    private static final int NET_SET_REQUEST_CODE = 0;
    /**
     * The field is package-private so DetectionFragment_MembersInjector can assign it. It must be
     * set before initFragmentView builds the view model.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @BindView(R.id.dv_camera_connect)
    DetectionView dvCameraConnect;
    @BindView(R.id.dv_battery_power)
    DetectionView dvBatteryPower;
    @BindView(R.id.dv_net_connect)
    DetectionView dvNetConnect;
    @BindView(R.id.dv_storage_capacity)
    DetectionView dvStorageCapacity;
    private StateViewModel stateViewModel;

    private Timer timer;

    private CheckVboxStatusData statusData;


    @Override
    protected void initFragmentView() {
        //我们使用 ViewModelProviders 工具类进行绑定

        stateViewModel =
                ViewModelProviders.of(this, factory)
                        .get(StateViewModel.class);
    }

    public void checkCameraStatus(){
        // Loading emissions are ignored and errors only show the message, so the timer starts only
        // after a successful result. An exception while reading the data, such as null data, is
        // printed rather than thrown.
        stateViewModel.getVBoxState(1).observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                return;
            }

            if (resource.status == Status.ERROR) {
                showMessage(resource.message);
                return;
            }

            try {
                statusData = resource.data.getCheckVboxStatusData();
                startTimer();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
        stateViewModel.executeRepeatRequest(timerCount);
    }

    /**
     * Counts timer ticks from 1 to 5. It is incremented on the timer thread and read on the main
     * thread.
     */
    int timerCount;

    @OnClick(R.id.tv1)
    public void close(){
        stopTimer();
        getActivity().setResult(2);
        getActivity().finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen cancels the timer and resets the count, so the next onStart runs the
        // whole check again from row one.
        stopTimer();
    }

    public void startTimer(){

        // Each call makes a new Timer with its own background thread. The first tick runs at once
        // and the rest follow every 1000 ms, so count 5 comes about four seconds in.
        timer = new Timer("detectionTimer");
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timerCount++;
                // The count is copied into a final local so the posted UI update sees this tick's
                // value even if the field changes first.
                final int count = timerCount;
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        setAllOptionsStatus(statusData, count);
                    });
                }
                // Cancelling at 5 ends the sequence after the verdict tick, and timerCount stays
                // at 5 until stopTimer resets it.
                if (count == 5){
                    timer.cancel();
                }
            }
        };
        //每1秒执行一次
        timer.schedule(timerTask, 0, 1000);
    }
    /**
     * Counts 1 to 4 each fill one row and mark it passed for camera status 1, electricity status
     * 2, a live network or disk status 1. Count 5 checks every row again and decides the verdict;
     * any other count does nothing.
     */
    public void setAllOptionsStatus(CheckVboxStatusData data, int counts){
        CameraStatusDesc desc = new CameraStatusDesc();

        int electricitStatus = data.getElectricitStatus();
        int cameraStatus = data.getCameraStatus();
        int diskStatus = data.getDiskStatus();
        boolean connectType = NetTypeUtils.hasNetWorkConnection(getContext());
        switch (counts){
            case 1:
                dvCameraConnect.detectionResult(cameraStatus == 1 ? true : false);
                dvCameraConnect.setTvDetectionResult(desc.getTitle(cameraStatus));
                dvCameraConnect.setTvTitleColor(Color.BLACK);
                dvCameraConnect.setDetectionDrawableID(R.drawable.vbox_camera_h);
                break;
            case 2:
                dvBatteryPower.detectionResult(electricitStatus == 2 ? true : false);
                dvBatteryPower.setTvDetectionResult(desc.getPowerString(electricitStatus));
                dvBatteryPower.setTvTitleColor(Color.BLACK);
                dvBatteryPower.setDetectionDrawableID(R.drawable.vbox_battery_h);
                break;
            case 3:
                dvNetConnect.detectionResult(connectType);
                dvNetConnect.setTvDetectionResult(desc.getNetWorkString(connectType));
                dvNetConnect.setTvTitleColor(Color.BLACK);
                dvNetConnect.setDetectionDrawableID(R.drawable.vbox_network_h);
                break;
            case 4:
                dvStorageCapacity.detectionResult(diskStatus == 1 ? true : false);
                dvStorageCapacity.setTvDetectionResult(desc.getDiskString(diskStatus));
                dvStorageCapacity.setTvTitleColor(Color.BLACK);
                dvStorageCapacity.setDetectionDrawableID(R.drawable.vbox_storage_h);
                break;
            case 5:
                // This starts true and is cleared by any failing check below. For example, camera
                // 1, electricity 2, network up and disk 1 leave it true, so the activity finishes
                // with result 1.
                boolean isPass = true;

                //是否正常连接
                if (cameraStatus == 0){
                    isPass = false;
                    dvCameraConnect.setTvDetectionResult(desc.getCameraConnectErrorString(cameraStatus));
                }else {
                    // For a nonzero camera status, the message is used as a format string resource
                    // filled in with the camera model.
                    dvCameraConnect.setTvDetectionResult(getString(desc.getCameraConnectErrorString(cameraStatus),  data.getCameraModel()));
                }

                //电池电量是否过低
                if (electricitStatus == 1){
                    isPass = false;
                    dvBatteryPower.setTvDetectionResult(desc.getPowerErrorString());
                }
                //是否联网
                if (connectType == false){
                    isPass = false;
                    dvNetConnect.setTvDetectionResult(desc.getNetErrorString());
                    dvNetConnect.setNextIcon(true);
                    dvNetConnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), NetworkSettingActivity.class));
                            getActivity().finish();
                        }
                    });
                }
                //存储空间是否不足
                if (diskStatus == 0){
                    isPass = false;
                    dvStorageCapacity.setTvDetectionResult(desc.getDiskErrorString());
                    dvStorageCapacity.setNextIcon(true);
                    dvStorageCapacity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the network shortcut, this one leaves the check screen open
                            // beneath the storage screen.
                            startActivity(new Intent(getActivity(), StorageManageActivity.class));
                        }
                    });
                }
                if (isPass){
                    // Result 1 tells the caller the check passed, and close reports 2. A failed
                    // check leaves the screen open and showing its errors.
                    getActivity().setResult(1);
                    getActivity().finish();
                }
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        checkCameraStatus();
    }

    private void stopTimer() {
        if (timer != null){
            timerCount = 0;
            timer.cancel();
        }
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.detection_fragment;
    }
}
