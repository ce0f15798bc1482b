/*
 * Shows a toast-like view by adding it straight to the WindowManager as a system-alert window,
 * where it stays until hide removes it. makeToast must run first, because it creates the window
 * manager and layout params that setGravity, show and hide use. setView can supply custom content;
 * otherwise show inflates a layout and writes the message into its android.R.id.message text view.
 * The show flag keeps the same view from being added twice.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmera.photographer.R;

public class WindowToast {
    private WindowManager mWindowManager;
    private View view;
    WindowManager.LayoutParams params;
    private boolean show = false;
    private String message;

    public WindowToast makeToast(Context context, String message) {
        this.message = message;
        mWindowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // This window type requires the SYSTEM_ALERT_WINDOW permission.
        params.type=WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        //设置弹出动画
        params.windowAnimations = android.R.style.Animation_Toast;
        //设置不获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;

        //设置WindowPopWindow所在的位置
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        return this;
    }

    public WindowToast setGravity(int position) {
        params.gravity = position;
        return this;
    }

    public WindowToast setView(View v) {
        view = v;
        return this;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Changes only the flag; setting it to true makes later show calls do nothing.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * A null context is ignored. The inflated view is kept, so the message text is applied only
     * the first time a view is created.
     */
    public void show(Context context) {
        if (context == null) {
            return;
        }
        if (!show) {
            if (this.view == null) {
                this.view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
                ((TextView) this.view.findViewById(android.R.id.message)).setText(message);
            }
            mWindowManager.addView(this.view, params);
            this.show = true;
        }
    }

    /**
     * Needs a view from show or setView. The KITKAT check exists because isAttachedToWindow is
     * only available from that API level, and removal is skipped when the view is not on screen.
     */
    public void hide() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (this.view.isAttachedToWindow()) {
                mWindowManager.removeViewImmediate(this.view);
            }
        }else{
            if (this.view.isShown()) {
                mWindowManager.removeView(this.view);
            }
        }
        this.show = false;
    }
}
