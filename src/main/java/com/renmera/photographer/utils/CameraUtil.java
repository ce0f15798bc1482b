/*
 * Launches the system picker for gallery images and turns the returned Uri into a file path. The
 * pick result comes back to the calling Activity's onActivityResult under the request code, and
 * getSelectPicPath resolves the Uri from there.
 */
package com.renmera.photographer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册选图
 */
public class CameraUtil {

    /*** 相册选图的请求码，在onActivityResult中判断 ***/
    private static final int REQUEST_CODE_ALBUM = 10024;

    /**
     * Created eagerly; the singleton holds no state.
     */
    private static final CameraUtil instance = new CameraUtil();

    private CameraUtil() {
    }

    public static CameraUtil getInstance() {
        return instance;
    }

    /**
     * 打开系统相册，结果以请求码10024返回activity
     */
    public void goAlbumViewActivity(Activity activity) {
        // ACTION_PICK on external images limits the picker to gallery images.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * 选中图片的文件路径，查不到时返回null
     */
    public static String getSelectPicPath(Context context, Uri uri) {
        // A file Uri already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other Uri is queried for the DATA column, and the provider may return a null cursor.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read; an empty cursor gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The finally block closes the cursor on every return path.
            cursor.close();
        }
    }
}
