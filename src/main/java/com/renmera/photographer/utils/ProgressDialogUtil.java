package com.renmera.photographer.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {

    /**
     * Holds one dialog at a time. A later show dismisses the earlier dialog before replacing
     * the reference, so dismiss() closes the latest one.
     */
    private static ProgressDialog mDialog;

    private ProgressDialogUtil() {

    }

    /**
     * Shows a progress dialog.
     * @param context
     * @param title
     * @param message
     * @param canBeCanceled
     */
    public static void show(Context context, String title, String message, boolean canBeCanceled) {
        if (mDialog != null) {
            dismiss();
            mDialog = null;
        }
        mDialog = new ProgressDialog(context);
        mDialog.setTitle(title);
        mDialog.setMessage(message);

        mDialog.setCanceledOnTouchOutside(canBeCanceled);
        mDialog.setCancelable(canBeCanceled);

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public static void show(Context context, String message) {
        show(context, "", message, false);
    }

    public static void show(Context context, String message, boolean canBeCanceled) {
        show(context, "", message, canBeCanceled);
    }

    /**
     * Shows the default "加载中..." message and cannot be cancelled.
     */
    public static void show(Context context) {
        show(context, "", "加载中...", false);
    }

    public static void dismiss() {
        // Calling dismiss before any show does nothing.
        if (mDialog == null) {
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
