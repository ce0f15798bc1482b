/*
 * Holds the VBox device's address and the base URL of its local API, which setVboxBaseUrl rewrites
 * together.
 */
package com.renmera.vbox5app.foundation;

/**
 * vbox 设备地址
 */
public class Constants {

    public static String VBOX_IP = "127.0.0.1";

    /**
     * Built once from the starting VBOX_IP, so assigning VBOX_IP alone leaves this URL unchanged.
     */
    public static String BASE_URL = "http://" + VBOX_IP + ":9090/vboxapp/local/";

    public static void setVboxBaseUrl(String vboxIp) {
        VBOX_IP = vboxIp;
        BASE_URL = "http://" + vboxIp + ":9090/vboxapp/local/";
    }
}
