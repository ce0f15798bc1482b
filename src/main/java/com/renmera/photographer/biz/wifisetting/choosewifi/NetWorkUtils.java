/*
 * Reads the gateway address from the Wi-Fi DHCP info and returns it as a dotted IPv4 string.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

public class NetWorkUtils {
    /**
     * 获取 wifi路由器地址
     */
    public static String getWifiRouteIPAddress(Context context) {
        WifiManager wifi_service = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifi_service.getDhcpInfo();
        int ipAddress = dhcpInfo.gateway;
        // formatIpAddress reads the int in little-endian byte order, so a gateway value of
        // 0x0101A8C0 comes out as 192.168.1.1.
        return Formatter.formatIpAddress(ipAddress);
    }
}
