/*
 * Routes requests by the "urlname" header, which is removed before anything is sent. Requests
 * without it pass through unchanged. "vbox" requests take their path from the "urlpath" header.
 * When WifiConnectService reports a local connection, they go straight to the device. Otherwise
 * they are rewritten as a form POST to a fixed server endpoint, carrying the device code,
 * interface name and parameters as JSON. "old" and any other value keep the original URL.
 */
package com.renmera.photographer.framework.http.core;

import android.util.Log;

import com.renmera.photographer.VphotosApplication;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.vbox5app.foundation.Constants;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:根据请求头urlname切换请求地址，urlname是vbox时转发到本地设备或服务端
 */

public class MoreBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // 从request中获取原有的HttpUrl实例oldHttpUrl
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers("urlname");
        if (headerValues != null && headerValues.size() > 0) {
            // 如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader("urlname");
            String urlname = headerValues.get(0);
            if ("old".equals(urlname)) {
                return chain.proceed(builder.url(oldHttpUrl).build());
            }
            if ("vbox".equals(urlname)) {
                // A "vbox" request must carry "urlpath"; get(0) throws if it is missing.
                List<String> pathname = request.headers("urlpath");
                builder.removeHeader("urlpath");
                String url = pathname.get(0);
                HttpUrl newUrl = HttpUrl.parse(Constants.BASE_URL + url);

                // With no service instance the state stays UN_CONNECT, so the request takes the
                // server route.
                int wifiState = WifiConnectService.UN_CONNECT;
                if (WifiConnectService.getInstance() != null){
                    wifiState  = WifiConnectService.getInstance().getConnectState();
                }

                if (wifiState == WifiConnectService.CONNECT_LOCAL) {
                    // Target is the device IP on port 9090 under vboxapp/local/ followed by the
                    // urlpath value.
                    return chain.proceed(builder.url(HttpUrl.parse("http://" + WifiConnectService.getInstance().getIP() + ":9090/vboxapp/local/" + url)).build());
                } else {

                    Request requestWeb = chain.request();
                    // Only the last segment of the original URL is kept. For example, a URL ending
                    // in "/device/getList" gives "getList".
                    String[] arr = requestWeb.url().toString().split("/");

                    String path = arr[arr.length - 1];

                    HttpUrl newWebUrl = HttpUrl.parse("http://api.photo-service.example/pro/vbox/terminal/getVboxData");

                    FormBody.Builder body = new FormBody.Builder();

                    JSONObject jsonObject = new JSONObject();

                    // Only FormBody parameters are carried over. Each one is copied into the new
                    // form and into the JSON object in its encoded form. Any other body type
                    // leaves jsonParam as "{}".
                    if (requestWeb.body() instanceof FormBody) {
                        FormBody formBody = (FormBody) requestWeb.body();
                        for (int i = 0; i < formBody.size(); i++) {
                            body.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                            try {
                                jsonObject.put(formBody.encodedName(i), formBody.encodedValue(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    Log.e("vboxCode", VphotosApplication.vphotosApplication.getVboxCode());
                    Log.e("interfaceName", "vboxapp/local/" + path);
                    Log.e("jsonParam", URLDecoder.decode(jsonObject.toString(), "utf-8"));
                    // 通过服务端转发到设备
                    body.add("vboxCode", VphotosApplication.vphotosApplication.getVboxCode());
                    body.add("interfaceName", "vboxapp/local/" + path);
                    // The JSON is URL-decoded because the values were read in encoded form. For
                    // example, "a%20b" becomes "a b".
                    body.add("jsonParam", URLDecoder.decode(jsonObject.toString(), "utf-8"));
                    // post() makes the request a POST with the rebuilt form, whatever the original
                    // method was.
                    return chain.proceed(builder.url(newWebUrl).post(body.build()).build());
                }
            }
            // A urlname other than "old" or "vbox" still has its header removed and keeps the
            // original URL.
            return chain.proceed(builder.url(oldHttpUrl).build());
        }
        return chain.proceed(request);
    }
}
