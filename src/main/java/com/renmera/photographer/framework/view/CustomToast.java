/*
 * Shows a centered toast with a custom layout for a chosen time, beyond the fixed toast durations.
 * showToast starts a main-looper loop that shows the toast and re-posts itself every 3300 ms. A
 * background thread sleeps for the requested time and then calls stopToast, which ends the loop
 * and cancels the toast.
 */
package com.renmera.photographer.framework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.renmera.photographer.R;

/**
 * 自定义Toast效果（加载中。。。）
 *
 */

public class CustomToast {

    private  int showCount = 1;

    private Toast toast = null;
    private Context context;
    private Handler handler = null;

    private Runnable toastThread = new Runnable() {

        @Override
        public void run() {
            toast.show();

            // Re-showing every 3300 ms keeps the LENGTH_LONG toast on screen until stopToast
            // removes this callback.
            handler.postDelayed(toastThread, 3300);

        }
    };

    @SuppressLint("ShowToast")
    public CustomToast(Context context) {

        this.context = context;

        // Bound to the main looper, so show and cancel run on the UI thread even when the timer
        // thread calls stopToast.
        handler = new Handler(this.context.getMainLooper());
        toast = Toast.makeText(this.context, "加载中...", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(LayoutInflater.from(context).inflate(R.layout.custom_toast, null));
    }

    public void setText(String text) {
        toast.setText(text);
    }

    /**
     * 自定义Toast显示的时间
     */
    public void showToast(final long length) {
        handler.post(toastThread);

        new Thread() {

            @Override
            public void run() {
                try {
                    // length is in milliseconds; an interrupt only ends the wait early.
                    sleep(length);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                stopToast();

            }

        }.start();

    }

    public void stopToast() {
        // Runs on the main looper after any running re-show, then removes the pending re-show
        // first so the toast does not come back after cancel().
        handler.post(new Runnable() {

            @Override
            public void run() {
                handler.removeCallbacks(toastThread);
                toast.cancel();
            }
        });
    }
}
