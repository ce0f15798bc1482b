// Stands in for XSocket's com.blanke.xsocket.udp.client.UdpClientConfig.
package com.blanke.xsocket.udp.client;

public class UdpClientConfig {

    int localPort;
    String charsetName = "UTF-8";
    /** Milliseconds the server waits for a datagram before it stops; 0 waits for ever. */
    int receiveTimeout;

    public static class Builder {
        private final UdpClientConfig config = new UdpClientConfig();

        public Builder setLocalPort(int localPort) {
            config.localPort = localPort;
            return this;
        }

        public Builder setCharsetName(String charsetName) {
            config.charsetName = charsetName;
            return this;
        }

        public Builder setReceiveTimeout(int receiveTimeout) {
            config.receiveTimeout = receiveTimeout;
            return this;
        }

        public UdpClientConfig create() {
            return config;
        }
    }
}
