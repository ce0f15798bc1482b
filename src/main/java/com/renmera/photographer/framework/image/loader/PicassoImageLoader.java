package com.renmera.photographer.framework.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

/**
 * picasso 工具类
 */

public class PicassoImageLoader implements imageLoader {

    private static PicassoImageLoader ourInstance = new PicassoImageLoader();

    public static PicassoImageLoader getInstance() {
        return ourInstance;
    }

    private Cache cache;

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    private Context context;

    private PicassoImageLoader() {

    }

    public static String URL;

    /**
     * 显示共享图片
     *
     * @param context       上下文
     * @param source        文件绝对路径
     * @param imageView     imageview
     * @param drawable      加载图片
     * @param width         裁剪宽度
     * @param height        裁剪高度
     */
    @Override
    public void displayImage(Context context, String source, ImageView imageView, Drawable drawable, int width, int height) {
        Picasso.with(context)
                .load(new File(source))
                .placeholder(drawable)
                .error(drawable)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * 清除内存缓存
     *
     * @param context 上下文
     * @param fileUrl 所要清除的文件网络地址
     */
    @Override
    public void clearMemoryCache(Context context, String fileUrl) {
        Picasso.with(context).invalidate(fileUrl);
    }

    /**
     * 清除内存缓存 以fileUri为key
     *
     * @param context 上下文
     * @param fileUri uri对象
     */
    @Override
    public void clearMemoryCache(Context context, Uri fileUri) {
        Picasso.with(context).invalidate(fileUri);
    }

    /**
     * 清除内存缓存
     *
     * @param context 上下文
     * @param file    文件
     */
    @Override
    public void clearMemoryCache(Context context, File file) {
        Picasso.with(context).invalidate(file);
    }

    /**
     * 清除磁盘缓存
     */
    @Override
    public void clearDiskCache() {
        try {
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.d("picasso clear diskCache fail IOException");
        }
    }

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     * @param drawable  加载图片
     * @param width     裁剪宽度
     * @param height    裁剪高度
     */
    @Override
    public void displayNetImage(Context context, String source, ImageView imageView, Drawable drawable, int width, int height) {
        Picasso.with(context).load(source)
                .placeholder(drawable)
                .error(drawable)
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

    /**
     * 显示资源图片
     *
     * @param context       上下文
     * @param drawableResId 资源id
     * @param imageView     imageview
     * @param drawable      加载图片
     * @param width         裁剪宽度
     * @param height        裁剪高度
     */
    @Override
    public void displayResourceImage(Context context, int drawableResId, ImageView imageView, Drawable drawable, int width, int height) {
        Picasso.with(context)
                .load(drawableResId)
                .placeholder(drawable)
                .error(drawable)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * 显示资源图片 不裁剪
     *
     * @param context       上下文
     * @param drawableResId 资源id
     * @param imageView     imageview
     */
    @Override
    public void displayResourceImage(Context context, int drawableResId, ImageView imageView) {
        Picasso.with(context).load(drawableResId).into(imageView);
    }

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     * @param drawable  加载图片
     */
    @Override
    public void displayNetImage(Context context, String source, ImageView imageView, Drawable drawable) {
        Picasso.with(context).load(source)
                .placeholder(drawable)
                .error(drawable)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    /**
     * 显示原图地址
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     */
    @Override
    public void displayNetImage(Context context, String source, ImageView imageView) {
        Picasso.with(context).load(source).priority(Picasso.Priority.NORMAL).into(imageView);
    }

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     */
    @Override
    public void displayNetImageWithCache(Context context, String source, ImageView imageView) {
        Picasso.with(context).load(source).priority(Picasso.Priority.NORMAL).into(imageView);
    }

    /**
     * 显示网络图片
     * 不使用内存缓存
     * picasso默认会内存缓存，当再显示相同文件，直接显示的是缓存图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     * @param width     裁剪宽度
     * @param height    裁剪高度
     */
    @Override
    public void displayNetImage(Context context, String source, ImageView imageView, int width, int height) {
        Picasso.with(context).load(source)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .centerCrop()
                .resize(width, height)
                .into(imageView);
    }

    /**
     * [显示网络图片 进行Transformation]
     *
     * @param context        上下文
     * @param source         网络图片地址
     * @param imageView      imageview
     * @param transformation transformation
     */
    @Override
    public void displayNetImageWithTransForm(Context context, String source, ImageView imageView, Transformation transformation) {
        Picasso.with(context).load(source)
                .transform(transformation)
                .fit()
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    /**
     * 显示网络图片 进行Transformation
     *
     * @param context        上下文
     * @param source         网络图片地址
     * @param imageView      imageview
     * @param transformation transformation
     */
    @Override
    public void displayNetImageWithTransForm(Context context, String source, ImageView imageView, Transformation transformation, int width, int height) {
        Picasso.with(context).load(source)
                .transform(transformation)
                .centerCrop()
                .resize(width, height)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    /**
     * 显示网络图片 进行Transformation
     *
     * @param context        上下文
     * @param source         网络图片地址
     * @param imageView      imageview
     * @param transformation transformation
     * @param drawable       加载图片
     */
    public void displayNetImageWithTransForm(Context context, String source, ImageView imageView, Transformation transformation, Drawable drawable) {
        Picasso.with(context).load(source)
                .transform(transformation)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(drawable)
                .priority(Picasso.Priority.NORMAL)
                .into(imageView);
    }

    /**
     * 显示资源图片 不裁剪
     *
     * @param context       上下文
     * @param drawableResId 资源id
     * @param imageView     imageview
     */
    @Override
    public void displayResourceImageNoResize(Context context, int drawableResId, ImageView imageView) {
        Picasso.with(context)
                .load(drawableResId)
                .tag(drawableResId)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param fileUrl   文件地址
     * @param imageView imageview
     */
    @Override
    public void displayImage(Context context, String fileUrl, ImageView imageView) {
        Picasso.with(context).load(new File(fileUrl)).tag(fileUrl).into(imageView);
    }

    /**
     * 显示图片
     *
     * @param context    上下文
     * @param fileUrl    文件地址
     * @param imageView  imageview
     * @param drawable   加载图片
     * @param widthResId 裁剪宽度 通过res资源获取的裁剪宽度
     * @param heightDpId 裁剪高度 通过res资源获取的裁剪高度
     */
    @Override
    public void displayImageDimen(Context context, String fileUrl, ImageView imageView, Drawable drawable, int widthResId, int heightDpId) {
        Picasso.with(context)
                .load(fileUrl)
                .placeholder(drawable)
                .error(drawable)
                .resizeDimen(widthResId, heightDpId)
                .centerInside()
                .tag(fileUrl)
                .into(imageView);
    }

    /**
     * 显示缩略图  不使用内存缓存 适用于有文件改变的地方 例如偏旋转同一个图片
     *
     * @param context   上下文
     * @param fileUrl   文件地址
     * @param imageView imageview
     * @param width     裁剪宽度
     * @param height    裁剪高度
     */
    @Override
    public void displayImage(Context context, String fileUrl, ImageView imageView, int width, int height) {
        Picasso.with(context)
                .load(new File(fileUrl))
                .resize(width, height)
                .centerInside()
                .tag(fileUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    /**
     * 加载图片 圆形
     *
     * @param width          裁剪宽度
     * @param height         裁剪高度
     * @param context        上下文
     * @param source         网络资源地址
     * @param imageView      imageview
     * @param drawable       加载图片
     * @param transformation cropCircleTransformation
     */
    @Override
    public void displayNetRoundImage(int width, int height, Context context, String source, ImageView imageView, Drawable drawable, Transformation transformation) {
        Picasso.with(context)
                .load(source)
                .resize(width, height)
                .transform(transformation)
                .error(drawable)
                .into(imageView);
    }

    /**
     * 显示图片 圆形
     *
     * @param context        上下文
     * @param fileUrl        文件地址
     * @param imageView      imageview
     * @param drawable       加载图片
     * @param transformation cropCircleTransformation
     */
    @Override
    public void displayRoundImage(Context context, String fileUrl, ImageView imageView, Drawable drawable, Transformation transformation) {
        Picasso.with(context)
                .load(new File(fileUrl))
                .tag(fileUrl)
                .transform(transformation)
                .error(drawable)
                .into(imageView);
    }

    /**
     * [显示圆形图片]
     *
     * @param context        上下文
     * @param drawableResId  资源id
     * @param imageView      imageview
     * @param transformation cropCircleTransformation
     */
    @Override
    public void displayRoundImageFromXml(Context context, int drawableResId, ImageView imageView, Transformation transformation) {
        Picasso.with(context).load(drawableResId).transform(transformation).into(imageView);
    }
}
