// Stands in for XSocket's com.blanke.xsocket.udp.client.XUdp: a UDP receiver on a local port (java.net.DatagramSocket).
package com.blanke.xsocket.udp.client;

import android.os.Handler;
import android.os.Looper;

import com.blanke.xsocket.udp.client.bean.UdpMsg;
import com.blanke.xsocket.udp.client.listener.UdpClientListener;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XUdp {

    private UdpClientConfig config = new UdpClientConfig.Builder().create();
    private final List<UdpClientListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DatagramSocket socket;

    public static XUdp getUdpClient() {
        return new XUdp();
    }

    public void config(UdpClientConfig config) {
        this.config = config;
    }

    public void addUdpClientListener(UdpClientListener listener) {
        listeners.add(listener);
    }

    /**
     * Binds the local port and hands every datagram to the listeners until the receive timeout
     * passes without one (or the socket fails); then the server stops.
     */
    public synchronized void startUdpServer() {
        if (socket != null) {
            return;
        }
        final DatagramSocket datagramSocket;
        try {
            datagramSocket = new DatagramSocket(config.localPort);
            datagramSocket.setSoTimeout(config.receiveTimeout);
        } catch (IOException e) {
            dispatch(l -> l.onError(this, "startUdpServer", e));
            return;
        }
        socket = datagramSocket;
        dispatch(l -> l.onStarted(this));
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[64 * 1024];
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        datagramSocket.receive(packet);
                        UdpMsg msg = new UdpMsg(Arrays.copyOfRange(buffer, packet.getOffset(), packet.getOffset() + packet.getLength()),
                                config.charsetName);
                        dispatch(l -> l.onReceive(XUdp.this, msg));
                    }
                } catch (SocketTimeoutException e) {
                    // nothing arrived in time: stop
                } catch (IOException e) {
                    dispatch(l -> l.onError(XUdp.this, "receive", e));
                } finally {
                    datagramSocket.close();
                    synchronized (XUdp.this) {
                        socket = null;
                    }
                    dispatch(l -> l.onStoped(XUdp.this));
                }
            }
        }, "XUdp-" + config.localPort).start();
    }

    private interface Call {
        void on(UdpClientListener listener);
    }

    private void dispatch(final Call call) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UdpClientListener listener : listeners) {
                    call.on(listener);
                }
            }
        });
    }
}
