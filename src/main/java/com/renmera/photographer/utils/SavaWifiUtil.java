/*
 * Keeps a map from network name to password as one JSON string in shared preferences. savaWifi
 * reads and parses the stored JSON, adds or replaces one entry, and writes the whole map back.
 */
package com.renmera.photographer.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renmera.vbox5app.components.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存设置过的wifi名称和密码，以json保存在SharedPreferences的"WIFI_KEY"下
 */
public class SavaWifiUtil {

    private static final String WIFI_KEY = "WIFI_KEY";

    /**
     * 解析保存的json，为空时返回null
     */
    public static Map<String, String> getWifi(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass carries the generic type HashMap<String, String> to
        // Gson at runtime.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public static void savaWifi(Context context, String ssid, String pwd) {
        Map<String, String> wifi = getWifi(SharedPreferencesUtil.getString(context, WIFI_KEY, ""));
        if (wifi == null) {
            wifi = new HashMap<>();
        }
        // An existing entry with the same name is overwritten, so saving a network again replaces
        // its password.
        wifi.put(ssid, pwd);
        SharedPreferencesUtil.setString(context, WIFI_KEY, new Gson().toJson(wifi));
    }
}
