package com.renmera.photographer.utils;

import android.content.Context;

/**
 * Every accessor uses the one private preferences file "vPhotos"; the parameter named value is the
 * key.
 */
public class PreUtil {

    private static final String SHARE_PREFS_NAME = "vPhotos";

    public static void putBoolean(Context context, String value, boolean whichValue) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(value, whichValue).apply();
    }

    public static boolean getBoolean(Context context, String value, boolean defaultValue) {
        // Reading a key that was stored with a different type throws ClassCastException rather
        // than returning the default.
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(value, defaultValue);
    }


    public static void putString(Context context, String value, String whichValue) {
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(value, whichValue).apply();
    }

    public static String getString(Context context, String value, String defaultValue) {
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(value, defaultValue);
    }


    public static void putInt(Context context, String value, int whichValue) {
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(value, whichValue).apply();
    }

    public static int getInt(Context context, String value, int defaultValue) {
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(value, defaultValue);
    }

    public static void remove(Context context,String value){
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().remove(value).apply();
    }
}
