/*
 * Holds the on-screen state of one watermark logo. It keeps the LogoBean, the parent layout and
 * its image view, progress values the caller last stored, the logo size, pixel offsets, a tag, the
 * source bitmap and an id. Every field is set and read only through plain accessors, except
 * setImageParent, which also picks the image view out of the layout.
 */
package com.renmera.photographer.model.setting;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmera.photographer.model.order.detail.LogoBean;

import java.io.Serializable;

public class WatermarkImage implements Serializable{
    private LogoBean logoBean;
    private LinearLayout imageParent;
    private ImageView imageView;
    /**
     * Progress values stored and returned unchanged. This class does not clamp or check them.
     */
    private int oldScaleProgress;
    private int oldAlphaProgress;
    private int oldLeftProgress;
    private int oldUpProgress;
    /**
     * Logo size as stored by the caller, with no link to the bitmap's own size.
     */
    private int logoWidth;
    private int logoHeight;
    /**
     * Pixel offsets kept as given. No method here applies them to the view.
     */
    private int imageViewAddPx;
    private int imageViewAddPy;
    private String tag;

    /**
     * Keeps the given bitmap reference, not a copy.
     */
    private Bitmap bitmapOrigin;
    private int id;


    /**
     * Also sets imageView to the layout's first child. That child must be an ImageView, or the
     * cast throws. If the layout has no children, getChildAt returns null and imageView becomes
     * null. A later setImageView call replaces this choice.
     */
    public void setImageParent(LinearLayout imageParent) {
        this.imageParent = imageParent;
        setImageView((ImageView) imageParent.getChildAt(0));
    }

    public LinearLayout getImageParent() {
        return imageParent;
    }

    public void setLogoBean(LogoBean logoBean) {
        this.logoBean = logoBean;
    }

    public LogoBean getLogoBean() {
        return logoBean;
    }



    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getOldScaleProgress() {
        return oldScaleProgress;
    }

    public int getOldAlphaProgress() {
        return oldAlphaProgress;
    }

    public int getOldLeftProgress() {
        return oldLeftProgress;
    }

    public int getOldUpProgress() {
        return oldUpProgress;
    }


    public int getLogoWidth() {
        return logoWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public int getImageViewAddPx() {
        return imageViewAddPx;
    }

    public int getImageViewAddPy() {
        return imageViewAddPy;
    }

    public String getTag() {
        return tag;
    }

    public Bitmap getBitmapOrigin() {
        return bitmapOrigin;
    }

    public int getId() {
        return id;
    }


    public void setOldScaleProgress(int oldScaleProgress) {
        this.oldScaleProgress = oldScaleProgress;
    }

    public void setOldAlphaProgress(int oldAlphaProgress) {
        this.oldAlphaProgress = oldAlphaProgress;
    }

    public void setOldLeftProgress(int oldLeftProgress) {
        this.oldLeftProgress = oldLeftProgress;
    }

    public void setOldUpProgress(int oldUpProgress) {
        this.oldUpProgress = oldUpProgress;
    }


    public void setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
    }

    public void setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
    }

    public void setImageViewAddPx(int imageViewAddPx) {
        this.imageViewAddPx = imageViewAddPx;
    }

    public void setImageViewAddPy(int imageViewAddPy) {
        this.imageViewAddPy = imageViewAddPy;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBitmapOrigin(Bitmap bitmapOrigin) {
        this.bitmapOrigin = bitmapOrigin;
    }

    public void setId(int id) {
        this.id = id;
    }
}
