/*
 * Holds one wifi entry for the dropdown: name, state text, encryption type, rank and password, all
 * as strings. Its natural order sorts by the numeric rank.
 */
package com.renmera.photographer.biz.wifisetting;

/**
 * 下拉列表里的一个wifi。level 越小越靠前（已保存的为 "0"），capabilities 为加密类型
 */
public class WifiBean implements Comparable<WifiBean> {
    private String wifiName;
    private String state;
    private String capabilities;
    private String level;
    private String wifiPwd;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    @Override
    public int compareTo(WifiBean o) {
        // Both levels are parsed as integers, so a null or non-numeric level throws
        // NumberFormatException; for "0" and "2" the result is -2, putting the saved network
        // first.
        return Integer.parseInt(level) - Integer.parseInt(o.level);
    }
}
