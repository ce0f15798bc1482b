/*
 * Hands the Wi-Fi name, password and security type from the launching intent to a device, then
 * waits for proof that the device joined. setWifi either calls the device's HTTP endpoint on port
 * 9999 directly or relays the same data through a server API. The direct path falls back to the
 * relay on an error or a non-zero code. A Handler poll, a broadcast receiver for the service's
 * connect action and the UDP onReceive callback can each confirm success, which sets result 500
 * and finishes. Timeouts report 600, and onDestroy stops the poll and unregisters the receiver.
 */
package com.renmera.photographer.biz.wifisetting.setvboxwifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blanke.xsocket.udp.client.UdpClientConfig;
import com.blanke.xsocket.udp.client.XUdp;
import com.blanke.xsocket.udp.client.bean.UdpMsg;
import com.blanke.xsocket.udp.client.listener.UdpClientListener;
import com.google.gson.Gson;
import com.renmera.photographer.R;
import com.renmera.photographer.VphotosApplication;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.biz.wifisetting.choosewifi.NetWorkUtils;
import com.renmera.photographer.biz.wifisetting.choosewifi.NewWifiUtil;
import com.renmera.photographer.biz.wifisetting.choosewifi.SendWifiResBean;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.SavaWifiUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.foundation.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Request;

public class SetVBoxWifiActivity extends BaseActivity<SetVBoxWifiView, SetVBoxWifiPresenter> implements SetVBoxWifiView, UdpClientListener {

    /**
     * Local port that the UDP client listens on in startUdpServer.
     */
    public static int RECEIVE_UDP_PORT = 25622;

    private int SEND_UDP_TIMES = 0;
    /**
     * Read from the intent. When true, the direct request uses the service IP and configType "1",
     * a service that is missing or not in CONNECT_LOCAL sends the data through the relay, and the
     * poll gives up at tick 25 instead of asking VboxUtil.postStatus.
     */
    private boolean fromNetWorkSetting = false;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_res)
    TextView tvRes;

    private CancelDialog cancelDialog;
    @BindView(R.id.tv_choose_ap)
    TextView tvChooseAp;
    private String wifiName;
    private String wifiPwd; // 用于保存wifi用户名和密码
    private String wifiType; // 保存wifi的安全类型

    private XUdp mXUdp;
    private VBoxConnectReciver vBoxConnectReciver = new VBoxConnectReciver();

    @Override
    public void showExceptionMessage(String msg) {
        com.renmera.vbox5app.components.utils.ToastUtil.show(this, msg);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            wifiType = getIntent().getStringExtra("wifiType");
            fromNetWorkSetting = getIntent().getBooleanExtra("fromNetWorkSetting", false);
            Log.i("vbox--receive info", wifiName);
        }
        tvChooseAp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        // Sending starts before polling, and the first poll tick runs 1000 ms later; setTimeless
        // is set to 2000 here and back to 5000 in onDestroy.
        setWifi();

        reciverWifi();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiConnectService.CONNECT_WIFI_ACTION);
        registerReceiver(vBoxConnectReciver, filter);
        if (WifiConnectService.getInstance() != null) WifiConnectService.getInstance().setTimeless(2000);
    }

    /**
     * Goes direct when the screen was not opened from network settings, or when the service
     * reports CONNECT_LOCAL. A null service or any other state uses the relay; for example,
     * fromNetWorkSetting true with no service instance picks the relay.
     */
    public void setWifi(){
        if (!fromNetWorkSetting) {
            sendWifiInfoToVboxDirect();
        } else {
            WifiConnectService instance = WifiConnectService.getInstance();
            if (instance != null) {
                if (instance.getConnectState() == WifiConnectService.CONNECT_LOCAL) {
                    sendWifiInfoToVboxDirect();
                } else {
                    sendWifiInfoToVboxViaServer();
                }
            } else {
                sendWifiInfoToVboxViaServer();
            }
        }
    }

    Gson gson = new Gson();

    private void sendWifiInfoToVboxDirect() {
        String ip;
        if (fromNetWorkSetting) {
            ip = WifiConnectService.getInstance().getIP();
        } else {
            ip = NetWorkUtils.getWifiRouteIPAddress(this);
        }
        String url = "http://" + ip + ":9999/wifiInfo";
        Log.d("sendWifiInfo2Vbox", "start sendWifiInfo-"+url);
        try {
            // An empty or missing type becomes "2". The field itself is changed, so the relay and
            // configWifiInfo see the same value, and configWifiInfo needs it to parse as an int.
            if (null == wifiType || wifiType.equals("")) {
                wifiType = "2";
            }
            // Only the ssid is URL-encoded; configType is "1" for a network-settings launch and
            // "0" otherwise.
            OkHttpUtils.get().
                    url(url).
                    addParams("password", wifiPwd).
                    addParams("ssid", URLEncoder.encode(wifiName, "utf-8")).
                            addParams("vboxCode", VboxUtil.getBindVboxCode(this)).
                    addParams("type", wifiType).
                    addParams("configType", fromNetWorkSetting ? "1" : "0").
                    build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("sendWifiInfo2Vbox", "sendWifiInfo2Vbox error: " + e.getMessage());
                    sendWifiInfoToVboxViaServer();
                }

                @Override
                public void onResponse(String response, int id) {
                    // A parsed body with code 0 means the device accepted the data, so the phone
                    // stores the network through NewWifiUtil. Exceptions there, such as a
                    // non-numeric type, are only printed.
                    SendWifiResBean sendWifiResBean = gson.fromJson(response, SendWifiResBean.class);
                    if (sendWifiResBean != null && sendWifiResBean.code == 0) {
                        try {
                            NewWifiUtil.configWifiInfo(SetVBoxWifiActivity.this, wifiName, wifiPwd, Integer.parseInt(wifiType));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A null body or any non-zero code also hands off to the relay.
                        sendWifiInfoToVboxViaServer();
                    }
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the server with the app's vboxCode and the device endpoint name, carrying the
     * direct request's fields inside jsonParam. Connect, read and write timeouts are each 5000 ms.
     */
    private void sendWifiInfoToVboxViaServer() {
        String host = "https://api.photoservice.example/photopro/vbox/terminal/getVboxData";
        Log.d("sendWifiInfo2Vbox2", "start sendWifiInfo-"+host);
        try {
            if (null == wifiType || wifiType.equals("")) {
                wifiType = "2";
            }
            // Over TLS and in the form body, so the Wi-Fi password is in no URL.
            OkHttpUtils.post().
                    url(host).
                    addParams("vboxCode", VphotosApplication.vphotosApplication.getVboxCode()).
                    addParams("interfaceName", "vboxapp/local/wifiInfo").
                    addParams("jsonParam", "{\"password\":" + gson.toJson(wifiPwd) + ",\"ssid\":\"" + URLEncoder.encode(wifiName, "utf-8") + "\"" +
                            ",\"type\":\"" + wifiType + "\"" +
                            ",\"vboxCode\":\"" + VboxUtil.getBindVboxCode(this) + "\"" +
                            ",\"configType\":" + (fromNetWorkSetting ? "1" : "0")
                            + "}").
                    build().connTimeOut(5000).
                    readTimeOut(5000).
                    writeTimeOut(5000).
                    execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // reConnectCount is shared by errors and responses for the life of the
                            // activity, so retries stop once it reaches 3. Three failed calls in a
                            // row leave it at 3, and nothing more is sent.
                            reConnectCount++;
                            if (reConnectCount < 3) {
                                sendWifiInfoToVboxViaServer();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Counted before the code is checked, so a rejected response uses up
                            // an attempt just as an error does.
                            reConnectCount++;
                            SendWifiResBean sendWifiResBean = gson.fromJson(response, SendWifiResBean.class);
                            if (sendWifiResBean != null && sendWifiResBean.code == 0) {
                                try {
                                    NewWifiUtil.configWifiInfo(SetVBoxWifiActivity.this, wifiName, wifiPwd, Integer.parseInt(wifiType));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (reConnectCount < 3) {
                                    sendWifiInfoToVboxViaServer();
                                }
                            }
                            Log.i("sendWifiInfo2Vbox2", "sendWifiInfo2Vbox success:" + response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        setResult(600);
    }

    /**
     * reConnectCount limits relay retries; count is the number of poll ticks run so far and
     * decides both the phase and the final timeout.
     */
    int reConnectCount = 0;
    int count = 0;
    /**
     * Bound to the looper of the thread that creates the activity, Android's main thread, so the
     * poll and its finish calls run there.
     */
    Handler handler = new Handler();

    /**
     * Created in reciverWifi before the first tick is posted, so the postStatus phase at tick 25
     * or later always finds it set.
     */
    VboxUtil vboxUtil;

    public void reciverWifi() {
        vboxUtil = new VboxUtil();
        handler.postDelayed(runnable, 1000);
    }


    // Polls the connection state every 2 seconds until success or the retry limit
    Runnable runnable = new Runnable() {
        // Ticks 0 to 24 ask the service for its SSID and IP. Ticks 25 to 44 either fail at once
        // for a network-settings launch or ask VboxUtil.postStatus. With the first tick at 1 s and
        // then one every 2 s, tick 25 runs at about 51 s, and the give-up after tick 44 comes at
        // about 89 s.
        @Override
        public void run() {
            if (count < 25) {
                WifiConnectService service = WifiConnectService.getInstance();
                if (service != null) service.getLocalIp(new WifiConnectService.GetIpListener() {
                    @Override
                    public void getIpSuccess(String ssid, String ip) {
                        // Success needs a non-empty name and password, a reported SSID equal to
                        // wifiName, and the service in CONNECT_LOCAL; only then are the
                        // credentials saved.
                        if (wifiName != null && !"".equals(wifiName) && wifiPwd != null && !"".equals(wifiPwd) &&
                                wifiName.equals(ssid) && WifiConnectService.getInstance().getConnectState() == WifiConnectService.CONNECT_LOCAL) {
                            SavaWifiUtil.savaWifi(SetVBoxWifiActivity.this, wifiName, wifiPwd);
                            // Removing the pending tick before finishing keeps the poll from
                            // running again on a finished activity.
                            handler.removeCallbacks(runnable);
                            setResult(500);
                            finish();
                        }

                    }
                });

            } else {
                if (fromNetWorkSetting) {
                    ToastUtil.show(SetVBoxWifiActivity.this, "设置失败，请重试；如需帮助请联系技术支持");
                    handler.removeCallbacks(runnable);
                    if (WifiConnectService.getInstance() != null) WifiConnectService.getInstance().getLocalIp(null);
                    setResult(600);
                    finish();
                    // Returning skips the count update and rescheduling below, so nothing is
                    // posted after finish.
                    return;
                } else {
                    // Outside a network-settings launch the device is asked for its state, and
                    // only STATE_CONNECT counts as success.
                    vboxUtil.postStatus(new VboxUtil.VboxConnectListener() {
                        @Override
                        public void connected(int connectState) {
                            if (connectState == VboxUtil.STATE_CONNECT) {
                                if (WifiConnectService.getInstance() != null) WifiConnectService.getInstance().getLocalIp(null);
                                handler.removeCallbacks(runnable);
                                setResult(500);
                                finish();
                            }
                        }
                    });
                }


            }
            count++;
            // Only non-network-settings launches reach count 45, because the other kind returned
            // at tick 25; at that point the failure toast and result 600 end the screen.
            if (count < 45) {
                handler.postDelayed(this, 2000);
            } else {
                ToastUtil.show(SetVBoxWifiActivity.this, "设置失败，请重试；如需帮助请联系技术支持");
                handler.removeCallbacks(runnable);
                setResult(600);
                finish();
            }
        }
    };

    @Override
    public SetVBoxWifiPresenter createPresenter() {
        return new SetVBoxWifiPresenter();
    }

    private void showMsg(String msg) {
        Log.d("vp", msg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The client is built and configured only once: port RECEIVE_UDP_PORT, UTF-8, a 30 s receive
     * timeout and this activity as listener. startUdpServer itself runs on every call.
     */
    private void startUdpServer() {
        if (mXUdp == null) {
            mXUdp = XUdp.getUdpClient();
            mXUdp.config(new UdpClientConfig.Builder()
                    .setLocalPort(RECEIVE_UDP_PORT)
                    .setCharsetName("UTF-8")
                    .setReceiveTimeout(30 * 1000)
                    .create());
            mXUdp.addUdpClientListener(this);
        }
        mXUdp.startUdpServer();
    }

    /**
     * A missing state extra reads as -1. On CONNECT_LOCAL the screen finishes with 500 without
     * saving the credentials, unlike the poll and UDP paths.
     */
    private class VBoxConnectReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", -1);
            Log.e("WifiConnectService", "recive connect brodcast,state :" + state);
            if (state == WifiConnectService.CONNECT_LOCAL) {
                WifiConnectService.getInstance().getLocalIp(null);
                handler.removeCallbacks(runnable);
                SetVBoxWifiActivity.this.setResult(500);
                finish();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initView. A pending tick would otherwise run against a destroyed activity,
        // and a receiver left registered would leak past it.
        handler.removeCallbacks(runnable);
        unregisterReceiver(vBoxConnectReciver);
        if (WifiConnectService.getInstance() != null) WifiConnectService.getInstance().setTimeless(5000);
    }

    @Override
    public void onStarted(XUdp xUdp) {
    }

    @Override
    public void onStoped(XUdp xUdp) {
    }

    @Override
    public void onSended(XUdp xUdp, UdpMsg udpMsg) {
    }

    /**
     * Drops any UDP message that arrives while another is being handled; the finally block resets
     * it even when parsing throws.
     */
    private boolean receiveFlag = true;

    @Override
    public void onReceive(XUdp xUdp, UdpMsg udpMsg) {
        if (!receiveFlag) return;
        receiveFlag = false;
        String received = udpMsg.getSourceDataString();
        try {
            if (received.contains("\n")) {
                received = received.replace("\n", "");
            }

            // Take the content between the first '{' and the following '}'
            String[] openParts = received.split("\\{");
            // Example: x{"vboxIp":"a"}y splits into x and "vboxIp":"a"}y, then into "vboxIp":"a"
            // and y, and the braces are put back. A leading '{' still works because split keeps
            // the empty first piece. A message with no '{' throws ArrayIndexOutOfBoundsException,
            // which the catch swallows without finishing.
            String afterOpenBrace = openParts[1];
            String[] closeParts = afterOpenBrace.split("\\}");
            String jsonBody = closeParts[0];
            ReceiveVboxInfoBean receiveVboxInfoBean = gson.fromJson("{" + jsonBody + "}", ReceiveVboxInfoBean.class);
            // Credentials are saved only when both are non-empty, but success is reported either
            // way.
            if (wifiName != null && !"".equals(wifiName) && wifiPwd != null && !"".equals(wifiPwd)) {
                SavaWifiUtil.savaWifi(SetVBoxWifiActivity.this, wifiName, wifiPwd);
            }
            handleConnectSuccess(receiveVboxInfoBean);
            setResult(500);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            receiveFlag = true;
        }
    }

    /**
     * Stores the device code through VboxUtil, points the Constants base URL at the reported IP
     * and persists that IP under SP_KEY_VBOX_IP. A null bean stores nothing, yet the caller still
     * finishes with 500.
     */
    private void handleConnectSuccess(ReceiveVboxInfoBean receiveVboxInfoBean) {

        if (receiveVboxInfoBean == null) {
            return;
        }
        VboxUtil.setConnctedVboxCode(this, receiveVboxInfoBean.vboxCode);
        Constants.setVboxBaseUrl(receiveVboxInfoBean.vboxIp);
        PreUtil.putString(this, VboxUtil.SP_KEY_VBOX_IP, receiveVboxInfoBean.vboxIp);
    }

    @Override
    public void onError(XUdp xUdp, String msg, Exception e) {
        showMsg("onError：" + xUdp + msg + e);
    }

    /**
     * The dialog is built once and then reused, and only its right button gets a listener here,
     * which calls finish. super.onBackPressed is not called, so Back alone does not close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (cancelDialog == null) {
            cancelDialog = new CancelDialog();
            Bundle bundle = new Bundle();
            bundle.putString("left", "继续连接");
            bundle.putString("right", "确定退出");
            bundle.putString("title", "正在尝试连接vbox,确定要退出吗?");
            cancelDialog.setArguments(bundle);
            cancelDialog.setRightListener(new CancelDialog.RightListener() {
                @Override
                public void right() {
                    finish();
                }
            });
        }
        cancelDialog.show(getSupportFragmentManager(), "connectVbox");

    }

    @Override
    public SetVBoxWifiView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_set_vbox_wifi;
    }
}
