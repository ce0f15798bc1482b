/*
 * Home screen activity. On first creation it places a state fragment and a shooting schedule
 * fragment, shows the user's name in the toolbar, and starts a single low-power location request
 * whose result is stored in LocationInfo. When the state fragment reports a camera connection
 * change, DetectionActivity opens, and returning from it shows a one-time guide dialog followed by
 * the recent-shoot check from getRecentShoot. The injected factory is used both for the view model
 * lookup and for every getRecentShoot call.
 */
package com.renmera.vbox5app.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.location.GPSLocationManager;
import com.renmera.vbox5app.components.location.LocationInfo;
import com.renmera.vbox5app.components.utils.SharedPreferencesUtil;
import com.renmera.vbox5app.components.utils.getRecentShoot;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;
import com.renmera.vbox5app.ui.detection.DetectionActivity;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleFragment;
import com.renmera.vbox5app.ui.home.state.StateFragment;
import com.renmera.vbox5app.ui.setting.VboxInfoViewModel;
import com.renmera.vbox5app.ui.user.UserCenterActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseAppCompatActivity {

    /**
     * Filled by HomeActivity_MembersInjector, and read in onCreate through getUserInfo, so it must
     * be set by then.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Built in the constructor and registered on the location client in initLocation.
     */
    AMapLocationListener locationListener;
    private AMapLocationClient mLocationClient;
    private GPSLocationManager locationManager;

    PreviewDialog previewDialog;

    VboxInfoViewModel vboxInfoViewModel;

    /**
     * The listener is built here so it exists before initLocation registers it. A null or failed
     * location is ignored, so LocationInfo keeps its previous value.
     */
    public HomeActivity() {
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    LocationInfo.getInstance().setLocation(aMapLocation);
                }
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragments itself, so replacing them
        // again would create duplicates; commitNowAllowingStateLoss runs the transaction
        // synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_state, new StateFragment().setOnCameraConnectChanged(new StateFragment.OnCameraConnectChanged() {
                        @Override
                        public void changed() {
                            // Request code 0 is what onActivityResult checks to show the guide.
                            startActivityForResult(new Intent(HomeActivity.this, DetectionActivity.class), 0);
                        }
                    }))
                    .replace(R.id.container_shooting_schedule, new ShootingScheduleFragment())
                    .commitNowAllowingStateLoss();
        }
        getUserInfo();
        initLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so any return from DetectionActivity, including a cancel,
        // leads to the guide or the recent-shoot check.
        if(requestCode==0){
            showGuide();
        }
    }

    private void initLocation() {
        // The client and its options are built only once, and later calls only restart it; with
        // once-location set, each start yields a single fix, in battery-saving mode with no
        // address lookup and with mock locations refused.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(locationListener);
            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            clientOption.setNeedAddress(false);
            clientOption.setOnceLocation(true);
            clientOption.setGpsFirst(false);
            clientOption.setWifiActiveScan(true);
            clientOption.setKillProcess(false);
            clientOption.setMockEnable(false);
            clientOption.setInterval(2000);
            mLocationClient.setLocationOption(clientOption);
        }
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client; it is null only if initLocation never ran.
            mLocationClient.onDestroy();
        }
    }

    public void showGuide(){
        // A missing flag reads as true, so the guide shows on the first run; the flag is cleared
        // before showing, so the guide appears at most once even if the dialog is closed
        // abnormally.
        if(SharedPreferencesUtil.getBoolean(this,SharedPreferencesUtil.SP_IS_FIRST_LOGIN,true)){
            previewDialog=new PreviewDialog();
            SharedPreferencesUtil.setBoolean(this,SharedPreferencesUtil.SP_IS_FIRST_LOGIN,false);
            previewDialog.show(getSupportFragmentManager());
            // On the first run the recent-shoot check waits until the guide is dismissed; on later
            // runs it runs at once.
            previewDialog.setDismissListener(()->{
                showRecentShoot();
            });
        }else{
            showRecentShoot();
        }
    }

    private void showRecentShoot() {
        // Passes false, whereas the toolbar add button passes true for the same check.
        new getRecentShoot(factory, this,false).createShootWithCheckRecentShoot();
    }

    private void getUserInfo(){
        vboxInfoViewModel= ViewModelProviders.of(this,factory).get(VboxInfoViewModel.class);
        vboxInfoViewModel.getVboxUserInfo()
                .observe(this, new Observer<Resource<VboxUserInfo>>() {
                    @Override
                    public void onChanged(@Nullable Resource<VboxUserInfo> vboxUserInfoResource) {
                        // A resource without data leaves the toolbar as the base activity set it.
                        if(vboxUserInfoResource.data==null){
                            return;
                        }

                        String userName=vboxUserInfoResource.data.getUserName();
                        // An empty or null name also leaves the toolbar unchanged, so the
                        // user-center link only appears once a name is known.
                        if(!TextUtils.isEmpty(userName)){
                            VToolbar.setLeftText(userName);

                            TextView tv=VToolbar.getLeftText();
                            // Limits the name's width to about six characters.
                            tv.setMaxEms(6);
                            tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_user,null),null,null,null);
                            tv.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.dimen5));
                            VToolbar.setLeftOnClickView(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(HomeActivity.this,UserCenterActivity.class);
                                    // The cast requires VboxUserInfo to be Parcelable; otherwise
                                    // the click throws ClassCastException.
                                    intent.putExtra("info",(Parcelable) vboxUserInfoResource.data);
                                    startActivity(intent);
                                }
                            });

                        }

                    }
                });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        // The right-hand add button starts the same recent-shoot check as after the guide, but
        // with true.
        VToolbar.setRightImageView(R.drawable.icon_add);
        VToolbar.setRightOnClickView(v-> {
            new getRecentShoot(factory, this,true).createShootWithCheckRecentShoot();
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.home_activity;
    }
}
