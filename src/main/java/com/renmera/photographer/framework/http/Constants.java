/*
 * Shared compile-time constants: a debug switch and pixel sizes for album banners, vertical and
 * horizontal covers and the WeChat share image. Being static final primitives, they are inlined
 * into callers, so changing one needs those callers recompiled.
 */
package com.renmera.photographer.framework.http;

/**
 * 公共常量
 */
public class Constants {

    /*** 调试模式，显示调试信息 ***/
    public static final boolean DEBUG = false;

    /*** 相册banner图片尺寸 ***/
    public static final int bannerWidth = 750;
    public static final int bannerHeight = 400;

    /*** 竖版封面尺寸（750 * 1014） ***/
    public static final int coverWidth_V = 750;
    public static final int coverHeight_V = 1014;

    /*** 横版封面尺寸（750 * 380） ***/
    public static final int coverWidth_H = 750;
    public static final int coverHeight_H = 380;

    /*** 微信分享图片边长 ***/
    public static final int weChatShare = 300;
}
