/*
 * Shows a drawable through an image matrix that starts as a centered fit and is then changed by
 * gestures. fitCenter computes the fit scale, which the rest of the code treats as the minimum,
 * whenever the drawable or the view size changes. Pinch and double-tap scale around the touch
 * point, and dragging moves the image only while it is enlarged. Every change passes through
 * applyMatrix, which recenters the image or pulls its edges back to the view. While zoomed in, the
 * parent is told not to intercept touches.
 */
package com.renmera.photographer.framework.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放的图片：图片先居中适配，双指缩放（1～4 倍），双击在 1 倍和 2 倍之间切换，放大后可拖动
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    /**
     * One matrix shared by all gesture handlers. Each change is posted onto it, so scale and
     * offset build up across gestures until fitCenter resets it.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Reused buffer for reading the matrix entries in getScale.
     */
    private final float[] values = new float[9];
    /**
     * The scale that fits the whole image in the view. Zoom limits are measured from it, from 1x
     * to 4x of this value.
     */
    private float initScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the next scale to between initScale and 4*initScale and posts only the
                // ratio. With initScale 0.5, current 1.8 and factor 1.25, the 2.25 result is
                // capped at 2.0, so the matrix is scaled by 2.0/1.8 around the focus point.
                float target = Math.max(initScale, Math.min(initScale * MAX_SCALE, scale * factor));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above the fit goes back to the fit; at the fit it jumps to twice the
                // fit, centered on the tap.
                float target = getScale() > initScale ? initScale : initScale * DOUBLE_TAP_SCALE;
                float scale = getScale();
                matrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit scale the method returns false and leaves the drag unhandled. The
                // distances are negated because GestureDetector reports the previous position
                // minus the current one, and negating them moves the image with the finger.
                if (getScale() <= initScale) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    private void fitCenter() {
        Drawable d = getDrawable();
        // Skips until the view has a size and the drawable reports a real intrinsic size; a plain
        // ColorDrawable reports -1. onSizeChanged calls this again once a size exists.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // The smaller ratio makes both sides fit. A 2000x1000 image in a 1000x1000 view gives
        // min(0.5, 1) = 0.5, so it is drawn at 1000x500 and shifted down 250 px to be centered.
        initScale = Math.min(getWidth() * 1f / dw, getHeight() * 1f / dh);
        matrix.reset();
        matrix.postScale(initScale, initScale);
        matrix.postTranslate((getWidth() - dw * initScale) / 2, (getHeight() - dh * initScale) / 2);
        setImageMatrix(matrix);
    }

    private float getScale() {
        matrix.getValues(values);
        // Only the X scale is read. Every postScale here scales X and Y equally, so this value
        // stands for both.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片比控件小的方向居中，比控件大的方向不留空白
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through the matrix to find where the image now lies in the
        // view.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // On each axis, an image smaller than the view is centered; a larger one has any gap at an
        // edge closed. A 1200-wide image in a 1000-wide view with its left edge at 50 is shifted
        // by -50.
        if (rect.width() <= getWidth()) {
            dx = getWidth() / 2f - rect.centerX();
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = getHeight() / 2f - rect.centerY();
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so pinch, double-tap and drag are all recognized from
        // the same stream. Returning true keeps the rest of the gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大时不让外层 ViewPager 拦截拖动
        if (getParent() != null) {
            // This is checked on every event, so once the zoom is back at the fit the parent may
            // intercept again.
            getParent().requestDisallowInterceptTouchEvent(getScale() > initScale);
        }
        return true;
    }
}
