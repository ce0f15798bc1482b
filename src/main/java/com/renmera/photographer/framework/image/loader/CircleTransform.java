/*
 * Picasso transformation that crops an image to its centered square, scales it to size by size
 * pixels and draws it as a circle, optionally ringed by a white border. The input and the
 * intermediate square are both recycled, and the returned bitmap is a new one.
 */
package com.renmera.photographer.framework.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * 圆形图片，居中裁剪为size大小的圆，border大于0时加白色边框
 */
public class CircleTransform implements Transformation {

    private final int size;
    private final int border;

    public CircleTransform(int size, int border) {
        this.size = size;
        this.border = border;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int min = Math.min(source.getWidth(), source.getHeight());
        // Centers the crop on the longer side: an 800x600 source gives min 600 and an x offset of
        // (800-600)/2 = 100, with y offset 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - min) / 2, (source.getHeight() - min) / 2, min, min);
        // createBitmap can hand back the source itself when the crop covers the whole image, so
        // the source is recycled here only when a separate copy was made; Picasso expects the
        // input recycled when a new bitmap is returned.
        if (squared != source) {
            source.recycle();
        }

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Scales the square onto the output, e.g. min 600 to size 200 gives a factor of about
        // 0.33.
        matrix.setScale(size / (float) min, size / (float) min);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        // The photo circle shrinks by the border width; with size 200 and border 4 its radius is
        // 96.
        canvas.drawCircle(radius, radius, radius - border, paint);
        if (border > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(border);
            // The stroke is centered on radius - border/2, so with size 200 and border 4 it spans
            // radii 96 to 100, meeting the photo edge and touching the bitmap edge.
            canvas.drawCircle(radius, radius, radius - border / 2f, borderPaint);
        }
        squared.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so size and border must both appear in it.
        return "circle(size=" + size + ",border=" + border + ")";
    }
}
