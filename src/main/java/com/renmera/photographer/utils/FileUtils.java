/*
 * Writes bitmaps to PNG files and renames files. Both save methods go through saveBitmap, which
 * creates the folder if it is missing and returns the file's absolute path, or an empty string
 * when the folder cannot be made or the write fails.
 */
package com.renmera.photographer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean renameFile(String oldPath, String newPath) {
        // renameTo returns false instead of throwing when the rename fails, for example when the
        // source is missing.
        return new File(oldPath).renameTo(new File(newPath));
    }

    /**
     * 保存第index个水印图片，文件名为 logo{index}.png，返回文件路径，失败返回""
     */
    public static String saveBitmapFile(int index, Bitmap bitmap) {
        // Files go into a fixed folder on external storage and the index picks the file name, so
        // index 2 writes logo2.png and a repeated index overwrites it.
        File dir = new File(Environment.getExternalStorageDirectory(), "vphoto");
        return saveBitmap(dir.getAbsolutePath(), "logo" + index + ".png", bitmap);
    }

    /**
     * 把view画成图片保存，返回文件路径，失败返回""
     */
    public static String saveView2File(String dir, String fileName, View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return saveBitmap(dir, fileName, bitmap);
    }

    private static String saveBitmap(String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        // mkdirs also creates any missing parent folders.
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, fileName);
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
