/*
 * OkHttp interceptor that routes each request by the Wi-Fi connection state. Under CONNECT_LOCAL
 * the request keeps its path and query but goes over HTTP to the device IP on port 9090. In every
 * other state, including when no service instance exists, it becomes a POST to a fixed remote
 * endpoint. That form carries the original fields plus the device code, an interface name built
 * from the last URL segment, and the fields again as JSON.
 */
package com.renmera.vbox5app.components.interceptor;

import android.util.Log;

import com.renmera.photographer.VphotosApplication;
import com.renmera.photographer.service.WifiConnectService;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptionInterceptor implements Interceptor {

    public static final String BASE_URL = "http://api-dev.photoservice.example/pro/vbox/terminal/getVboxData";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Defaults to UN_CONNECT, so a missing service instance takes the remote branch.
        int state=WifiConnectService.UN_CONNECT;
        WifiConnectService service = WifiConnectService.getInstance();
        if (service!=null) {
            state=service.getConnectState();
        }
        if (state == WifiConnectService.CONNECT_LOCAL){
            Request.Builder currentRequestBuilder = request.newBuilder();
            currentRequestBuilder.removeHeader("baseurl");
            HttpUrl currentHttpUrl = request.url();
            String ipAddress =service.getIP();
            // Only the scheme, host and port are taken from this URL; its path is discarded and
            // the original path is kept.
            HttpUrl newHttpUrl = HttpUrl.parse("http://" + ipAddress + ":9090/vboxapp/local/");

            //替换host
            String newHost = newHttpUrl.host();
            //替换端口
            int newPort = newHttpUrl.port();
            //替换协议
            String newPro = newHttpUrl.scheme();
            HttpUrl newFullUrl = currentHttpUrl
                    .newBuilder()
                    .scheme(newPro)
                    .host(newHost)
                    .port(newPort)
                    .build();
            Request newRequest = currentRequestBuilder.url(newFullUrl).build();
            return chain.proceed(newRequest);
        }else {
            // Last '/'-separated piece of the full URL text, query included: a URL ending in
            // /local/list?id=1 gives list?id=1.
            String[] split = request.url().toString().split("/");
            String url=split[split.length-1];
            HttpUrl newFullUrl = HttpUrl.parse("http://api.photoservice.example/pro/vbox/terminal/getVboxData");
                FormBody.Builder builder = new FormBody.Builder();
                JSONObject params = new JSONObject();
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    // Each field is copied to the new form still URL-encoded and put decoded into
                    // the JSON object; a non-form body contributes nothing, leaving jsonParam as
                    // {}.
                    for (int i = 0; i < body.size(); i++) {
                        builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                        try {
                            params.put(body.name(i), body.value(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                String vboxCode = VphotosApplication.vphotosApplication.getVboxCode();
                Log.e("vboxCode",vboxCode);
                Log.e("interfaceName","vboxapp/local/"+url);
                builder.add("vboxCode", vboxCode);
                builder.add("interfaceName", "vboxapp/local/"+url);
                builder.add("jsonParam", params.toString());
                Request newRequest = request.newBuilder().url(newFullUrl).post(builder.build()).build();
                return chain.proceed(newRequest);
        }


    }
}
