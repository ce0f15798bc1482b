package com.renmera.photographer.framework.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.Serializable;

/**
 * [图片加载类]
 */
public interface imageLoader extends Serializable {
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
    void displayImage(Context context, String source, ImageView imageView, Drawable drawable, int width, int height);

    void clearMemoryCache(Context context, String fileUrl);

    void clearMemoryCache(Context context, Uri fileUri);

    void clearMemoryCache(Context context, File file);

    void clearDiskCache();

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
    void displayNetImage(Context context, String source, ImageView imageView, Drawable drawable, int width, int height);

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
    void displayResourceImage(Context context, int drawableResId, ImageView imageView, Drawable drawable, int width, int height);

    void displayResourceImage(Context context, int drawableResId, ImageView imageView);

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     * @param drawable  加载图片
     */
    void displayNetImage(Context context, String source, ImageView imageView, Drawable drawable);

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     */
    void displayNetImage(Context context, String source, ImageView imageView);

    void displayNetImageWithCache(Context context, String source, ImageView imageView);

    void displayNetImageWithTransForm(Context context, String source, ImageView imageView, Transformation transformation, int width, int height);

    /**
     * [显示网络图片 进行Transformation
     *
     * @param context      上下文
     * @param source       网络图片地址
     * @param imageView    imageview
     * @param transformation transformation]
     */
    void displayNetImageWithTransForm(Context context, String source, ImageView imageView, Transformation transformation);

    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param source    网络图片地址
     * @param imageView imageview
     * @param width     裁剪宽度
     * @param height    裁剪高度
     */
    void displayNetImage(Context context, String source, ImageView imageView, int width, int height);

    /**
     * 显示资源图片 不裁剪
     *
     * @param context       上下文
     * @param drawableResId 资源id
     * @param imageView     imageview
     */
    void displayResourceImageNoResize(Context context, int drawableResId, ImageView imageView);

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param fileUrl   文件地址
     * @param imageView imageview
     */
    void displayImage(Context context, String fileUrl, ImageView imageView);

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
    void displayImageDimen(Context context, String fileUrl, ImageView imageView, Drawable drawable, int widthResId, int heightDpId);

    /**
     * [显示缩略图  不使用内存缓存 适用于有文件改变的地方 例如偏旋转同一个图片]
     *
     * @param context   [上下文]
     * @param fileUrl   [文件地址]
     * @param imageView [imageview]
     * @param width     [裁剪宽度]
     * @param height    [裁剪高度]
     */
    void displayImage(Context context, String fileUrl, ImageView imageView, int width, int height);

    /**
     * 加载图片 圆形
     *
     * @param context        上下文
     * @param width          裁剪宽度
     * @param height         裁剪高度
     * @param source         网络资源地址
     * @param imageView      imageview
     * @param drawable       加载图片
     * @param transformation CircleTransform
     */
    void displayNetRoundImage(int width, int height, Context context, String source, ImageView imageView, Drawable drawable, Transformation transformation);

    /**
     * 显示图片 圆形
     *
     * @param context        上下文
     * @param source         文件绝对路径
     * @param imageView      imageview
     * @param drawable       加载图片
     * @param transformation CircleTransform
     */
    void displayRoundImage(Context context, String source, ImageView imageView, Drawable drawable, Transformation transformation);

    /**
     * [显示xml上的圆形图片]
     *
     * @param context        上下文
     * @param drawableResId  资源id
     * @param imageView      imageview
     * @param transformation CircleTransform
     */
    void displayRoundImageFromXml(Context context, int drawableResId, ImageView imageView, Transformation transformation);
}
