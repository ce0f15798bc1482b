/*
 * Runs as a started Android service that tracks whether a local device is reachable on the current
 * network. On each start it asks a remote API for the device's local IP and SSID, and a background
 * thread probes that IP every timeless milliseconds. Each probe sets connectState; when the state
 * changes, it broadcasts the new state in the "state" extra and fetches the IP again. Other code
 * reads the state and address through the static instance, which exists only once the service has
 * been started.
 */
package com.renmera.photographer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.renmera.photographer.VphotosApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class WifiConnectService extends Service {
    /**
     * Set in onStartCommand, so getInstance returns null until then.
     */
    private static WifiConnectService wifiConnectService;
    private String localIp;

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getIP() {
        return localIp;
    }

    public String getLocalSSid() {
        return localSSid;
    }

    public void setLocalSSid(String localSSid) {
        this.localSSid = localSSid;
    }

    private String localSSid;
    /**
     * Poll interval in milliseconds. It is read before each sleep, so a new value applies from the
     * next cycle.
     */
    private int timeless = 5000;

    public int getTimeless() {
        return timeless;
    }

    public void setTimeless(int timeless) {
        this.timeless = timeless;
    }

    /**
     * Holds UN_CONNECT (-1), CONNECT_LOCAL (1) or CONNECT_REMOTE (2).
     */
    private int connectState = UN_CONNECT;

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public static final int UN_CONNECT = -1;
    public static final int CONNECT_LOCAL = 1;
    public static final int CONNECT_REMOTE = 2;
    /**
     * Action of the broadcasts that checkConnect sends. Their int extra "state" holds UN_CONNECT
     * or CONNECT_LOCAL.
     */
    public static final String CONNECT_WIFI_ACTION = "com.vphote.wifichange";
    public static WifiConnectService getInstance() {
        return wifiConnectService;
    }
    private final String TAG="WifiConnectService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * Every start command refreshes the IP. The polling thread is started once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        wifiConnectService = this;
        getLocalIp(null);
        // checkConnectThread stays non-null after the first start, so later starts only fetch the
        // IP again.
        if (checkConnectThread == null) startCheckConnectThread();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stillCheck = false;
        // interrupt wakes the thread from sleep. The InterruptedException is caught, and the loop
        // then sees stillCheck as false and ends.
        if (checkConnectThread != null) checkConnectThread.interrupt();
        super.onDestroy();
    }


    private Thread checkConnectThread;
    /**
     * volatile so the polling thread sees the false written by onDestroy.
     */
    private volatile boolean stillCheck = true;

    private void startCheckConnectThread() {
        checkConnectThread = new Thread() {
            @Override
            public void run() {
                while (stillCheck) {
                    checkConnect();
                    try {
                        sleep(timeless);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        checkConnectThread.start();
    }

    // 检查是否能连接到本地设备
    public void checkConnect() {
        // Without a known IP no request is made, and the state quietly becomes CONNECT_REMOTE with
        // no broadcast.
        if (localIp == null || "".equals(localIp)) {
            connectState = CONNECT_REMOTE;
            return;
        }
        String url = "http://" + localIp + ":9090/vboxapp/local/testConnect";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "testConnect error");
                        // Broadcasts only on a change, from CONNECT_LOCAL or CONNECT_REMOTE to
                        // UN_CONNECT; starting from UN_CONNECT, repeated failures send nothing.
                        if (connectState != UN_CONNECT) {
                            Log.e(TAG, "send unconnect brodcast");
                            Intent intent=new Intent(CONNECT_WIFI_ACTION);
                            intent.putExtra("state",UN_CONNECT);
                            sendBroadcast(intent);
                            // Fetches the IP again; the next probe uses the new value.
                            getLocalIp(null);
                        }
                        connectState = UN_CONNECT;
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // For example, the state starts at UN_CONNECT, so the first successful
                        // probe broadcasts CONNECT_LOCAL and later successes do not.
                        if (connectState != CONNECT_LOCAL) {
                            Log.e(TAG, "send connect brodcast");
                            Intent intent=new Intent(CONNECT_WIFI_ACTION);
                            intent.putExtra("state",CONNECT_LOCAL);
                            sendBroadcast(intent);
                            getLocalIp(null);
                        }
                        connectState = CONNECT_LOCAL;
                        Log.e(TAG, "testConnect onResponse:" + response);
                    }
                });
    }


    /**
     * getIpListener may be null. It is called only after a response with code 0 has set both
     * fields. Network errors and responses without code 0 leave localIp and localSSid unchanged;
     * the errors are only logged or printed.
     */
    public void getLocalIp(GetIpListener getIpListener) {
        OkHttpUtils.post()
                .url("https://api.studio-service.example/pro/vbox/terminal/getVboxTempData")
                .addParams("vboxCode", VphotosApplication.vphotosApplication.getVboxCode())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "getIp error");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("code") && object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        localIp = data.getString("localIp");
                        localSSid = data.getString("ssid");
                        Log.e(TAG, "getIp onResponse:" + response);
                        if (getIpListener != null)
                            getIpListener.getIpSuccess(localSSid, localIp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface GetIpListener {
        void getIpSuccess(String ssid, String ip);
    }
}
