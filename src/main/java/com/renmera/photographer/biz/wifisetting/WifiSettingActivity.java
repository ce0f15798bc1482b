/*
 * Lets the user pick or type a Wi-Fi name and password, then hands both to the next device-setup
 * screen. On start it checks location permission and GPS, then builds realWifiList for the
 * spinner. The list is built from scan results merged with name/password pairs saved in
 * SharedPreferences, and it always has a "选择网络" placeholder at index 0. While the screen is
 * resumed, a broadcast receiver rebuilds the list on scan and Wi-Fi-on events and moves the
 * connected network to index 1 through wifiListSet. Picking an entry fills the two EditTexts,
 * whose watchers enable the next button, and result codes 500 and 600 from the child screens are
 * passed back to the caller.
 */
package com.renmera.photographer.biz.wifisetting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.choosewifi.ChooseWifiActivity;
import com.renmera.photographer.biz.wifisetting.choosewifi.NewWifiUtil;
import com.renmera.photographer.biz.wifisetting.setvboxwifi.SetVBoxWifiActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.CollectionUtil;
import com.renmera.photographer.utils.KeyBoardUtils;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.SavaWifiUtil;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.components.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own view for the presenter, since createView returns this; all Wi-Fi work in the
 * shown code happens here rather than in the presenter.
 */
public class WifiSettingActivity extends BaseActivity<WifiSettingView, WifiSettingPresenter> implements WifiSettingView {

    private static final String TAG = "WifiSettingActivity";
    //权限申请的唯一请求码
    private static final int PERMISSION_REQUEST_CODE = 1111;
    //用户保存的Wifi在SP中的key
    private static final String wifiSPKey = "WIFI_KEY";
    //所需要申请的权限数组
    private static final String[] NEEDED_PERMISSIONS = new String[]{

            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_wifi_name)
    EditText et_wifi_name;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_go_setting)
    TextView tv_go_setting;
    @BindView(R.id.bottom_layout)
    View bottom_layout;

    /**
     * Created once on the first onResume and reused; it is registered in onResume and unregistered
     * in onPause, so those two calls must stay paired.
     */
    private WifiBroadcastReceiver wifiReceiver;
    /**
     * The same list instance is handed to the adapter, so every rebuild clears and refills it in
     * place and then notifies the adapter. After sortScaResult index 0 is the placeholder, and
     * after wifiListSet index 1 is the connected network.
     */
    private List<WifiBean> realWifiList;
    private MySpinnerAdapter mySpinnerAdapter;

    /**
     * Last spinner position the user picked; it is written on selection only.
     */
    private int checkedPosition;
    /**
     * Shadowed by locals of the same name in wifiListChange and wifiListSet, so those methods
     * leave this field alone.
     */
    private String wifiName;
    private int connectType = 0;//0：初始状态，1：已连接，2：正在连接
    /**
     * Capability code sent on as the "wifiType" or "type" extra. It is taken from the chosen entry
     * and falls back to "2" whenever that entry's capabilities string is not an integer.
     */
    private String wifiType = "2";

    //是否是第一次设置Wi-Fi，第一次才自动选中要使用的网络
    private boolean isFirstSetWifi = true;

    //是否是从网络设置界面进入到这个界面的
    private boolean fromNetWorkSetting = false;

    /**
     * Cached result of checkPermission; it is updated again in onRequestPermissionsResult.
     */
    private boolean mHasPermission;


    @Override
    public WifiSettingPresenter createPresenter() {
        return new WifiSettingPresenter();
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The list must exist before the adapter is built, because the adapter keeps this instance
        // and sortScaResult only mutates it.
        realWifiList = new ArrayList<>();
        mySpinnerAdapter = new MySpinnerAdapter(this, realWifiList);
        // Drops the dropdown 60dp below the spinner's top edge.
        spinner.setDropDownVerticalOffset(PxTransformer.dp2px(WifiSettingActivity.this, 60));
        spinner.setAdapter(mySpinnerAdapter);

        mHasPermission = checkPermission();

        Intent intent = getIntent();
        if (intent != null) {
            // Decides which screen btn_next opens and whether going back reports 600 to the
            // caller.
            fromNetWorkSetting = intent.getBooleanExtra("fromNetWorkSetting", false);
        }

        // Without permission the list stays empty until onRequestPermissionsResult grants it and
        // rebuilds the list.
        if (!mHasPermission) {
            requestPermission();
        } else {
            initGPS();
            // Both branches rebuild the list and enable the spinner; they differ only in the toast
            // shown when Wi-Fi is off, because sortScaResult falls back to saved networks when
            // nothing is scanned.
            if (WifiSupportUtil.isOpenWifi(getApplicationContext()) && mHasPermission) {
                sortScaResult();
                if (spinner != null) {
                    spinner.setEnabled(true);
                }
            } else {
                sortScaResult();
                if (spinner != null) {
                    spinner.setEnabled(true);
                }
                Toast.makeText(this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
            }
        }

        KeyBoardUtils.hideInputForce(this);
        setTvDrawRight();

        initListener();

    }

    /**
     * Used when this screen was opened from network settings; the next screen is told the same,
     * and request code 500 ties its result back to onActivityResult.
     */
    private void goToConnectVboxPage() {
        String wifiPwd = et_pwd.getText().toString().trim();
        String wifiShowName = et_wifi_name.getText().toString().trim();

        Intent intent = new Intent(this, SetVBoxWifiActivity.class);
        intent.putExtra("wifiPwd", wifiPwd);
        intent.putExtra("wifiName", wifiShowName);
        intent.putExtra("wifiType", wifiType);

        intent.putExtra("fromNetWorkSetting", true);

        startActivityForResult(intent, 500);
    }

    /**
     * Only the result code is checked, not the request code, so a 500 or 600 from either child
     * screen closes this one with the same code. Results with any other code leave this screen
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将下一级页面的结果码原样返回给上一级页面并关闭
        if (resultCode == 500) {
            setResult(500);
            finish();
        } else if (resultCode == 600) {
            setResult(600);
            finish();
        }
    }

    private void initListener() {
        // The view can be null when no row view is supplied, in which case nothing is copied into
        // the fields.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    checkedPosition = position;
                    wifiName = realWifiList.get(position).getWifiName();
                    // The placeholder carries no network, so choosing it leaves the fields
                    // untouched.
                    if ("选择网络".equals(wifiName)) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }

                    // Entries built from saved networks alone store the name as capabilities, so
                    // the parse fails for them and the type becomes "2".
                    wifiType = realWifiList.get(position).getCapabilities();
                    try {
                        Integer.parseInt(wifiType);
                    } catch (Exception e) {
                        wifiType = "2";
                    }

                    TextView textView = ((TextView) view);
                    textView.setText(wifiName);
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    if (realWifiList != null && realWifiList.size() > position && et_wifi_name != null) {
                        et_wifi_name.setText(realWifiList.get(position).getWifiName());
                        et_wifi_name.setSelection(realWifiList.get(position).getWifiName().length());
                    }
                    // With no saved password for the chosen network the password field is cleared,
                    // so a password typed for an earlier network is not carried over.
                    if (realWifiList != null && realWifiList.size() > position && et_pwd != null && !TextUtils.isEmpty(realWifiList.get(position).getWifiPwd())) {
                        et_pwd.setText(realWifiList.get(position).getWifiPwd());
                        et_pwd.setSelection(realWifiList.get(position).getWifiPwd().length());
                    } else {
                        et_pwd.setText("");
                    }
                    //恢复为选择网络
                    if (spinner != null) {
                        // Resets the spinner to the placeholder so the same network can be picked
                        // again. That reset fires this listener with position 0, which ends at the
                        // placeholder return above.
                        spinner.setSelection(0);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Sends the user to the system Wi-Fi screen. On return, onResume registers the receiver
        // again; the Wi-Fi state and network state broadcasts are sticky, so the latest state
        // arrives right away.
        tv_go_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when both fields have text. Here the password's raw
                // length counts, so a password of only spaces still passes, while the name must be
                // non-empty after trimming.
                if (et_wifi_name != null && s.length() > 0 && !TextUtils.isEmpty(et_wifi_name.getText().toString().trim())) {
                    btn_next.setSelected(true);
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setSelected(false);
                    btn_next.setEnabled(false);
                }
            }
        });

        et_wifi_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mirror of the password watcher's check: the name's raw length counts and the
                // password is trimmed.
                if (et_pwd != null && s.length() > 0 && !TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    btn_next.setSelected(true);
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setSelected(false);
                    btn_next.setEnabled(false);
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Opened from network settings the flow goes to SetVBoxWifiActivity; otherwise it
                // goes to ChooseWifiActivity first.
                if (fromNetWorkSetting == false) {
                    startSetVBoxWifi();
                } else {
                    goToConnectVboxPage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        // Reports 600 to the caller, the same code onActivityResult forwards when a child screen
        // returns 600.
        if (fromNetWorkSetting) {
            setResult(600);
        }
    }

    /**
     * Same data as goToConnectVboxPage, but the capability code travels under the key "type"
     * instead of "wifiType".
     */
    private void startSetVBoxWifi() {
        String wifiPwd = et_pwd.getText().toString().trim();
        String wifiShowName = et_wifi_name.getText().toString().trim();

        Intent intent = new Intent(this, ChooseWifiActivity.class);
        intent.putExtra("wifiPwd", wifiPwd);
        intent.putExtra("wifiName", wifiShowName);
        intent.putExtra("type", wifiType);

        startActivityForResult(intent, 500);
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as given, so they must be set first; here
     * the arrow becomes a 10dp square to the right of the text.
     */
    private void setTvDrawRight() {
        int drawableSize = PxTransformer.dp2px(this, 10);
        int drawableHeight = PxTransformer.dp2px(this, 10);
        //将背景图设置向右边浮动
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.xiangyou);
        arrowDrawable.setBounds(0, 0, drawableSize, drawableHeight);

        tv_go_setting.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored; PERMISSION_REQUEST_CODE is the only one this screen
        // uses for permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }

        // If grantResults is empty, the loop never runs and the granted branch is taken.
        boolean isAllGranted = true;
        //判断是否所有的权限都已经授予了
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }

        // The GPS prompt appears whatever the user answered to the permission request.
        initGPS();

        if (isAllGranted) {
            //已经获得权限
            mHasPermission = true;
            sortScaResult();
            if (spinner != null) {
                spinner.setEnabled(true);
            }
            if (!WifiSupportUtil.isOpenWifi(getApplicationContext())) {
                Toast.makeText(this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
            }

        } else {
            //未获得权限
            mHasPermission = false;
            Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only type 1 changes the hint; any other value leaves it as it is. The text matches what the
     * receiver sets on a connect event.
     */
    public void changeTvGoSettingText(int type) {
        if (type == 1) {
            tv_go_setting.setText("去手机系统“设置”-“无线局域网” 更换其他Wi-Fi");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh filter is built on each resume, but the receiver instance is reused, so onPause
        // always unregisters the same object that was registered.
        if (wifiReceiver == null) {
            wifiReceiver = new WifiBroadcastReceiver();
        }
        //注册广播接收者
        IntentFilter intentFilter = new IntentFilter();
        //监听wifi是关闭还是开启的状态
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        //监听wifi是连接状态还是断开状态
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        //监听wifi扫描结果是否发生改变
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        registerReceiver(wifiReceiver, intentFilter);

        // Refreshes screenHeight on every resume; the listener itself is attached only once.
        addLayoutChangeListener();

    }

    /**
     * Full screen height in pixels, compared with the visible frame to guess whether the soft
     * keyboard is up.
     */
    private int screenHeight;

    /**
     * Kept in a field so a second onResume does not attach a second listener to the decor view.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * 添加输键盘升起的监听
     */
    private void addLayoutChangeListener() {
        screenHeight = ScreenUtil.getTotalScreenHeight(WifiSettingActivity.this);
        if (layoutChangeListener != null) {
            return;
        }
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //获取当前界面可视部分
                Rect rect = new Rect();
                WifiSettingActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                // Example: screenHeight 1920 gives a third of 640. A visible bottom of 1800 hides
                // 120, so bottom_layout is shown after 50ms. A visible bottom of 1100 hides 820,
                // which means the keyboard is up, so the layout is hidden at once. A zero bottom
                // on either layout pass also hides it.
                if (bottom != 0 && oldBottom != 0 && screenHeight - rect.bottom < screenHeight / 3) {
                    Message m = Message.obtain();
                    m.what = 1;
                    handler.sendMessageDelayed(m, 50);
                } else {
                    Message m = Message.obtain();
                    m.what = 2;
                    handler.sendMessageDelayed(m, 0);
                }
            }
        };
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Created on the main thread, so messages from the layout listener update views on that
     * thread; 1 shows bottom_layout and 2 hides it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (btn_next != null) {
                        bottom_layout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (btn_next != null) {
                        bottom_layout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending show/hide messages so none touch views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances registerReceiver in onResume; list updates stop while the screen is paused.
        unregisterReceiver(wifiReceiver);
        // Lets the next connect event after resume select the connected network again.
        isFirstSetWifi = true;
    }

    /**
     * On API 23 and later, nearby Wi-Fi is listed only with the GPS provider on, so each call with
     * GPS off shows this dialog again. The settings screen is opened with request code 0, which
     * onActivityResult does not act on.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断GPS模块是否开启，如果没有则提示用户开启
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WifiSettingActivity.this);
                builder.setTitle("请打开GPS连接");
                builder.setMessage("不打开GPS设置无法获取附近WI-FI");
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int arg1) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        Toast.makeText(WifiSettingActivity.this, "打开后直接点击返回键即可，若不打开返回下次将再次出现", Toast.LENGTH_SHORT).show();
                        startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                        SensorsDataAutoTrackHelper.trackDialog(dialog, arg1);
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(arg0, arg1);
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Called from initView, the permission callback, the receiver and wifiListChange. Each call
     * clears realWifiList and rebuilds it from scan results made unique by SSID. Networks that
     * also have a saved password get that password and level "0", and they are inserted at the
     * front before Collections.sort reorders everything by WifiBean's compareTo. If nothing is
     * scanned, the saved networks are used instead.
     */
    public void sortScaResult() {
        //返回用户保存Wifi的SP集合

        String wifiSPValue = SharedPreferencesUtil.getString(this, wifiSPKey, "");
        //返回手机扫描到的附近的wifi列表
        List<ScanResult> noSameName = WifiSupportUtil.noSameName(WifiSupportUtil.getWifiScanResult(getApplicationContext()));

        realWifiList.clear();
        if (noSameName != null && noSameName.size() > 0) {
            for (int i = 0; i < noSameName.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(noSameName.get(i).SSID);
                wifiBean.setState("未连接");
                // The numeric type becomes a string so the selection listener can parse it back.
                wifiBean.setCapabilities(NewWifiUtil.getType(noSameName.get(i)) + "");
                wifiBean.setLevel(WifiSupportUtil.getLevel(noSameName.get(i).level) + "");

                // Parses the saved JSON once for each scan result.
                String wifiPwdFromSP = compare2WifiFromSp(wifiSPValue, noSameName.get(i).SSID);
                //如果sp集合中的wifi名称和扫描到的wifi名称相同，则将该个wifi置于顶端显示
                if (TextUtils.isEmpty(wifiPwdFromSP)) {
                    //没有包含该wifi则放入到列表末尾
                    realWifiList.add(wifiBean);
                } else {
                    wifiBean.setWifiPwd(wifiPwdFromSP);
                    wifiBean.setLevel("0");
                    realWifiList.add(0, wifiBean);
                }
            }
        } else {
            //没有扫描到wifi的情况下，从SP中获取
            getWifiFromSP(wifiSPValue);
        }
        //通过compareTo方法给wifilist排序
        Collections.sort(realWifiList);
        // The placeholder is added after sorting, so it always ends up at index 0; its level of -2
        // sets it apart from real networks.
        if (mySpinnerAdapter != null) {
            WifiBean wifiBean = new WifiBean();
            wifiBean.setWifiName("选择网络");
            wifiBean.setState("未连接");
            wifiBean.setCapabilities("选择网络");
            wifiBean.setLevel("-2");
            realWifiList.add(0, wifiBean);
            mySpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 比较扫描到的Wifi列表和sp中保存的列表
     */
    private String compare2WifiFromSp(String wifiSPValue, String wifiName) {
        //获取用户保存的Wifi的SP集合
        Map<String, String> wifiInfo = SavaWifiUtil.getWifi(wifiSPValue);
        String wifiPwd = "";
        if (wifiInfo == null) {
            return "";
        }
        if (wifiInfo.keySet() == null) {
            return "";
        }
        //循环该SP列表，与扫描到的Wifi列表一一对比，如果名称相同则取出密码并返回，密码用于显示到EditText中，交给用户编辑链接新Wifi
        for (String ssid : wifiInfo.keySet()) {
            if (wifiName.equals(ssid.trim())) {
                wifiPwd = wifiInfo.get(ssid);
            }
        }
        return wifiPwd;
    }

    /**
     * 当手机没有扫描到WIFI时，从SharedPreferences中获取wifi列表
     */
    private void getWifiFromSP(String json) {

        Map<String, String> wifiInfo = SavaWifiUtil.getWifi(json);
        if (wifiInfo == null) {
            return;
        }

        for (String wifiName : wifiInfo.keySet()) {
            String wifiPwd = wifiInfo.get(wifiName);

            WifiBean wifiBean = new WifiBean();
            wifiBean.setWifiName(wifiName);
            wifiBean.setState("未连接");
            wifiBean.setCapabilities(wifiName);
            wifiBean.setLevel(WifiSupportUtil.getLevel(0) + "");
            wifiBean.setWifiPwd(wifiPwd);

            realWifiList.add(wifiBean);
        }
    }

    /**
     * 网络列表变化，不包含连接
     */
    public void wifiListChange() {

        spinner.setEnabled(true);

        //从wifi中重新获取数据，使名称统一。
        sortScaResult();
        //获取当前连接上的wifi
        WifiInfo connectedWifiInfo = WifiSupportUtil.getConnectedWifiInfo(getApplicationContext());
        //设置wifi连接状态
        if (connectedWifiInfo != null) {

            String wifiName = connectedWifiInfo.getSSID();
            wifiListSet(wifiName, connectType);
        }
    }

    /**
     * 设置连接状态
     *
     * @param name 当前连接的wifi的SSID（带引号）
     * @param type 1：已连接，其他：正在连接
     */
    public void wifiListSet(String name, int type) {
        WifiBean connectWifi = new WifiBean();
        // An empty or null list has nothing to mark.
        if (CollectionUtil.isNullOrEmpty(realWifiList))
            return;

        for (int i = 0; i < realWifiList.size(); i++) {
            realWifiList.get(i).setState("未连接");
        }

        // Sorting again puts the entries back in compareTo order before the search, so wifiPos
        // refers to the sorted list.
        Collections.sort(realWifiList);
        int wifiPos = -1;
        //找到连接上/正在连接的wifi在列表中的位置
        for (int i = 0; i < realWifiList.size(); i++) {
            WifiBean wifi = realWifiList.get(i);
            if (wifiPos == -1) {
                String wifiName = "\"" + wifi.getWifiName() + "\"";
                if (wifiName.equals(name)) {
                    connectWifi.setLevel(wifi.getLevel());
                    connectWifi.setWifiName(wifi.getWifiName());
                    connectWifi.setCapabilities(wifi.getCapabilities());
                    if (!TextUtils.isEmpty(realWifiList.get(i).getWifiPwd())) {
                        connectWifi.setWifiPwd(realWifiList.get(i).getWifiPwd());
                    }
                    if (type == 1) {
                        connectWifi.setState("已连接");
                    } else {
                        connectWifi.setState("正在连接");
                    }
                    wifiPos = i;
                }
            }
        }
        //取出连接上的wifi,并放置到"选择网络"之后
        if (wifiPos != -1) {
            // Example: [选择网络, A, B] with B connected: B is removed from index 2 and its copy is
            // inserted at index 1, giving [选择网络, B, A].
            if (realWifiList.size() > 2) {
                //移除连接上的wifi
                realWifiList.remove(wifiPos);
                realWifiList.add(1, connectWifi);
                mySpinnerAdapter.notifyDataSetChanged();
                // Selecting index 1 runs the spinner listener, which fills the fields from the
                // connected network and then resets the spinner to 0. isFirstSetWifi limits this
                // to once per resume.
                if (spinner != null && isFirstSetWifi) {
                    isFirstSetWifi = false;
                    spinner.setSelection(1);
                }
            } else if (realWifiList.size() > 0) {
                //移除连接上的wifi
                realWifiList.remove(wifiPos);
                realWifiList.add(1, connectWifi);
                mySpinnerAdapter.notifyDataSetChanged();
                if (spinner != null && isFirstSetWifi) {
                    isFirstSetWifi = false;
                    spinner.setSelection(1);
                }
            } else {
                realWifiList.remove(wifiPos);
                realWifiList.add(0, connectWifi);
                mySpinnerAdapter.notifyDataSetChanged();
                if (spinner != null && isFirstSetWifi) {
                    isFirstSetWifi = false;
                    spinner.setSelection(0);
                }
            }
        }

    }

    /**
     * wifi广播接收类
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //方法判断wifi是开启还是关闭
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // With the extra missing, the default 0 equals WIFI_STATE_DISABLING and is logged
                // as such. Only the enabled state rebuilds the list.
                switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.d(TAG, "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.d(TAG, "已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.d(TAG, "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Log.d(TAG, "已经打开");
                        sortScaResult();
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Log.d(TAG, "未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                //方法判断wifi是连接状态还是断开状态
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.d(TAG, "--NetworkInfo--" + info.toString());

                if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    //wifi没连接上
                    Log.d(TAG, "wifi没连接上");

                    // Marks every entry, the placeholder included, as not connected, without
                    // moving or re-sorting anything.
                    for (int i = 0; i < realWifiList.size(); i++) {
                        realWifiList.get(i).setState("未连接");
                    }
                    if (mySpinnerAdapter != null) {
                        mySpinnerAdapter.notifyDataSetChanged();
                    }
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    //wifi连接上了
                    Log.d(TAG, "wifi连接上了");

                    //获取当前wifi的WifiInfo
                    WifiInfo connectedWifiInfo = WifiSupportUtil.getConnectedWifiInfo(getApplicationContext());
                    tv_go_setting.setText("去手机系统“设置”-“无线局域网” 更换其他Wi-Fi");
                    // Stored before wifiListSet so that later scan events passing through
                    // wifiListChange keep the "已连接" state.
                    connectType = 1;
                    //判断当前wifi在列表中的位置
                    wifiListSet(connectedWifiInfo.getSSID(), connectType);

                } else if (NetworkInfo.State.CONNECTING == info.getState()) {
                    //wifi正在连接
                    Log.d(TAG, "wifi正在连接");

                    //获取当前wifi的WifiInfo
                    WifiInfo connectedWifiInfo = WifiSupportUtil.getConnectedWifiInfo(getApplicationContext());
                    // Stored so later scan rebuilds keep showing this network as connecting.
                    connectType = 2;
                    //将该wifi在列表中的状态改为正在连接
                    wifiListSet(connectedWifiInfo.getSSID(), connectType);
                }

            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                //扫描到的wifi列表发生改变
                Log.d(TAG, "网络列表变化了");
                // A changed scan rebuilds the whole list, so any text the spinner listener wrote
                // into a row view is replaced on the next bind.
                wifiListChange();
            }
        }
    }

    @Override
    public WifiSettingView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_wifi_setting;
    }

    /**
     * Exception messages from the presenter are not shown on this screen.
     */
    @Override
    public void showExceptionMessage(String msg) {

    }

    /**
     * Below API 23 nothing is requested, so onRequestPermissionsResult never runs from here.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请所需权限
            ActivityCompat.requestPermissions(WifiSettingActivity.this, NEEDED_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 检测权限，只有没有权限才去申请
     */
    private boolean checkPermission() {
        for (String permission : NEEDED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
