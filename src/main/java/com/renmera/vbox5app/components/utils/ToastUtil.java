/*
 * Shows text messages through three cached Toast objects: one at the default position, one
 * centered and one near the top. Each is created on first use with that call's context and
 * duration and then reused. A new message therefore replaces the text of the same toast instead of
 * stacking another, and cancel hides all three.
 */
package com.renmera.vbox5app.components.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

import com.renmera.photographer.utils.PxTransformer;

public class ToastUtil {

    private static Toast sToast;
    /**
     * Duration and gravity are fixed by whichever overload creates this toast first:
     * showCenter(String) uses LENGTH_LONG while showCenter(int) uses LENGTH_SHORT.
     */
    private static Toast sToastCenter;
    private static Toast sToastTop;

    /**
     * A null context does nothing. A null message, or one containing "Failed to connect to", is
     * not shown, though the shared toast may already have been created.
     */
    public static void show(Context context, String msg) {
        if (context == null)
            return;
        if (sToast == null) {
            sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        if (msg == null) {
            return;
        }
        if (msg.contains("Failed to connect to")) {
            return;
        }
        sToast.setText(msg);
        sToast.show();
    }

    /**
     * Unlike the string overload, this one does not check context for null.
     */
    public static void show(Context context, @StringRes int resId) {
        if (sToast == null) {
            sToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        }
        sToast.setText(resId);
        sToast.show();
    }

    public static void showCenter(Context context, String msg) {
        if (sToastCenter == null) {
            sToastCenter = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            sToastCenter.setGravity(Gravity.CENTER, 0, 0);
        }
        sToastCenter.setText(msg);
        sToastCenter.show();
    }

    public static void showCenter(Context context, int resId) {
        if (sToastCenter == null) {
            sToastCenter = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            sToastCenter.setGravity(Gravity.CENTER, 0, 0);
        }
        sToastCenter.setText(resId);
        sToastCenter.show();
    }

    public static void showTop(Context context, String msg) {
        if (sToastTop == null) {
            sToastTop = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            // The top toast sits 100 dp below the top edge, converted to pixels by
            // PxTransformer.dp2px.
            sToastTop.setGravity(Gravity.TOP, 0, PxTransformer.dp2px(context, 100));
        }
        sToastTop.setText(msg);
        sToastTop.show();
    }


    public static void showTop(Context context, int resId) {
        if (sToastTop == null) {
            sToastTop = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            sToastTop.setGravity(Gravity.TOP, 0, PxTransformer.dp2px(context, 100));
        }
        sToastTop.setText(resId);
        sToastTop.show();
    }

    /**
     * Cancels whichever of the three toasts exist; the objects stay cached and later calls reuse
     * them.
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
        }
        if (sToastCenter != null) {
            sToastCenter.cancel();
        }

        if (sToastTop != null) {
            sToastTop.cancel();
        }
    }
}
