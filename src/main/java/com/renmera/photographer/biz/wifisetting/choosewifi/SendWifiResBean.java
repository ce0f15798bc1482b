/*
 * Holds a single integer result code in a public field.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

public class SendWifiResBean {
    public int code;
}
