/*
 * Keeps one OkHttp WebSocket open and passes each text or binary frame, as a UTF-8 string, to the
 * OnWebMessage given to createConnect. A Handler runs a heartbeat every 15 s that sends an empty
 * frame. When no socket is open or the send fails, the heartbeat cancels the socket and calls
 * createConnect again with the same callback. mWebSocket is set only after the server opens the
 * connection, so it is null before that and after onClosing.
 */
package com.renmera.photographer.service;

import android.os.Handler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketService {
    private static WebSocketService webSocketService;
    public interface OnWebMessage {
        void onWebMessage(String message);
    }
    private WebSocket mWebSocket;
    private long sendTime = 0;
    /**
     * new Handler() binds to the Looper of the thread that first calls getInstance, so that thread
     * needs a Looper. Heartbeats run on it.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 15 * 1000;
    private WebSocketService() {

    }

    public static synchronized WebSocketService getInstance() {
        if (webSocketService == null)
            webSocketService = new WebSocketService();
        return webSocketService;
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // sendTime starts at 0, so the first tick always sends.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                WebSocket webSocket = mWebSocket;
                boolean isSuccess = webSocket != null && webSocket.send("");
                if (!isSuccess) {
                    mHandler.removeCallbacks(heartBeatRunnable);
                    if (webSocket != null) {
                        webSocket.cancel();
                    }
                    // createConnect posts a fresh heartbeat, so this run returns without posting
                    // itself again; otherwise two heartbeat chains would run.
                    createConnect(listener.getOnWebMessage());
                    sendTime = System.currentTimeMillis();
                    return;
                }
                sendTime = System.currentTimeMillis();
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    OkHttpClient okHttpClient;
    ClientWebSocketListener listener;

    public void createConnect(WebSocketService.OnWebMessage onWebMessage) {
        okHttpClient = new OkHttpClient();
        String url = "http://192.168.1.1";
        Request request = new Request.Builder().url(url).build();
        // The listener is kept so the heartbeat can reuse its OnWebMessage when it reconnects.
        listener = new ClientWebSocketListener(onWebMessage);
        okHttpClient.newWebSocket(request, listener);
        okHttpClient.dispatcher().executorService().shutdown();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    private final class ClientWebSocketListener extends WebSocketListener {
        private OnWebMessage onWebMessage;

        public OnWebMessage getOnWebMessage() {
            return onWebMessage;
        }

        public ClientWebSocketListener(WebSocketService.OnWebMessage onWebMessage) {
            this.onWebMessage = onWebMessage;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            mWebSocket = webSocket;
            // Each new connection sends a "login" text frame first.
            mWebSocket.send("login");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {//服务器返回过来的数据
            // Runs on OkHttp's WebSocket thread, not on the Handler's thread.
            onWebMessage.onWebMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {//服务器返回过来的数据
            String message = bytes.utf8();
            onWebMessage.onWebMessage(message);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (mWebSocket != null) {
                // Answers the server's close with code 1000, normal closure, and clears mWebSocket
                // so the next heartbeat reconnects.
                mWebSocket.close(1000, "再见");
                mWebSocket = null;
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {

        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {

        }
    }

    /**
     * Stops the heartbeat first so it cannot reconnect after the close.
     */
    public void close() {
        mHandler.removeCallbacks(heartBeatRunnable);
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
        }
    }
}
