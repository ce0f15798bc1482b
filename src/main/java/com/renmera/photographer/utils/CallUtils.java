/*
 * Opens the phone dialer for a number and falls back to a fixed service number when the given one
 * is empty; one overload asks the user in a dialog first.
 */
package com.renmera.photographer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话，号码为空时拨打客服电话
 */
public class CallUtils {

    /*** 客服电话 ***/
    private static final String SERVICE_PHONE = "4000000000";

    public static void call(Context context, String phone) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // service number.
        callPhone(context, TextUtils.isEmpty(phone) ? SERVICE_PHONE : phone);
    }

    /**
     * 先弹出提示，确认后拨打
     */
    public static void call(final Context context, final String phone, String message) {
        // The context has to be able to host a dialog, such as an Activity; the confirm button
        // goes back through call, so the fallback still applies.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (dialog, which) -> call(context, phone))
                .show();
    }

    /**
     * 打开拨号界面，不直接拨出
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an Activity start the dialer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
