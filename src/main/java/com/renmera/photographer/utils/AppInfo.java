/*
 * Reads the app's version name once from the package manager and keeps it.
 */
package com.renmera.photographer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfo {

    private String mProductVersion;

    private AppInfo() {
    }

    /**
     * The instance is returned even if the package lookup fails, in which case the version is
     * null.
     */
    public static AppInfo createInstance(Context context) {
        AppInfo info = new AppInfo();
        try {
            // Flag 0 asks for basic package info only, which already includes versionName.
            info.mProductVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 版本名，如"1.0"
     */
    public String getmProductVersion() {
        return mProductVersion;
    }
}
