package com.renmera.photographer.model.album;

/**
 * @Description: 水印属性
 */

public class ImageWaterMakerBean {
    /**
     * Offsets and size are ints and alpha is a float. No accessors are declared.
     */
    private int horizontal; //水平偏移量
    private int vertical; //垂直偏移量
    private int size; // 水印的大小
    private float alpha; // 水印的透明度
}
