/*
 * Implements imageLoader on top of Picasso. Each display call becomes one Picasso request built on
 * the shared instance from Picasso.with(context). The methods differ in what they load (a File
 * made from a path, a URI string, or a drawable resource id), whether they resize, crop or
 * transform, and whether they bypass the memory cache with NO_CACHE and NO_STORE. The
 * clearMemoryCache overloads evict single entries from Picasso's memory cache, while
 * clearDiskCache deletes the OkHttp Cache passed in through setCache. One eagerly created instance
 * is shared through getInstance.
 */
package com.renmera.vbox5app.repository.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

public class PicassoImageLoader implements imageLoader {
    /**
     * Created when the class initialises; the private constructor leaves getInstance as the only
     * way to reach an instance.
     */
    private static PicassoImageLoader instance = new PicassoImageLoader();
    public static String URL;
    private Context context;

    private Cache cache;

    /**
     * clearDiskCache acts on whatever cache was passed here last, so this must run before
     * clearDiskCache.
     */
    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public static PicassoImageLoader getInstance() {
        return instance;
    }

    private PicassoImageLoader() {
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView, Drawable placeHolder, int width, int height) {
        // Loads a local file path, not a URL. NO_CACHE and NO_STORE keep the bitmap out of
        // Picasso's memory cache in both directions, so a file rewritten at the same path shows
        // its new content. centerInside keeps the whole image within width by height.
        Picasso.with(context).load(new File(path))
                .placeholder(placeHolder)
                .error(placeHolder)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }


    /**
     * Unlike the overload above, which wraps the path in a File, the string goes to load(String),
     * which Picasso parses as a URI. The int placeholder is a drawable resource id, shown both
     * while loading and on error.
     */
    public void displayImage(Context context, String path, ImageView imageView, int placeHolder) {
        Picasso.with(context).load(path)
                .placeholder(placeHolder)
                .error(placeHolder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * Evicts the memory-cache entry Picasso keyed under this URI string; requests made with
     * NO_STORE never put an entry there.
     */
    @Override
    public void clearMemoryCache(Context context, String path) {
        Picasso.with(context).invalidate(path);
    }

    @Override
    public void clearMemoryCache(Context context, Uri path) {
        Picasso.with(context).invalidate(path);
    }

    @Override
    public void clearMemoryCache(Context context, File path) {
        Picasso.with(context).invalidate(path);
    }

    /**
     * OkHttp's Cache.delete closes the cache and removes its stored files; an IOException is
     * printed and not rethrown.
     */
    @Override
    public void clearDiskCache() {
        try {
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * No memory policy is set, so the same URL may be served from Picasso's memory cache;
     * centerInside scales the image to fit within width by height.
     */
    @Override
    public void displayNetImage(Context context, String path, ImageView imageView, Drawable placeHolder, int width,
                                int height) {
        Picasso.with(context).load(path)
                .placeholder(placeHolder)
                .error(placeHolder)
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void displayResourceImage(Context context, int resId, ImageView imageView, Drawable placeHolder, int width,
                                     int height) {
        Picasso.with(context).load(resId).resize(width, height)
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * No resize, placeholder or memory policy is set, so the resource loads at its decoded size
     * and may be kept in memory.
     */
    @Override
    public void displayResourceImage(Context context, int resId, ImageView imageView) {
        Picasso.with(context).load(resId).into(imageView);
    }


    @Override
    public void displayNetImage(Context context, String path, ImageView imageView, Drawable placeHolder) {
        Picasso.with(context).load(path)
                .placeholder(placeHolder)
                .error(placeHolder)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    @Override
    public void displayNetImage(Context context, String path, ImageView imageView) {
        Picasso.with(context).load(path)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    /**
     * Builds exactly the same request as the three-argument displayNetImage.
     */
    @Override
    public void displayNetImageWithCache(Context context, String path, ImageView imageView) {

        Picasso.with(context).load(path).priority(Picasso.Priority.NORMAL).into(imageView);
    }

    /**
     * centerCrop fills the whole width by height box and trims the overflow; the builder order
     * does not matter, since Picasso applies resize and crop together. For example, a 400 by 200
     * image into 100 by 100 is scaled to 200 by 100, then 50 pixels are cut from each side.
     */
    @Override
    public void displayNetImage(Context context, String path, ImageView imageView, int width, int height) {
        Picasso.with(context).load(path)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .centerCrop()
                .resize(width, height)
                .into(imageView);
    }

    @Override
    public void displayNetImageWithTransForm(Context context, String path, ImageView imageView, Transformation transformation) {
        Picasso.with(context)
                .load(path)
                .transform(transformation)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);

    }

    /**
     * Picasso runs the custom transformation on the bitmap after its built-in resize and
     * centerCrop, so the transformation sees a width by height image.
     */
    @Override
    public void displayNetImageWithTransForm(Context context, String path, ImageView imageView, Transformation transformation,int
                                             width, int height) {

        Picasso.with(context).load(path).transform(transformation)
                .centerCrop()
                .resize(width,height)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);

    }


    /**
     * Tags the request with the boxed resource id, so Picasso's pause, resume and cancel by tag
     * affect it along with any request holding an equal tag.
     */
    @Override
    public void displayResourceImageNoResize(Context context, int resId, ImageView imageView) {
        Picasso.with(context).load(resId).tag(resId)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * Loads a local file with Picasso's default caching and no placeholder, tagged with its path
     * string.
     */
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Picasso.with(context).load(new File(path)).tag(path).into(imageView);
    }

    /**
     * width and height go to resizeDimen, so they are dimension resource ids that Picasso turns
     * into pixels, not pixel sizes; path is loaded as a URI string.
     */
    @Override
    public void displayImageDimen(Context context, String path, ImageView imageView, Drawable placeHolder, int width, int height) {
        Picasso.with(context).load(path)
                .placeholder(placeHolder)
                .error(placeHolder)
                .resizeDimen(width, height)
                .centerInside()
                .tag(path)
                .into(imageView);
    }

    /**
     * Same as the six-argument file overload but with no placeholder, plus a path tag for pausing
     * or cancelling.
     */
    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        Picasso.with(context).load(new File(path))
                .resize(width, height)
                .centerInside()
                .tag(path)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }


}
