/*
 * Starts a photo shooting session from a fragment or an activity, first checking whether a shoot
 * already exists for today. createShootWithCheckRecentShoot queries ShootingScheduleViewModel, and
 * the observer either shows RecentlyShootingDialog, whose clicks come back to onDialogItemCheck,
 * or creates a new shoot from the stored location when the createShoot flag is set. Creating or
 * continuing ends in startShoot, which asks CameraStatusUtil for the camera status and opens
 * WorkbenchActivity on success. A one-shot AMap location request starts at construction, and its
 * result is stored in LocationInfo for createShoot to read.
 */
package com.renmera.vbox5app.components.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.location.LocationInfo;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.repository.shootSchedule.CreateShootBean;
import com.renmera.vbox5app.repository.shootSchedule.RecentShootBean;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleViewModel;
import com.renmera.vbox5app.ui.workbench.OnDialogItemCheck;
import com.renmera.vbox5app.ui.workbench.RecentlyShootingDialog;
import com.renmera.vbox5app.ui.workbench.WorkbenchActivity;

import java.util.Date;

public class getRecentShoot implements OnDialogItemCheck {
    /**
     * True once a location callback has arrived, whether it succeeded or not, and reset when a
     * shoot is created. createShoot uses it to choose between a failure message and a new location
     * request.
     */
    private boolean isLocationed;
    private ShootingScheduleViewModel                shootingScheduleViewModel;
    private ViewModelProvider.Factory                factory;
    /**
     * The latest recent-shoot query, kept after its observer is removed so that the dialog's start
     * button can read the value it showed.
     */
    private LiveData<Resource<RecentShootBean>>      recentShoot;
    /**
     * Created once in initObserver and reused for every query.
     */
    private Observer recentShootObserver;
    /**
     * Each constructor sets only one of fragment and fragmentActivity; getContext chooses between
     * them.
     */
    private Fragment                         fragment;
    private FragmentActivity                         fragmentActivity;
    /**
     * Handed to each dialog as it is shown, so it has to be set before a query result opens the
     * dialog.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * When true, a day with no recent shoot goes straight to creating one; the flag is also passed
     * to the dialog as isCreate.
     */
    private boolean createShoot;
    private AMapLocationClient            mLocationClient;

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.e("onLocationChanged", aMapLocation == null ? "" : aMapLocation.getErrorInfo());
            // Set even on failure, so a later createShoot with no stored location shows an error
            // instead of starting location again.
            isLocationed = true;
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // Only a location with error code 0 is stored; a failure leaves any earlier
                // location in LocationInfo.
                LocationInfo.getInstance().setLocation(aMapLocation);
            }else {
                ToastUtil.show(getContext(), "定位失败请重试");
            }
        }
    };

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }



    public getRecentShoot(ViewModelProvider.Factory factory, Fragment fragment,boolean createShoot) {
        this.factory = factory;
        this.fragment = fragment;
        this.createShoot = createShoot;
        // The view model is scoped to the fragment here and to the activity in the other
        // constructor, so code asking from the same owner gets the same instance.
        shootingScheduleViewModel = ViewModelProviders.of(fragment, factory).get(ShootingScheduleViewModel.class);
        initObserver();
    }





    public getRecentShoot(ViewModelProvider.Factory factory, FragmentActivity fragmentActivity,boolean createShoot) {
        this.factory = factory;
        this.fragmentActivity = fragmentActivity;
        this.createShoot = createShoot;
        shootingScheduleViewModel = ViewModelProviders.of(fragmentActivity, factory).get(ShootingScheduleViewModel.class);
        initObserver();
    }

    /**
     * With the Fragment constructor, the fragment may not be attached yet; then initLocation
     * returns at once and no location is requested here.
     */
    private void initObserver() {
        initLocation();
        recentShootObserver =  new Observer<Resource<RecentShootBean>>() {
            @Override
            public void onChanged(@Nullable Resource<RecentShootBean> recentShootBeanResource) {
                // Loading updates are ignored, so the observer stays attached until a final result
                // arrives.
                if (recentShootBeanResource.status == Status.LOADING) {
                    return;
                }
                // The observer is detached at the first final result, so later values of the same
                // query do not open the dialog or create a shoot again.
                clear();
                if (recentShootBeanResource.status == Status.ERROR) {
                    ToastUtil.show(getContext(), recentShootBeanResource.message);
                    return;
                }
                // A day with a latest shooting always shows the dialog, even when createShoot is
                // false; with none and createShoot false, nothing happens.
                if (recentShootBeanResource.data != null && recentShootBeanResource.data.getLatestShooting() != null) {
                    showRecentShootDialog(recentShootBeanResource.data,createShoot);
                } else {
                    if (createShoot){
                        createShoot();
                    }
                }
            }
        };
    }

    private void showRecentShootDialog(RecentShootBean bean,boolean isCreate) {
        RecentlyShootingDialog dialog = new RecentlyShootingDialog();
        Bundle args = new Bundle();
        args.putSerializable("RecentShootBean",bean);
        args.putBoolean("isCreate",isCreate);
        dialog.setArguments(args);
        // Shown on the activity's support fragment manager; registering this object as the item
        // handler routes the dialog's buttons to onDialogItemCheck.
        dialog.show(getContext().getSupportFragmentManager());
        dialog.setOnDismissListener(onDismissListener);
        dialog.setOnDialogItemCheck(this);
    }

    public void clear(){
        // Does nothing before the first query; afterwards it removes the observer but keeps the
        // LiveData and its value.
        if (recentShootObserver != null && recentShoot != null){
            recentShoot.removeObserver(recentShootObserver);
        }
    }

    public void createShootWithCheckRecentShoot() {
        // Each call starts a new query for today's date and observes it on the activity's
        // lifecycle, so results stop arriving once the activity is destroyed.
        recentShoot = shootingScheduleViewModel.getRecentShoot(MyDateUtil.getDateStr(new Date()));
        recentShoot.observe(getContext(), recentShootObserver);
    }

    /**
     * 创建拍摄
     */
    private void createShoot(){
        AMapLocation location = LocationInfo.getInstance().getLocation();
        String latitude = location ==null ? "":String.valueOf(location.getLatitude());
        String Longitude = location ==null ? "":String.valueOf(location.getLongitude());
        String city = location ==null ? "":String.valueOf(location.getCity());
        // Any missing coordinate or city stops creation. After a reported attempt the user sees a
        // failure message; otherwise location is started again and the caller has to try again
        // later, since nothing here retries.
        if(TextUtils.isEmpty(latitude)
                ||TextUtils.isEmpty(Longitude)
                ||TextUtils.isEmpty(city)){
            if (isLocationed){
                ToastUtil.show(getContext(), "定位失败请重试");
            }else {
                initLocation();
            }
            return;
        }
        // Reset so that, if the stored location is missing on a later call, a new location request
        // is made instead of an error being shown.
        isLocationed = false;
        shootingScheduleViewModel.createShoot(Longitude, latitude, city).observe(getContext(), data -> {
            // A null result shows the server message only for an error that carries one; otherwise
            // it returns without feedback.
            if (data.data ==null){
                if (data.status == Status.ERROR && data.message !=null){
                    Toast.makeText(getContext(), data.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // A new shooting starts with shootingStatus 1 and shootingType 0.
            startShoot(data.data.getId(), 1,data.data.getCopyright(),0);
        });
    }

    private void initLocation() {
        // The client is created once and only when an activity is available; every call restarts
        // location. setOnceLocation yields one callback per start.
        if (mLocationClient == null) {
            if (getContext() ==null){
                return;
            }
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(locationListener);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // The address is requested because createShoot needs the city as well as the
            // coordinates.
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(true);
            locationOption.setGpsFirst(false);
            locationOption.setWifiScan(true);
            locationOption.setWifiActiveScan(true);
            locationOption.setKillProcess(false);
            locationOption.setMockEnable(false);
            locationOption.setInterval(2000);
            mLocationClient.setLocationOption(locationOption);
        }
        mLocationClient.startLocation();
    }



    /**
     * 检查位置权限
     */
    public void checkPrem(BaseBottomDialog dialog){
        // Runtime permission checks exist only from Android 6.0; earlier versions grant location
        // at install, so creation goes ahead directly.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            // Either fine or coarse location is enough. Only when both are missing are both
            // requested, with request code 50, and then no shoot is created and the dialog stays
            // open.
            if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED ) {
                String[] permissions = new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,};
                    ActivityCompat.requestPermissions(getContext(), permissions, 50);
            }else {
                createShoot();
                // Dismiss failures are printed and ignored; creation has already started by then.
                try {
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            createShoot();
            try {
                dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询照相机开机状态
     */
    private void startShoot(String id, int shootingStatus,final String copyright,int shootingType) {
        CameraStatusUtil cameraStatusUtil = new CameraStatusUtil(getContext(),factory);
        cameraStatusUtil.checkCamaraStatus(id, shootingStatus, copyright, shootingType);
        cameraStatusUtil.setCameraStatusCallBack(new ICameraStatusCallBack<StartShootingVo>() {
            @Override
            public void onSuccess(StartShootingVo data) {
                // A null status result opens nothing.
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), WorkbenchActivity.class);
                Bundle bundle = new Bundle();
                data.getShooting().setCopyRight(copyright);
                data.getShooting().setId("" + id);
                data.getShooting().setAlbumCategory(shootingType);
                data.getShooting().setIsCamera(shootingType);
                bundle.putSerializable("StartShootingVo", data.getShooting());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }


    private FragmentActivity getContext() {
        // The activity from the activity constructor takes precedence; with a fragment this is its
        // current activity, which is null while the fragment is not attached.
        return fragmentActivity !=null ?fragmentActivity :fragment.getActivity();
    }


    @Override
    public void onDialogItemCheck(View view, BaseBottomDialog dialog) {
        // Cancel detaches the query observer and closes the dialog. Start continues today's latest
        // shooting with its own status and type 0. Create goes through the location permission
        // check, which dismisses the dialog only when the shoot is created.
        switch (view.getId()) {
            case R.id.iv_cancel:
                clear();
                try {
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.tv_start_the_shoot:
                // clear() removed the observer, but recentShoot still holds the value shown in the
                // dialog.
                startShoot(recentShoot.getValue().data.getLatestShooting().getId(), recentShoot.getValue().data.getLatestShooting().getShootingStatus(),recentShoot.getValue().data.getLatestShooting().getCopyright(),0);
                dialog.dismiss();
                break;
            case R.id.tv_create_shoot:
                checkPrem(dialog);
                break;
        }
    }

}
