/*
 * Static helpers around WifiManager: remove saved networks by SSID, read the connected SSID, save
 * a network and connect to it, and map a scan result's capability string to a security type. The
 * numeric type from getType is the same 0/1/2 code that configWifiInfo accepts.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class NewWifiUtil {


    /**
     * 根据wifi的ssid来删除wifi的配置。
     *
     * @param wifiManager 无线管理器.
     * @param ssid        wifi的ssid
     */
    public static void removeWifiBySsid(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return;
        }

        // Compares against the stored SSID as given, and saved SSIDs are kept in quotes, so
        // callers pass the quoted form. Every match is removed, and the configuration is saved
        // after each removal.
        for (WifiConfiguration configuredNetwork : configuredNetworks) {
            if (configuredNetwork.SSID.equals(ssid)) {
                wifiManager.removeNetwork(configuredNetwork.networkId);
                wifiManager.saveConfiguration();
            }
        }

    }
    /**
     * 获取已连接的Wifi SSID(Wifi名字)
     */
    public static String getConnectWifiSsid(Context context) {
        // Uses the application context for the Wi-Fi service. The returned SSID is normally in
        // quotes.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getSSID();
    }



    /**
     * 连接Wifi
     *
     * @param ssid     名称
     * @param password 密码
     * @param type     0 表示无密码，1 表示 WEP 加密，2 表示 WPA 加密
     * @return 是否连接
     */
    public static boolean configWifiInfo(Context context, String ssid, String password, int type) {
        WifiConfiguration wifiConfig = null;

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
                if (existingConfigs != null) {
                    for (WifiConfiguration existingConfig : existingConfigs) {
                        if (existingConfig != null) {
                            // Reusing a saved entry with the same quoted SSID keeps its networkId,
                            // which is what makes the update path below run instead of adding a
                            // duplicate.
                            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                                wifiConfig = existingConfig;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (wifiConfig == null)
            wifiConfig = new WifiConfiguration();
        try {
            // Clearing the allowed sets first stops options left over from a reused entry from
            // mixing with the security settings chosen below.
            wifiConfig.allowedAuthAlgorithms.clear();
            wifiConfig.allowedGroupCiphers.clear();
            wifiConfig.allowedKeyManagement.clear();
            wifiConfig.allowedPairwiseCiphers.clear();
            wifiConfig.allowedProtocols.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 1、配置SSID
        wifiConfig.SSID = "\"" + ssid + "\"";

        // 2、配置安全协议
        if (type == 0) { // WIFICIPHER_NOPASS
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 1) { // WIFICIPHER_WEP
            wifiConfig.hiddenSSID = true;

            wifiConfig.wepKeys[0] = "\"" + password + "\"";
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);

            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;

        } else if (type == 2) { // WIFICIPHER_WPA
            wifiConfig.preSharedKey = "\"" + password + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        }

        // 3、添加并连接到当前Wifi
        int networkId = wifiConfig.networkId;
        // A fresh WifiConfiguration has networkId -1, so it is added and gets an id from
        // addNetwork; a reused entry is updated in place.
        if (networkId == -1) {
            networkId = wifiManager.addNetwork(wifiConfig);
        } else {
            wifiManager.updateNetwork(wifiConfig);
        }
        // Passing true for the second argument disables the other saved networks, so the system
        // tries to connect to this one. The returned flag only reports whether that request was
        // accepted.
        boolean hasConnect = wifiManager.enableNetwork(networkId, true);
        Log.e("hasConnect", "wifiConnect:" + hasConnect);
        return hasConnect;
    }

    public static int getType(ScanResult scanResult) {
        // Wifi的加密方式, 0 表示无密码，1 表示 WEP 加密，2 表示 WPA 加密
        int type = 0;
        // WPA is checked before WEP, so a capability string containing both gives 2. Example:
        // [WPA2-PSK-CCMP][ESS] gives 2, and [ESS] gives 0.
        if (scanResult.capabilities.contains("WPA")) {
            type = 2;
        } else if (scanResult.capabilities.contains("WEP")) {
            type = 1;
        } else {
            type = 0;
        }
        return type;
    }

}
