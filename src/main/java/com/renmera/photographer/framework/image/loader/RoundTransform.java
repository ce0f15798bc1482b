/*
 * Rounded-corner transformation with no margin, so the corners cover the whole image.
 */
package com.renmera.photographer.framework.image.loader;

/**
 * 圆角图片，radius为圆角半径（像素）
 */
public class RoundTransform extends RoundedTransformation {

    public RoundTransform(int radius) {
        super(radius, 0);
    }
}
