/*
 * Static helpers that read an image file's header for its pixel size and MIME type, convert a PNG
 * file to JPEG and a JPEG file to PNG, save a Bitmap as a PNG under a UUID name, and paint a
 * string onto a fixed white Bitmap. convert2Jpg calls checkImageType, which calls readPicFormat,
 * so each of those calls reads the file header again. png2Jpg and jpg2Png each write to one fixed
 * name under the external storage root, so every call overwrites the file the previous call wrote.
 */
package com.renmera.photographer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageUtil {
    /**
     * Used by saveBitmap when external storage is mounted; otherwise IN_PATH is appended to the
     * app's private files directory.
     */
    private static final String SD_PATH = "/sdcard/vbox/pic/";
    private static final String IN_PATH = "/vbox/pic/";
    public static int[] readPicSize(String inPath){
        if (TextUtils.isEmpty(inPath)){
            return null;
        }
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated. The size comes back through
        // outWidth and outHeight, which Android sets to -1 when the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(inPath, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }
    public static String readPicFormat(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }
    public static boolean checkImageSize(String path,int width,int height){
        if (TextUtils.isEmpty(path)){
            return false;
        }
        int[] size = readPicSize(path);
        // Each side may differ by up to 10 pixels: asking for 1080 accepts a real width from 1070
        // to 1090, and 1091 returns false.
        if (Math.abs(width - size[0]) > 10){
            return false;
        }
        if (Math.abs(height - size[1])> 10){
            return false;
        }
        return true;
    }
    public static Bitmap.CompressFormat checkImageType(String path){
        if (TextUtils.isEmpty(path)){
            return null;
        }
        String type = readPicFormat(path);
        // The MIME type is matched by substring, so image/jpeg gives JPEG, image/png gives PNG,
        // and any other type, such as image/webp, gives null.
        if(type.toLowerCase().contains("jpeg") || type.toLowerCase().contains("jpg")){
            return Bitmap.CompressFormat.JPEG;
        }else if (type.toLowerCase().contains("png")){
            return Bitmap.CompressFormat.PNG;
        }else {
            return null;
        }
    }

    /**
     * 可能会出现OOM问题
     * @param path  源图片路径
     * @return  转换后的jpg图片
     */
    public static String convert2Jpg(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        // A null result means the file is neither PNG nor JPEG; each checkImageType call below
        // decodes the header again.
        if(checkImageType(path) == null){
            return null;
        }
        if (checkImageType(path).equals(Bitmap.CompressFormat.PNG)){
            return png2Jpg(path);
        } else if(checkImageType(path).equals(Bitmap.CompressFormat.JPEG)){
            // A JPEG is returned as its own path, with no copy made.
            return path;
        }else {
            return null;
        }
    }
    public static String png2Jpg(String path){
        if (TextUtils.isEmpty(path)){
            return null;
        }
        // The whole image is decoded into memory here, which is where the out-of-memory risk noted
        // on convert2Jpg comes from.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Output always goes to temp.jpg under the external storage root, so two conversions in a
        // row share one file and the second overwrites the first.
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(getPath("temp.jpg")))) {
            // Quality 80 of 100 trades some loss for a smaller file; try-with-resources closes the
            // stream whether or not compress succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream)) {
                bufferedOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return getPath("temp.jpg");
    }
    public static String getPath(String fileName){
        File rootFile = null;
        // The root is taken only while external storage is mounted.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            rootFile = Environment.getExternalStorageDirectory();
        }
        return rootFile.toString() + "/" +fileName;
    }
    public static String jpg2Png(String path){
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(getPath("temp.png")))) {
            // PNG is lossless, so Android ignores the quality value of 80 here.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, bufferedOutputStream)) {
                bufferedOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return getPath("temp.png");
    }

    /**
     * @param context
     * @param bitmap  需要保存到本地的bitmap
     * @return String 图片本地路径
     */
    @Nullable
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // 获取图片保存的相对路径
        String filePath = null;
        // Mounted external storage gives the fixed SD_PATH; otherwise the file goes under the
        // app's private files directory plus IN_PATH.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = SD_PATH;
        } else {
            filePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        }
        File file = null;
        try {
            // 拼接文件名
            file = new File(filePath + generateFileName() + ".png");
            if (!file.exists()) {
                // Parent folders are created first because createNewFile does not create missing
                // directories.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // After a successful write the caller's bitmap is recycled, so the caller must not draw or
        // reuse it after this call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    public static Bitmap string2Bitmap(String str) {
        //新建一个字符串绘制后的大小的位图，500 为bit的宽  100为bit的高
        Bitmap icon = Bitmap.createBitmap(500,100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);//初始化画布绘制的图像到icon上

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(Color.WHITE);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(40);
        textPaint.setStyle(Paint.Style.FILL);

        // With CENTER alignment the x coordinate marks the middle of the text, so text wider than
        // 300 pixels runs past the left edge and is cut off.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true); //指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        textPaint.setFilterBitmap(true); //绘制图像
        final int xPos = 150;
        // y is the text baseline, 60 pixels down the 100-pixel height; at size 40 the glyphs sit
        // above it and descenders fall below it.
        final int yPos = 60;
        //画出要水印的文字
        canvas.drawText(str, xPos, yPos, textPaint);

        canvas.save(Canvas.ALL_SAVE_FLAG);//保存
        canvas.restore();///存储

        return icon;
    }
}
