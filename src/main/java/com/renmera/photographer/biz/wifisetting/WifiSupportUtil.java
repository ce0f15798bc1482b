/*
 * Static helpers over the system WifiManager: they read the enabled state, scan results and
 * current connection, remove duplicate networks, and bucket signal strength. Each call looks the
 * manager up again from the application context, so no state is kept between calls.
 */
package com.renmera.photographer.biz.wifisetting;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * wifi 扫描和连接信息
 */
public class WifiSupportUtil {

    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * wifi是否打开
     */
    public static boolean isOpenWifi(Context context) {
        return getWifiManager(context).isWifiEnabled();
    }

    /**
     * 扫描到的wifi列表
     */
    public static List<ScanResult> getWifiScanResult(Context context) {
        return getWifiManager(context).getScanResults();
    }

    /**
     * 当前连接的wifi
     */
    public static WifiInfo getConnectedWifiInfo(Context context) {
        return getWifiManager(context).getConnectionInfo();
    }

    /**
     * 去掉名称为空和同名的wifi，同名的保留信号最强的
     */
    public static List<ScanResult> noSameName(List<ScanResult> oldSr) {
        // A null input gives null back rather than an empty list, so callers must check for it.
        if (oldSr == null) {
            return null;
        }
        // A LinkedHashMap keeps each network name at the position where it was first seen, even
        // when a later duplicate replaces its value.
        Map<String, ScanResult> map = new LinkedHashMap<>();
        for (ScanResult result : oldSr) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult same = map.get(result.SSID);
            // Levels are negative dBm, where a larger value is stronger; a -40 entry replaces an
            // earlier -70 one with the same name.
            if (same == null || same.level < result.level) {
                map.put(result.SSID, result);
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * 信号强度（dBm）分级：1 最强，4 最弱
     */
    public static int getLevel(int level) {
        // The sign is dropped before comparing, so -45 gives 1, -60 gives 2, -80 gives 3 and -95
        // gives 4.
        if (Math.abs(level) < 50) {
            return 1;
        } else if (Math.abs(level) < 75) {
            return 2;
        } else if (Math.abs(level) < 90) {
            return 3;
        } else {
            return 4;
        }
    }
}
