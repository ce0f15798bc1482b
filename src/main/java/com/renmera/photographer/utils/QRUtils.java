/*
 * Encodes text as a QR code bitmap, and writes a bitmap to a JPEG file before asking the media
 * scanner to index it. generateBitmap turns the ZXing bit matrix into one color int per pixel and
 * builds an RGB_565 bitmap from them. saveImageToGallery accepts any bitmap, including one from
 * generateBitmap, and reports the outcome as a boolean.
 */
package com.renmera.photographer.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码生成与保存
 */
public class QRUtils {

    /**
     * 生成二维码图片，内容为空或编码失败时返回null
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            // Pixels are laid out row by row at index y * width + x; for width 200, the pixel at x
            // = 5, y = 2 is index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set matrix cells become black and unset cells white.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 stores no alpha, which the opaque black-and-white image does not need, and
            // uses two bytes per pixel.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存到dir目录并通知相册，成功返回true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dir) {
        if (bitmap == null) {
            return false;
        }
        // The name is the current millisecond time plus .jpg. The directory must already exist, or
        // opening the stream throws an IOException and the method returns false.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on every path, including the early false return.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality; a false from compress is reported as
            // failure and nothing is broadcast.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The scan request is sent only after the stream has been closed, so it refers to a fully
        // written file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
