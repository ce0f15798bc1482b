/*
 * Carries the ssid, vboxCode and vboxIp that a device reports. Gson fills these package-private
 * fields by matching JSON keys to their names.
 */
package com.renmera.photographer.biz.wifisetting.setvboxwifi;

public class ReceiveVboxInfoBean {
    /**
     * 已连上的wifi名称
     */
    String ssid;
    String vboxCode;
    String vboxIp;

    @Override
    public String toString() {
        return "ReceiveVboxInfoBean{" +
                "ssid='" + ssid + '\'' +
                ", vboxCode='" + vboxCode + '\'' +
                ", vboxIp='" + vboxIp + '\'' +
                '}';
    }
}
