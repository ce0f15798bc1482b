/*
 * Declares the image operations callers use: showing images from files, URLs or drawable resources
 * with an optional placeholder, size, crop or Transformation, plus evicting memory-cache entries
 * and wiping a disk cache. It extends Serializable, so an implementation can go through Java
 * serialization only if its fields are serializable too.
 */
package com.renmera.vbox5app.repository.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.Serializable;

public interface imageLoader extends Serializable {
    /**
     * In PicassoImageLoader the path of every displayImage overload declared here is wrapped as a
     * local File, while displayNetImage passes its path on as a URI string.
     */
    void displayImage(Context context, String path, ImageView imageView, Drawable placeHolder, int width, int height);

    void displayNetImage(Context context, String path, ImageView imageView, Drawable placeHolder, int width, int height);

    void displayResourceImage(Context context, int resId, ImageView imageView, Drawable placeHolder, int width, int height);

    void displayResourceImage(Context context, int resId, ImageView imageView);


    void displayNetImage(Context context, String path, ImageView imageView, Drawable placeHolder);


    void displayNetImage(Context context, String path, ImageView imageView);


    void displayNetImageWithCache(Context context, String path, ImageView imageView);

    void displayResourceImageNoResize(Context context, int resId, ImageView imageView);

    void displayImage(Context context, String path, ImageView imageView);

    void displayNetImage(Context context, String path, ImageView imageView, int width, int height);

    void displayNetImageWithTransForm(Context context, String path, ImageView imageView, Transformation mWaterMark);

    void displayNetImageWithTransForm(Context context, String path, ImageView imageView, Transformation mWaterMark,int width,int
            height);

    /**
     * The three overloads take the cache key as a string, Uri or File; each evicts the entry
     * stored under the given location.
     */
    void clearMemoryCache(Context context, String path);

    void clearMemoryCache(Context context, Uri path);

    void clearMemoryCache(Context context, File path);

    void clearDiskCache();

    /**
     * Unlike the other sized methods, width and height here are read as dimension resource ids by
     * PicassoImageLoader.
     */
    void displayImageDimen(Context context, String path, ImageView imageView, Drawable placeHolder, int width, int height);

    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
