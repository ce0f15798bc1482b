/*
 * Loads typefaces from the app's asset folder by file name and keeps each one in a static map, so
 * later lookups for the same name reuse the loaded object.
 */
package com.renmera.vbox5app.components.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Font Cache for PingFang font
 */
class FontCache {
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // A font that fails to load is never put in the map, so each later call retries
                // the asset load and returns null again.
                return null;
            }
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }
}
