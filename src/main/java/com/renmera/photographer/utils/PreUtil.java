/*
 * Wraps SharedPreferences so callers can store and read booleans, strings and ints by key without
 * handling the editor themselves.
 */
package com.renmera.photographer.utils;

import android.content.Context;

/**
 * Every accessor uses the one private preferences file "vPhotos".
 */
public class PreUtil {

    private static final String SHARE_PREFS_NAME = "vPhotos";

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // The default is returned only when the key is absent; a key holding another type makes
        // SharedPreferences throw ClassCastException.
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }


    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }


    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    public static void remove(Context context,String key){
        // Removing a key that is not there changes nothing.
        context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
