/*
 * Hosts the main screen, where a bottom FragmentTabHost and a ScrollSwitchViewPager show the same
 * three pages and are kept in step by switchCurrentTab. Tab clicks reach switchCurrentTab through
 * TabClickListener and onTabClicked, and page changes reach it through the pager's listener.
 * onCreate also sets the status bar style, starts the push client, and posts its client id to the
 * server. It requests location permission when needed before taking a single AMap location fix,
 * starts WifiConnectService, and asks the server whether a newer version exists. A positive answer
 * shows an in-layout update dialog, and its version is saved in preferences so an optional update
 * is only offered once.
 */
package com.renmera.photographer.biz.main.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.newhome.NewHomeFragment;
import com.renmera.photographer.biz.main.order.OrderFragment;
import com.renmera.photographer.biz.user.UserFragment;
import com.renmera.photographer.framework.foundation.AppManager;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.view.ScrollSwitchViewPager;
import com.renmera.photographer.model.setting.UpdateInterfaceImp;
import com.renmera.photographer.model.setting.UpdateModel;
import com.renmera.photographer.service.DataService;
import com.renmera.photographer.service.JPushIntentService;
import com.renmera.photographer.service.JPushService;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.photographer.utils.AppInfo;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.location.LocationInfo;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class MainActivity extends BaseAppCompatActivity {

    /**
     * Time in ms of the last back press that only showed the exit toast. It starts at zero, so the
     * first press is always more than 2000 ms after it and shows the toast.
     */
    private long exitTime;

    FragmentTabHost fragmentTabHost;

    ScrollSwitchViewPager viewPager;

    /**
     * tabText, fragmentClasses and imageResource are parallel arrays indexed by tab position, and
     * initTab loops over tabText.length, so all three need the same length and order.
     * initViewPager builds its own fragment list, and its order must match these positions for
     * switchCurrentTab to show the page that belongs to the tab.
     */
    int[] tabText = {R.string.home, R.string.order, R.string.user};

    Class<?>[] fragmentClasses = {NewHomeFragment.class, OrderFragment.class,
            UserFragment.class};
    int[] imageResource = {
            R.drawable.order,
            R.drawable.schedule_canledar,
            R.drawable.user};

    /**
     * One ImmersionBar instance is created in onCreate and reused by darkStatusModel and
     * lightStatusModel, so neither may run before it is set.
     */
    public ImmersionBar immersionBar;

    /**
     * Together with the three fields below, this is the update dialog, bound by
     * MainActivity_ViewBinding and filled in by showUpdateDialog.
     */
    @BindView(R.id.new_version_dialog)
    View newVersionDialog; // 新版本
    @BindView(R.id.upload_now)
    View uploadNow; // 立即更新
    @BindView(R.id.iv_close)
    View close; // 叉

    @BindView(R.id.version_content)
    TextView content; // 版本描述
    /**
     * Location permission answers are matched against this code in onRequestPermissionsResult. The
     * overlay code is only passed to startActivityForResult.
     */
    private static final int LOCATION_PERMISSION_REQ_CODE = 1000;
    private static final int OVERLAY_PERMISSION_REQ_CODE = 1001;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        immersionBar = ImmersionBar.with(this);
        darkStatusModel();
        // initTab sets fragmentTabHost and initViewPager sets viewPager, and switchCurrentTab
        // needs both, so both run in onCreate before any click or page change can arrive.
        initTab();
        DataService.getInstance().checkPermission(this);
        checkUpdateTask();
        initViewPager();
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), JPushIntentService.class);
        PushManager.getInstance().initialize(this.getApplicationContext(), JPushService.class);

        // On M and above, the runtime request is made only when both fine and coarse location are
        // missing; if either is held, location starts at once. Below M, location starts directly
        // without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED&& ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_PERMISSION_REQ_CODE);
            } else {
                initLocation();
            }
        }else {
            initLocation();
        }
        // Runs right after the push client is initialized; if the client id is still null,
        // registPushDeviceToken returns without posting and nothing here retries it.
        registPushDeviceToken();
        startService(new Intent(MainActivity.this, WifiConnectService.class));
    }

    public void startBlueToothService(){
        startService(new Intent());
    }

    /**
     * Posts the push client id as deviceToken with deviceType "2". The callbacks do nothing with
     * the reply, so a failed post goes unnoticed. An exception thrown while building or sending
     * the request is caught and only printed.
     */
    public void registPushDeviceToken() {
        try {
            String pushToken = PushManager.getInstance().getClientid(this);
            if (null == pushToken) {
                return;
            }
            OkHttpUtils.post()
                    .url("http://api.photopro.example/photopro/pgapp/newversion/registerPushToken")
                    .addParams("deviceType", "2")
                    .addParams("deviceToken", pushToken)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Creates three fresh fragment instances in tab order. onPageSelected calls switchCurrentTab,
     * so the tab bar follows the pager whenever the page changes.
     */
    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        List<Fragment> list = new ArrayList<>();
        list.add(new NewHomeFragment());
        list.add(new OrderFragment());
        list.add(new UserFragment());
        MainAdapter mainAdapter = new MainAdapter(getSupportFragmentManager(),list);
        viewPager.setScroll(false);
        viewPager.setAdapter(mainAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                switchCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Dark status bar icons with a 0.2 alpha value, with content fitted to the system windows.
     * lightStatusModel switches both settings back and calls init again on the same instance.
     */
    public void darkStatusModel() {
        immersionBar.fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void lightStatusModel() {
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }

    //初始化底部Tab按钮
    private void initTab() {
        // The tab host gets R.id.viewPager as its content container, which is the same view that
        // initViewPager later gives its own adapter.
        fragmentTabHost = findViewById(android.R.id.tabhost);
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.viewPager);
        fragmentTabHost.getTabWidget().setBackgroundResource(R.drawable.bg_white);
        TabWidget tabWidget = fragmentTabHost.getTabWidget();
        tabWidget.setDividerDrawable(new ColorDrawable(Color.TRANSPARENT));

        for (int i = 0; i < tabText.length; i++) {
            //设置布局均分
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every indicator starts at wrap_content with weight 1, so the three tabs share the
            // bar's width equally.
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER_VERTICAL;

            // Each tab's tag is its localized label, and the indicator is the custom view from
            // getTabItemView at the same index.
            TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(getString(tabText[i]))
                    .setIndicator(getTabItemView(i));
            fragmentTabHost.addTab(tabSpec, fragmentClasses[i], null);
            // Setting our own listener on the indicator replaces the tab widget's own click
            // handling, so each click goes through onTabClicked and moves both the tab bar and the
            // pager.
            fragmentTabHost.getTabWidget().getChildTabViewAt(i).setOnClickListener(new TabClickListener(this, i));
            fragmentTabHost.getTabWidget().getChildTabViewAt(i).setLayoutParams(params);
        }
    }

    /**
     * Called by TabClickListener. The view argument is not used.
     */
    final void onTabClicked(int position, View view){
        switchCurrentTab(position);
    }

    /**
     * Both calls are needed because neither view moves the other on its own. A tab click comes
     * here to move the pager, and a page change comes here to move the tab bar.
     */
    private void switchCurrentTab(int position){
        fragmentTabHost.setCurrentTab(position);
        viewPager.setCurrentItem(position);
    }

    //获取Tab 显示的内容
    private View getTabItemView(int index) {
        // Inflated with no parent, so the layout's own root params are not applied; initTab then
        // gives the indicator its weighted params.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView imageView = view.findViewById(R.id.tabIcon);
        imageView.setImageResource(imageResource[index]);

        TextView textView = view.findViewById(R.id.tabName);
        textView.setText(tabText[index]);
        return view;
    }

    private void requestOverlayPermission() {
        // android 6.0 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // Opens the system settings page for this package's overlay permission. It does so
            // only on M and above, and only while the permission is missing.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
        }
    }
    // 监听权限变化
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled; any other code falls through with no action.
        switch (requestCode) {
            case LOCATION_PERMISSION_REQ_CODE:
                // grantResults is empty when the request is interrupted, and that counts as a
                // denial. Either fine or coarse location being granted is enough.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    // Example: fine denied and coarse granted gives grantResults {-1, 0}. The
                    // first test fails, the second passes, and location starts.
                    initLocation();
                } else {
                    ToastUtil.show(this, "获取权限失败，请打开设置手动授予定位权限");
                }
                break;
        }
    }

    /**
     * Sends the current version name with appType "1" and acts on the reply's newTripType. A null
     * data object or an empty newVersion does nothing. Type 0 does nothing. Type 1 shows a
     * closable dialog only when newVersion differs, ignoring case, from the version last saved.
     * Type 2 shows a closable dialog every time. Type 3 shows one without a close button. Errors
     * go to an empty consumer and are ignored.
     */
    public void checkUpdateTask() {
        AppInfo appInfo = AppInfo.createInstance(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("version", appInfo.getmProductVersion());
        params.put("appType", "1");
        Observable<ResponseModel<UpdateModel>> observable = new UpdateInterfaceImp().checkUpdate(params);
        observable.compose(ScheduleTransformer.ScheduleTransForm(this)).subscribe(new Consumer<ResponseModel<UpdateModel>>() {
            @Override
            public void accept(ResponseModel<UpdateModel> updateModelResponseModel) throws Exception {
                UpdateModel model = updateModelResponseModel.getData();
                if (model == null) {
                    return;
                }

                if (TextUtils.isEmpty(model.getNewVersion())) {
                    return;
                }
                // Written by showUpdateDialog each time the dialog is shown. Example: saved "2.1",
                // reply type 1 with "2.1" shows nothing, while type 2 with "2.1" shows the dialog
                // again.
                String lastResponseVersion = PreUtil.getString(MainActivity.this, "lastResponseVersion", "");
                if (model.getNewTripType() == 0) { //none

                } else if (model.getNewTripType() == 1) { // mayupdate
                    if (!model.getNewVersion().equalsIgnoreCase(lastResponseVersion)) {
                        showUpdateDialog(model, true);
                    }
                } else if (model.getNewTripType() == 2) { // Force
                    showUpdateDialog(model, true);
                }else if (model.getNewTripType() == 3) {  // Force
                    showUpdateDialog(model, false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    private void initLocation() {
        // The client is built and configured only once; later calls only start location again on
        // the existing client.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mLocationClient.setLocationListener(locationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Battery-saving mode, a single fix with address info, and no GPS preference. Results
            // arrive in locationListener.
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置返回地址信息
            option.setNeedAddress(true);
            //单次定位
            option.setOnceLocation(true);
            //不优先使用gps
            option.setGpsFirst(false);
            //设置是否开启wifi扫描 true为打开，false为关闭
            option.setWifiActiveScan(true);
            //是否杀死定位service
            option.setKillProcess(false);
            option.setMockEnable(false);
            option.setInterval(2000);
            mLocationClient.setLocationOption(option);
        }
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Field initializers run when the activity is constructed, so locationListener is already set
     * when onCreate calls initLocation, even though it is declared below that method.
     */
    private AMapLocationClient mLocationClient;
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a successful result is stored, so a failed one keeps the last good location.
            if (aMapLocation != null) {
                // The error info is logged for every callback, successful ones included.
                Log.e("onLocationChanged", aMapLocation.getErrorInfo());
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LocationInfo.getInstance().setLocation(aMapLocation);
                }
            }
        }
    };
    /**
     * When canCancel is false, the close button is hidden and the dialog can only be left
     * through the store link.
     */
    private void showUpdateDialog(final UpdateModel model, final boolean canCancel) {
        // Only the close button's visibility is changed here, and only to hide it when canCancel
        // is false.
        content.setText(model.getNewDescripton());
        if (!canCancel) {
            close.setVisibility(View.GONE);
        }
        // Giving the dialog root a click listener makes it clickable, so taps on the dialog are
        // taken by it rather than by the views under it.
        newVersionDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                newVersionDialog.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        uploadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // When the dialog is closable it is hidden before the store page opens. Otherwise
                // it stays visible when the user comes back.
                if (canCancel) {
                    newVersionDialog.setVisibility(View.GONE);
                    //针对强制升级或者可能升级，手动关闭弹窗
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.renmera.photographer"));
                MainActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The version is saved before the dialog shows, so a type 1 offer of this same version is
        // skipped on later checks.
        PreUtil.putString(this, "lastResponseVersion", model.getNewVersion());
        newVersionDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the toast and sets exitTime. A press at 11500 is 1500
        // ms later, so the app exits. A press at 12500 instead is 2500 ms later, so the toast
        // shows again and the timer resets.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(this, R.string.app_out);
            exitTime = System.currentTimeMillis();
        } else {
            // AppExit runs before the default back handling, which finishes this activity.
            AppManager.getAppManager().AppExit(this);
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client, then clears the field, so a later initLocation
        // would build a new client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
