/*
 * Classifies the active network as none, mobile or wifi, and answers connectivity, SIM and wifi
 * name questions from the system connectivity, telephony and wifi services. The two has-connection
 * checks are both derived from getNetWorkConnectionType.
 */
package com.renmera.vbox5app.components.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * 网络类型工具
 */
public class NetTypeUtils {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_MOBILE = 1;
    private static final int NETWORK_WIFI = 2;

    /**
     * @return 0 无网络，1 移动网络，2 wifi
     */
    public static int getNetWorkConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is still connecting counts as none, since only isConnected is
        // accepted.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than wifi, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static boolean hasNetWorkConnection(Context context) {
        return getNetWorkConnectionType(context) != NETWORK_NONE;
    }

    public static boolean hasWifiConnection(Context context) {
        return getNetWorkConnectionType(context) == NETWORK_WIFI;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = manager.getSimState();
        // Absent and unknown SIM states count as no SIM; every other state, including locked or
        // not ready, counts as present.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * 当前连接的 wifi 名称（去掉系统加的引号）
     */
    public static String getWifiName(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The system reports the name wrapped in double quotes, e.g. "HomeNet" with quotes becomes
        // HomeNet; every quote character is removed, including any inside the name.
        return manager.getConnectionInfo().getSSID().replace("\"", "");
    }
}
