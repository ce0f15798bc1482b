/*
 * Reads screen sizes and shows, hides or detects the soft keyboard. Keyboard height is measured as
 * the gap between the bottom of the window's decor view and the bottom of its visible display
 * frame. isSoftInputVisible compares that gap with the decor view height, and
 * registerSoftInputChangedListener measures it again on every global layout and reports changes.
 */
package com.renmera.photographer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 屏幕尺寸与软键盘
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕总高度，包括状态栏和导航栏
     */
    public static int getTotalScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void hideSoftKey(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 applies no HIDE_IMPLICIT_ONLY restriction, so the keyboard is hidden however it
        // was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyPan(Context context, View view) {
        // The view is focused first, since the input method attaches to the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 软键盘是否显示：收起成功说明原来是显示的，再显示回去
     */
    public static boolean isSHowKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true only when a keyboard was actually hidden, so the
        // probe shows it again and a visible keyboard ends visible.
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            imm.showSoftInput(view, 0);
            return true;
        }
        return false;
    }

    /**
     * 软键盘占用的高度
     */
    private static int getSoftInputHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: decor bottom 1920 and visible frame bottom 1200 give 720; when the two bottoms
        // match the result is 0.
        return decorView.getBottom() - rect.bottom;
    }

    /**
     * 软键盘高度超过窗口的15%认为是显示的
     */
    public static boolean isSoftInputVisible(Activity activity) {
        // Example: with a 1920-pixel decor view the threshold is 288, so 720 counts as visible and
        // 0 does not.
        return getSoftInputHeight(activity) > activity.getWindow().getDecorView().getHeight() * 0.15f;
    }

    /**
     * 软键盘高度变化时回调
     */
    public static void registerSoftInputChangedListener(final Activity activity, final OnSoftInputChangedListener listener) {
        // The last height lives in a one-element array so the anonymous listener can update it,
        // since captured locals must be effectively final.
        final int[] lastHeight = {getSoftInputHeight(activity)};
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getSoftInputHeight(activity);
                // Only changes are reported. Layouts that leave the height unchanged do not call
                // the listener, and the height measured at registration is never reported itself.
                if (height != lastHeight[0]) {
                    lastHeight[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    /**
     * Receives the newly measured keyboard height in pixels.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
