/*
 * An ImageView that overlays up to five bitmaps in fixed slots, each with its own position, scale,
 * alpha and anchor code, and outlines the selected slot with a white stroked box. addImage fills
 * the first free slot and selects it, and setChecked selects a slot and reports its state as JSON.
 * The move, seek, scale and alpha methods then edit the parallel per-slot arrays and request a
 * redraw. onDraw paints every occupied slot through a matrix that scales about the slot's pivot
 * and then translates to its position, and then outlines the selected slot. The anchor string "1"
 * to "7", set by moveImage(String, ...), picks the margin offset, the pivot, the sign of seek
 * moves and the outline shift.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterView1 extends ImageView {

    /**
     * A null entry marks a free slot, and every other per-slot array is indexed by the same slot
     * number.
     */
    private Bitmap[] icons = new Bitmap[5];

    /**
     * Number of occupied slots, from 0 to 5.
     */
    private int currentCount = 0;
    /**
     * Selected slot, which drawBg and the methods without an index argument act on.
     */
    private int currentIndex = 0;

    /**
     * Translation in view pixels, applied after scaling.
     */
    private int[][] imgPostion = new int[5][2];
    private int[][] progress = new int[5][2];
    private float[] scales = new float[5];
    private float[] alphs = new float[5];

    /**
     * Anchor code per slot, compared against "1" to "7"; addImage and removeImage reset it to "1".
     */
    private String[] target = new String[5];
    /**
     * Scaling pivot in bitmap pixels; it stays (0,0) until moveImage(String, ...) sets it.
     */
    private int[][] centerPosition = new int[5][2];
    private Paint imgPaint;
    private Paint bgPaint;

    /**
     * Gap between the image and its anchored edge, applied as a signed offset by moveImage.
     */
    private int marginX = 10;
    private int marginY = 10;
    /**
     * Stroke width of the outline, also added to image positions so the outline drawn paintSize
     * outside the image has room.
     */
    private int paintSize = 4;
    /**
     * Records the last kind of edit: 1 scale, 2 alpha, 3 horizontal seek, 4 vertical seek.
     */
    private int type = 0;

    public WaterView1(Context context) {
        super(context);
        init();
    }

    public WaterView1(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WaterView1(Context context, AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        imgPaint = new Paint();
        bgPaint = new Paint();
        bgPaint.setStrokeWidth(paintSize);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
    }

    /**
     * Does nothing when all five slots are full. Otherwise the scan stops at the first null slot,
     * which exists because currentCount is below 5. The new image starts at (14,14) with the
     * default margin and stroke (4 + 10), at scale 1, fully opaque and with anchor "1", and it
     * becomes the selection.
     */
    public void addImage(final Bitmap bitmap) {
        if (currentCount == 5) {
            return;
        }
        int slot = 0;
        while (icons[slot] != null) {
            slot++;
        }
        icons[slot] = bitmap;
        imgPostion[slot] = new int[]{paintSize + marginX, paintSize + marginX};
        scales[slot] = 1f;
        alphs[slot] = 1f;
        target[slot] = "1";
        currentCount += 1;
        currentIndex = slot;
        postInvalidate();
    }


    /**
     * The index must be 0 to 4, and an empty slot is ignored. After removal the selection moves to
     * the highest occupied slot, found by scanning down from 4; the scan ends because currentCount
     * is still above 0. Example: with slots 0 and 3 filled, removing 3 selects 0.
     */
    public void removeImage(int index) {
        if (currentCount == 0 || icons[index] == null) {
            return;
        }
        icons[index] = null;
        imgPostion[index] = null;
        scales[index] = 1f;
        alphs[index] = 1f;
        target[index] = "1";
        currentCount -= 1;
        if (currentCount != 0) {
            currentIndex = icons.length - 1;
            while (icons[currentIndex] == null) {
                currentIndex--;
            }
        }else{
            currentIndex = 0;
        }
        postInvalidate();
    }


    public int getImageCount() {
        return currentCount;
    }


    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Images are painted first so the outline is drawn over them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawImages(canvas);
        drawBg(canvas);
    }

    /**
     * Example: a 100-pixel-wide bitmap at scale 1.5 gives 150 + 2 × 4 = 158.
     */
    public int getCurrentIconWidth() {
        //边框加进去的宽度
        return getRealCurrentIconWidth() + paintSize * 2;
    }

    public int getCurrentIconHeight() {
        //边框加进去的高度
        return getRealCurrentIconHeight() + paintSize * 2;
    }
    /**
     * The selected slot must hold a bitmap; the scaled size is truncated toward zero.
     */
    private int getRealCurrentIconWidth(){
        return (int) (this.icons[currentIndex].getWidth() * scales[currentIndex]);
    }

    private int getRealCurrentIconHeight(){
        return (int) (this.icons[currentIndex].getHeight() * scales[currentIndex]);
    }

    /**
     * Returns null for an empty slot or an index past the last slot. Example result:
     * {'x':14,'y':14,'scale':1.0,'alph':1.0}.
     */
    public JSONObject setChecked(int index) {
        if (index > icons.length - 1 || icons[index] == null) {
            return null;
        }
        this.currentIndex = index;
        postInvalidate();
        // The text uses single quotes, which the org.json tokenizer accepts.
        StringBuffer sb = new StringBuffer();
        sb.append("{")
                .append("'x':").append(imgPostion[currentIndex][0]).append(",")
                .append("'y':").append(imgPostion[currentIndex][1]).append(",")
                .append("'scale':").append(scales[currentIndex]).append(",")
                .append("'alph':").append(alphs[currentIndex])
                .append("}");
        try {
            return new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expected range is 0 to 1; drawImages multiplies by 255 and truncates, so 0.5 becomes alpha
     * 127.
     */
    public void setAlph(float alph) {
        this.type = 2;
        alphs[currentIndex] = alph;
        postInvalidate();
    }

    /**
     * Selects imageIndex and places it at the target plus the stroke width plus a ±margin chosen
     * by its anchor. Anchor "6" and unknown codes add no offset. Example: anchor "1" with targetX
     * 50 gives x = 10 + 4 + 50 = 64.
     */
    public void moveImage(int imageIndex, int targetX, int targetY) {
        this.currentIndex = imageIndex;
        String target = this.target[currentIndex];

        int offsetX = 0;
        int offsetY = 0;
        if (target == "1") {
            offsetX = marginX;
            offsetY = marginY;
        } else if (target == "2") {
            offsetX = -marginX;
            offsetY = marginY;
        } else if (target == "3") {
            offsetX = marginX;
            offsetY = -marginY;
        } else if (target == "4") {
            offsetX = -marginX;
            offsetY = -marginY;
        } else if (target == "5") {
            offsetX = -marginX;
            offsetY = marginY;
        } else if (target == "6") {

        } else if (target == "7") {
            offsetX = -marginX;
            offsetY = -marginY;
        }
        // A negative target matches neither branch and keeps the previous coordinate.
        if (targetX == 0) {
            imgPostion[currentIndex][0] = offsetX + paintSize;
        } else if (targetX > 0) {
            imgPostion[currentIndex][0] = offsetX + paintSize + targetX;
        }
        if (targetY == 0) {
            imgPostion[currentIndex][1] = offsetY + paintSize;
        } else if (targetY > 0) {
            imgPostion[currentIndex][1] = offsetY + paintSize + targetY;
        }
        postInvalidate();
    }

    public void moveImage(int targetX, int targetY) {
        moveImage(currentIndex, targetX, targetY);
    }

    /**
     * The anchor is stored before moving so the margin offset uses it. The pivot is then taken
     * in bitmap coordinates, so it holds at any scale. Example: 200x100 with anchor "4" gives
     * pivot (200, 100).
     */
    public void moveImage(String target, int targetX, int targetY) {

        this.target[currentIndex] = target;
        moveImage(currentIndex, targetX, targetY);
        // Pivots: "1" top-left, "2" top-right, "3" bottom-left, "4" bottom-right, "5" top-centre,
        // "6" centre, "7" bottom-centre; any other code keeps the old pivot.
        if (target == "1") {
            centerPosition[currentIndex][0] = 0;
            centerPosition[currentIndex][1] = 0;
        } else if (target == "2") {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth();
            centerPosition[currentIndex][1] = 0;
        } else if (target == "3") {
            centerPosition[currentIndex][0] = 0;
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight();
        } else if (target == "4") {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth();
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight();
        } else if (target == "5") {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth()/2;
            centerPosition[currentIndex][1] = 0;
        } else if (target == "6") {
            centerPosition[currentIndex][0] = 0 + icons[currentIndex].getWidth()/2;
            centerPosition[currentIndex][1] = 0 + icons[currentIndex].getHeight() / 2;
        } else if (target == "7") {
            centerPosition[currentIndex][0] = 0 + icons[currentIndex].getWidth()/2;
            centerPosition[currentIndex][1] = 0 + icons[currentIndex].getHeight();
        }
    }

    /**
     * The selection is not changed, and the image grows or shrinks about its pivot.
     */
    public void scaleImage(int imageIndex, float scale) {
        this.type = 1;
        scales[imageIndex] = scale;
        postInvalidate();
    }

    /**
     * Negates the step for bottom anchors "3", "4" and "7" so a positive value moves the image
     * away from its anchored edge. It ignores the step for "6" and for unknown codes. Example:
     * anchor "3" with offsetY 5 lowers y by 5.
     */
    public void seekMoveY(int offsetY) {
        this.type = 4;
        String target = this.target[currentIndex];
        if (target == "1" || target == "2") {
        } else if (target == "3") {
            offsetY = -offsetY;
        } else if (target == "4") {
            offsetY = -offsetY;
        } else if (target == "5") {
        } else if (target == "6") {
            offsetY = 0;
        } else if (target == "7") {
            offsetY = -offsetY;
        } else {
            offsetY = 0;
        }
        imgPostion[currentIndex][1] = imgPostion[currentIndex][1] + offsetY;
        postInvalidate();
    }

    /**
     * Negates the step for anchors "2", "4", "5" and "7", and ignores it for "6" and for unknown
     * codes. Example: anchor "2" with offsetX 5 lowers x by 5.
     */
    public void seekMoveX(int offsetX) {
        this.type = 3;
        String target = this.target[currentIndex];
        if (target == "1") {
        } else if (target == "2") {
            offsetX = -offsetX;
        } else if (target == "3") {
        } else if (target == "4") {
            offsetX = -offsetX;
        } else if (target == "5") {
            offsetX = -offsetX;
        } else if (target == "6") {
            offsetX = 0;
        } else if (target == "7") {
            offsetX = -offsetX;
        } else {
            offsetX = 0;
        }
        imgPostion[currentIndex][0] = imgPostion[currentIndex][0] + offsetX;
        postInvalidate();
    }

    public void scaleImage(float scale) {
        scaleImage(currentIndex, scale);
    }


    /**
     * index counts slots so the parallel arrays line up with the bitmap being drawn.
     */
    private void drawImages(Canvas canvas) {
        int index = 0;
        for (Bitmap icon : icons) {
            if (icon != null) {
                // Converts 0–1 alpha to Paint's 0–255 range, so 1f gives 255.
                imgPaint.setAlpha((int) ((alphs[index]) * 255));
                Matrix matrix = new Matrix();
                matrix.reset();
                Log.e("centerPosition","x:"+centerPosition[index][0]+",y:"+centerPosition[index][1]);
                // Scaling about the pivot keeps that bitmap point fixed, so after the translate it
                // lands at position + pivot at any scale. Example: a 200x100 bitmap with pivot
                // (200,100) at scale 0.5 spans (100,50) to (200,100) before translating.
                matrix.postScale(scales[index], scales[index], centerPosition[index][0], centerPosition[index][1]);
                matrix.postTranslate(imgPostion[index][0], imgPostion[index][1]);
                canvas.drawBitmap(icons[index], matrix, imgPaint);
            }
            index += 1;
        }
    }

    private void drawBg(Canvas canvas) {
        // After every image is removed currentIndex is 0 and slot 0 is empty, so nothing is drawn.
        if (icons[currentIndex] == null) {
            return;
        }
        int x = imgPostion[currentIndex][0];
        int y = imgPostion[currentIndex][1];
        String target = this.target[currentIndex];
        // The box starts from the scaled size measured from the position, widened by paintSize on
        // each side, as if scaling grew from the top-left corner.
        float startX = (float) (x - paintSize);
        float EndX = icons[currentIndex].getWidth() * scales[currentIndex] + x + paintSize;
        float startY = (float) (y - paintSize);
        float EndY = icons[currentIndex].getHeight() * scales[currentIndex] + y + paintSize;
        // When scaled, shift the box by the change about the pivot. Example: width 100,
        // scale 1.5, anchor "2" moves both x edges by 100 × (1 − 1.5) = −50.
        if (scales[currentIndex] != 1) {
            if (target == "1") {
            } else if (target == "2") {
                startX = startX + icons[currentIndex].getWidth() * (1 - scales[currentIndex]);
                EndX = EndX + icons[currentIndex].getWidth() * (1 - scales[currentIndex]);
            } else if (target == "3") {
                startY = startY + icons[currentIndex].getHeight() * (1 - scales[currentIndex]);
                EndY = EndY + icons[currentIndex].getHeight() * (1 - scales[currentIndex]);
            } else if (target == "4") {
                startX = startX + icons[currentIndex].getWidth() * (1 - scales[currentIndex]);
                EndX = EndX + icons[currentIndex].getWidth() * (1 - scales[currentIndex]);
                startY = startY + icons[currentIndex].getHeight() * (1 - scales[currentIndex]);
                EndY = EndY + icons[currentIndex].getHeight() * (1 - scales[currentIndex]);
            } else if (target == "5") {
                startX = startX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
                EndX = EndX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
            } else if (target == "6") {
                startX = startX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
                EndX = EndX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
                startY = startY + (icons[currentIndex].getHeight()/2) * (1 - scales[currentIndex]);
                EndY = EndY + (icons[currentIndex].getHeight()/2) * (1 - scales[currentIndex]);
            } else if (target == "7") {
                startX = startX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
                EndX = EndX + (icons[currentIndex].getWidth()/2) * (1 - scales[currentIndex]);
                startY = startY + (icons[currentIndex].getHeight()) * (1 - scales[currentIndex]);
                EndY = EndY + (icons[currentIndex].getHeight()) * (1 - scales[currentIndex]);
            }
        }
        canvas.drawRect(startX, startY, EndX, EndY, bgPaint);
    }

}
