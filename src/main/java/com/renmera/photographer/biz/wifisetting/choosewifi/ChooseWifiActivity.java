/*
 * Guides the user to join the phone to the bound VBox's own Wi-Fi, then passes the target Wi-Fi
 * name, password and type on to SetVBoxWifiActivity. initView shows the VBox code and a Wi-Fi
 * password made from it. A receiver, registered while the screen is resumed, records the connected
 * network on each CONNECTED event and asks setText to compare its SSID with the bound code. On a
 * match the screen switches to state 2 and a handler counts down before opening the next page.
 * Result codes 500 and 600 from that page are passed back and this screen finishes.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.wifisetting.WifiSupportUtil;
import com.renmera.photographer.biz.wifisetting.setvboxwifi.SetVBoxWifiActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.MD5Util;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.Executors;

public class ChooseWifiActivity extends BaseActivity<ChooseWifiView, ChooseWifiPresenter> implements ChooseWifiView {

    private final static String TAG = "ChooseWifiActivity";
    @BindView(R.id.tv_wifi_name)
    TextView tv_wifi_name;
    @BindView(R.id.tv_wifi_content1)
    TextView tv_wifi_content1;
    @BindView(R.id.tv_wifi_content2)
    TextView tv_wifi_content2;
    @BindView(R.id.tv_wifi_content3)
    TextView tv_wifi_content3;
    @BindView(R.id.btn_set_wifi)
    Button btn_set_wifi;
    @BindView(R.id.tv_wifi_pwd)
    TextView tv_wifi_pwd;

    @BindView(R.id.iv_desc1)
    ImageView iv_desc1;
    @BindView(R.id.iv_desc2)
    ImageView iv_desc2;
    @BindView(R.id.iv_desc3)
    ImageView iv_desc3;

    private WifiBroadcastReceiver wifiReceiver;
    private WifiInfo currentConnectWifiInfo;
    private String pwd;
    private String wifiName;
    private String wifiPwd;
    /**
     * Forwarded to the next page as "wifiType"; it stays "2" unless the launching intent carries a
     * "type" extra.
     */
    private String wifiType = "2";

    /**
     * 1 means the phone is not on the VBox Wi-Fi and the button opens system Wi-Fi settings; 2
     * means it is, and the button moves on to the next page. Only setText changes it.
     */
    private int state = 1;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_choose_wifi;
    }

    @Override
    public ChooseWifiView createView() {
        return this;
    }

    @Override
    public ChooseWifiPresenter createPresenter() {
        return new ChooseWifiPresenter();
    }

    @Override
    public void initView() {
        String bindVboxCode = VboxUtil.getBindVboxCode(this);
        if (null != bindVboxCode) {
            tv_wifi_content2.setText("2.将手机Wi-Fi连接到 " + bindVboxCode.toUpperCase());
            // The password is the first 8 characters of the MD5 string of the bound code, in lower
            // case. It stays null when no code is bound, so tapping the password label then copies
            // nothing.
            pwd = MD5Util.MD5Encryption(bindVboxCode).substring(0, 8).toLowerCase();
            tv_wifi_pwd.setText(Html.fromHtml(getString(R.string.wifi_pwd, pwd)));
        }
        // The name and password extras are only carried through to SetVBoxWifiActivity; this
        // screen does not use them itself.
        if (getIntent() != null) {
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            if (getIntent().getStringExtra("type") != null) {
                wifiType = getIntent().getStringExtra("type");
            }
        }

        btn_set_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (state == 1) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } else {
                    // Set before navigating so that when the running countdown reaches zero it
                    // does not open the next page a second time.
                    isClickToWifiFrame = true;
                    goToSendVboxWifiInfo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_wifi_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (pwd != null) {
                    clipboard.setText(pwd);
                    ToastUtil.show(ChooseWifiActivity.this, "复制成功");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The next page's result codes 500 and 600 are handed back to this screen's caller, so
        // both screens close together; any other result leaves this screen open.
        if (resultCode == 500) {
            setResult(500);
            finish();
        } else if (resultCode == 600) {
            setResult(600);
            finish();
        }
    }

    /**
     * Only set to true, by a button click in state 2, and never reset, so after one click the
     * countdown no longer navigates for this instance.
     */
    private boolean isClickToWifiFrame = false;

    /**
     * 点击下一步或者当前wifi地址是VBOX地址时候调用
     */
    private void goToSendVboxWifiInfo() {
        if (checkIsConnectVBox()) {
            try {
                goToConnectVboxPage();
            } catch (Exception e) {
                // A failure to start the next page is logged and swallowed, leaving the user on
                // this screen.
                Log.e(TAG, "goToSendVboxWifiInfo: " + e.getMessage());
            }
        }
    }

    Gson gson = new Gson();

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void goToConnectVboxPage() {
        Intent intent = new Intent(this, SetVBoxWifiActivity.class);
        intent.putExtra("wifiPwd", wifiPwd);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("wifiType", wifiType);
        // onActivityResult checks only the result code and not this request code.
        startActivityForResult(intent, 500);
    }

    private void setFailed(@Nullable String message) {
        if (TextUtils.isEmpty(message)) {
            showMessage("设置VBOX Wi-Fi失败，请重试！");
        } else {
            showMessage("设置VBOX Wi-Fi失败，请重试！");
        }
    }

    private boolean checkIsConnectVBox() {
        // Accepts any connected network with a non-empty SSID; whether it is the VBox is decided
        // earlier, in setText, through state.
        if (null == currentConnectWifiInfo) return false;
        if (TextUtils.isEmpty(currentConnectWifiInfo.getSSID())) {
            return false;
        }
        Log.d(TAG, "connectedWifiInfo" + currentConnectWifiInfo.getSSID());
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null == wifiReceiver) {
            wifiReceiver = new WifiBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registered on every resume and removed in onPause, so connection changes made in system
        // settings are picked up once the user returns.
        registerReceiver(wifiReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(wifiReceiver);
        // Dropping pending handler messages stops the countdown, so the next page is not opened
        // while this screen is paused.
        peiduiHandler.removeCallbacksAndMessages(null);
    }


    private void handleChangeWifi() {
        setText();
        if (null != btn_set_wifi) {
            btn_set_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void setText() {
        // Returns early once view binding has cleared the fields.
        if (null == tv_wifi_name) {
            return;
        }
        if (null != currentConnectWifiInfo) {
            String bindVboxCode = VboxUtil.getBindVboxCode(this);
            // without a bound VBox the current Wi-Fi never counts as the VBox
            String vboxCode = bindVboxCode == null ? null : bindVboxCode.trim().toLowerCase();
            // getSSID returns the name in quotes. After trimming, lower-casing and removing the
            // quotes, an SSID of "VBox01" becomes vbox01 and matches a bound code of VBox01.
            if (currentConnectWifiInfo.getSSID().trim().toLowerCase().replace("\"", "").equals(vboxCode)) {
                state = 2;
                tv_wifi_content2.setVisibility(View.GONE);
                tv_wifi_content3.setVisibility(View.GONE);
                tv_wifi_name.setVisibility(View.GONE);
                tv_wifi_pwd.setVisibility(View.GONE);
                tv_wifi_name.setVisibility(View.GONE);
                btn_set_wifi.setText("开始连接(5s)");
                tv_wifi_content1.setText("手机已连接到：" + currentConnectWifiInfo.getSSID().replace("\"", ""));
                iv_desc1.setVisibility(View.VISIBLE);
                iv_desc2.setVisibility(View.GONE);
                iv_desc3.setVisibility(View.GONE);
                // Cancels any earlier countdown first, so repeated CONNECTED events restart one
                // countdown instead of running several at once.
                peiduiHandler.removeCallbacksAndMessages(null);
                Message message = Message.obtain();
                message.what = 4;
                // Trace: at 1 s the label shows 4, then 3, 2 and 1 at one-second steps, and at
                // about 5 s a message with value 0 opens the next page.
                peiduiHandler.sendMessageDelayed(message, 1000);

            } else {
                state = 1;
                // Leaving the VBox network cancels a running countdown.
                peiduiHandler.removeCallbacksAndMessages(null);
                btn_set_wifi.setText("去设置手机 Wi-Fi");
                tv_wifi_content1.setText("1.请确认VBox已经打开手机配对模式");
                tv_wifi_content1.setVisibility(View.VISIBLE);
                tv_wifi_content2.setVisibility(View.VISIBLE);
                tv_wifi_content3.setVisibility(View.VISIBLE);
                tv_wifi_pwd.setVisibility(View.VISIBLE);
                tv_wifi_name.setVisibility(View.VISIBLE);
                iv_desc1.setVisibility(View.GONE);
                iv_desc2.setVisibility(View.VISIBLE);
                iv_desc3.setVisibility(View.VISIBLE);
                tv_wifi_name.setText("当前手机已连接：" + currentConnectWifiInfo.getSSID().replace("\"", ""));
            }
        } else {
            tv_wifi_name.setText("当前未连接Wi-Fi");
        }
    }

    /**
     * Each message's what field holds the seconds left. A positive value updates the label and
     * queues value minus one a second later; zero ends the countdown.
     */
    public Handler peiduiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i > 0) {
                btn_set_wifi.setText("开始连接(" + i + "s)");
                i--;
                Message msg1 = Message.obtain();
                msg1.what = i;
                peiduiHandler.sendMessageDelayed(msg1, 1000);
            } else {
                // The countdown navigates only if the user has not already done so by tapping the
                // button.
                if (!isClickToWifiFrame) {
                    goToSendVboxWifiInfo();
                }
            }
        }
    };


    @Override
    public void showExceptionMessage(String msg) {

    }

    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the CONNECTED branch below changes screen state; the Wi-Fi on/off, disconnect
            // and scan events are just logged.
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {//这个监听wifi的打开与关闭，与wifi的连接无关
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);

                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.d(TAG, "已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.d(TAG, "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Log.d(TAG, "已经打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.d(TAG, "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Log.d(TAG, "未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {//这个监听wifi的连接状态即是否连上了一个有效无线路由
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.d(TAG, "--NetworkInfo--" +
                        networkInfo.toString());

                if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                    Log.d(TAG, "wifi没连接上");
                } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                    Log.d(TAG, "wifi连接上了");
                    // The connection info is refreshed here, before the delayed UI update reads
                    // it.
                    currentConnectWifiInfo = WifiSupportUtil.getConnectedWifiInfo(ChooseWifiActivity.this.getApplicationContext());
                    // The 500 ms wait runs on a pool thread so the main thread is not blocked;
                    // handleChangeWifi then runs back on the UI thread because it touches views.
                    Executors.newCachedThreadPool().submit(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleChangeWifi();
                                }
                            });
                        }
                    });


                } else if (NetworkInfo.State.CONNECTING == networkInfo.getState()) {
                    Log.d(TAG, "wifi正在连接");
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {//这个监听wifi的扫描状态
                Log.d(TAG, "网络列表变化了");
            }
        }
    }

}
