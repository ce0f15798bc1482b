// Stands in for XSocket's com.blanke.xsocket.udp.client.bean.UdpMsg: one received datagram.
package com.blanke.xsocket.udp.client.bean;

import java.nio.charset.Charset;

public class UdpMsg {

    private final byte[] sourceData;
    private final String charsetName;

    public UdpMsg(byte[] sourceData, String charsetName) {
        this.sourceData = sourceData;
        this.charsetName = charsetName;
    }

    public String getSourceDataString() {
        return new String(sourceData, Charset.forName(charsetName));
    }
}
