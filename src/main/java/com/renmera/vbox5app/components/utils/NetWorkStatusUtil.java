/*
 * Measures network latency with a plain GET to a fixed public site, run as a task on ThreadPool.
 * The elapsed milliseconds, from before the connection opens until the response body is read to
 * the end, go to the callback. On any exception the error is printed and the callback is not
 * called. The connection is disconnected in finally on every path.
 */
package com.renmera.vbox5app.components.utils;

import com.renmera.vbox5app.di.ThreadPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetWorkStatusUtil {

    public interface INetWorkStatusCallBack<T> {
        void onCallBack(T t);
    }

    public static void getNetWorkStatus(INetWorkStatusCallBack<Long> callBack) {
        ThreadPool.getInstance().excut(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    long startTime = System.currentTimeMillis();
                    URL url = new URL("http://www.baidu.com");
                    conn = (HttpURLConnection) url.openConnection();
                    // Only the connect phase is limited, to 3 seconds.
                    conn.setConnectTimeout(3*1000);	//设置超时时间为3秒
                    conn.setRequestMethod("GET");
                    conn.connect();
                    String line;
                    String result = "";
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"))) {
                        // The whole body is read so the timing includes the download; the
                        // collected text is not used afterwards.
                        while ((line = br.readLine()) != null) {
                            result += line + "\r\n";
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    // For example, a start of 1000 ms and an end of 1350 ms report 350, on the
                    // thread that ran the task.
                    callBack.onCallBack(endTime - startTime);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });

    }
}
