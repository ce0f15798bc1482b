/*
 * Keeps one loading overlay attached to the window manager at a time, held in static fields shared
 * by all callers. showLoading always detaches and forgets any earlier overlay before attaching a
 * newly inflated one, and stopLoading is the only way it is removed and the statics cleared.
 */
package com.renmera.photographer.biz.schedule.loader;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renmera.photographer.R;

/**
 * Shows one shared loading view as a window overlay. The window manager, view and params are
 * created on each call and kept in statics until stopLoading.
 */
public class IdleLoaderView {

    private static WindowManager sWindowManager;
    private static View       sView;
    private static WindowManager.LayoutParams sParams;

    public static void showLoading(Context context) {
        // Clearing first means a second showLoading never adds the same view twice. It also leaves
        // all three statics null, so the block below runs on every call.
        stopLoading();
        if (sWindowManager == null|sView == null|sParams == null) {
            sWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The view is inflated with no parent, so its size comes only from sParams below.
            sView = LayoutInflater.from(context).inflate(R.layout.idle_loading, null);
            sParams = new WindowManager.LayoutParams();
            sParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            sParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // FLAG_NOT_FOCUSABLE keeps key input focus with the window underneath.
            sParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            sParams.gravity = Gravity.CENTER;
        }
        sWindowManager.addView(sView, sParams);
    }

    public static void stopLoading() {
        if(sWindowManager != null){
            // A view that was never attached has no parent and is skipped. removeViewImmediate
            // takes it off before returning.
            if (sView.getParent() != null) {
                sWindowManager.removeViewImmediate(sView);
            }
            sWindowManager = null;
            sView = null;
            sParams = null;
        }
    }
}
