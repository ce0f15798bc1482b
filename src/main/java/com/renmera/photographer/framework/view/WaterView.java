/*
 * Displays up to five logo bitmaps as watermarks over the ImageView's picture, lets the caller
 * select, anchor, move, scale and fade each one, and exports their layout as JSON. Each logo
 * occupies one slot across a set of parallel arrays indexed 0 to 4; the first currentCount slots
 * are filled and currentIndex marks the selected one. A saved layout is restored in two steps:
 * loadData copies anchor, offsets, alpha and size into the slots, then one updateImage call per
 * logo attaches its bitmap and computes its position, filling slots in order. Seek handlers move
 * logos by deltas, onDraw paints the logos with the selected one on top and outlines it, and
 * getDiscreption converts offsets back to a 1920-pixel-wide coordinate space.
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

import com.renmera.photographer.model.order.detail.LogoBean;
import com.renmera.photographer.utils.FileUtils;

import java.util.List;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterView extends ImageView {

    /**
     * Bitmap per slot; slots 0 to currentCount-1 are filled and removeImage keeps them packed at
     * the front, so a null here marks a free slot.
     */
    private Bitmap icons[] = {null, null, null, null, null};//LOGO管理数组

    /**
     * Number of filled slots, from 0 to 5; addImage and updateImage both write into slot
     * currentCount and then increment it, so slots fill in order.
     */
    private int currentCount = 0;

    /**
     * Selected slot: the target of the seek, alpha and single-argument move and scale calls, drawn
     * last by drawImages and outlined by drawBg.
     */
    private int currentIndex = 0;

    /**
     * Translation applied after scaling, in view pixels; every setter adds paintSize so the logo
     * clears the border stroke.
     */
    private int[][] imgPostion = {new int[2], new int[2], new int[2], new int[2], new int[2]};//图片的坐标

    private Paint imgPaint;

    private Paint bgPaint;

    private String files[] = {null, null, null, null, null};//缓存图片文件

    /**
     * Offset of each logo from its anchored edge in view pixels. The seek handlers add negated
     * deltas for right or bottom anchors, so the value can go negative; getDiscreption exports its
     * absolute value.
     */
    private int[][] progress = {new int[2], new int[2], new int[2], new int[2], new int[2]};//实际显示的的坐标

    /**
     * Logo scale relative to its bitmap, without the view factor from getBili, which drawImages
     * and drawBg multiply in.
     */
    private float[] scales = {0, 0, 0, 0, 0};//图片缩放

    private float[] alphs = {0, 0, 0, 0, 0};//图片透明度

    /**
     * Anchor tag "1" to "7"; from the formulas in updateImage: 1 top-left, 2 top-right, 3
     * bottom-left, 4 bottom-right, 5 top centre, 6 centre, 7 bottom centre.
     */
    private String[] target = {null, null, null, null, null};//图片位置

    /**
     * Scale pivot in bitmap pixels, placed at the bitmap's anchored corner or edge midpoint so
     * that scaling keeps that point where it is.
     */
    private int[][] centerPosition = {new int[2], new int[2], new int[2], new int[2], new int[2]};//中心点

    /**
     * Server id per slot; -1 means none, which addImage(Bitmap, String) writes and removeImage
     * restores.
     */
    private long[] ids = {-1, -1, -1, -1, -1};//返回logo的id

    /**
     * Logo width and height as loaded by loadData; updateImage divides the width by the bitmap
     * width to get the scale.
     */
    private int[][] width = {new int[2], new int[2], new int[2], new int[2], new int[2]};//本地logo文件选中编辑的尺寸

    private int paintSize = 4;//边框

    /**
     * The scale seek value follows seek = scale*100 - 10, so scale 1.0 is 90; the alpha seek value
     * is alpha*100.
     */
    private int[][] progresses = {new int[4], new int[4], new int[4], new int[4], new int[4]};//图片进度值，0：缩放，1:透明，2：X轴移动，3：Y轴移动

    private String orderId;//当前订单ID

    private int marginX = 0, marginY = 0;//logo初始位置的偏移距离

    /**
     * Must be set through setMaxDpWidth before loadData, getMoveDpWithPro or getProgressWidhDp,
     * which multiply or divide by it.
     */
    private float maxDpWidth;//进度值100对应的移动距离
    public static final int maxImageSize = 1920;
    public static final int maxSeekSize = 1125;
    public static final int maxImageHeight = 1270;
    /**
     * View width divided by 1920, computed lazily by getBili; it maps logo sizes from the
     * 1920-wide space onto the view.
     */
    public float bili;

    private int type = 0;//设置类型，0：无，1:缩放，2：透明，3:x轴移动，4:y轴移动
    private int bgStartX = 0, bgStartY = 0,
            bgEndX = 0, bgEndY = 0;//背景边框
    /**
     * One permit, held by addImage and updateImage around the check and increment of currentCount
     * so two adds cannot claim the same slot.
     */
    private Semaphore semaphore = new Semaphore(1);

    public float getBili() {
        // Cached the first time the view has a nonzero width; e.g. 1080 px wide gives 0.5625.
        // While the width is 0 the result stays 0 and is recomputed on the next call; once set, it
        // is not refreshed if the view is resized.
        if (bili == 0) {
            bili = getWidth() / 1920f;
        }
        return bili;
    }

    public WaterView(Context context) {
        super(context);
        init();
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setMaxDpWidth(float width) {
        maxDpWidth = width;
    }

    public void setOrderId(String orderid) {
        orderId = orderid;
    }

    public void clearBg() {
        // Hides the selection border by making its paint fully transparent; resetBg makes it fully
        // opaque, brighter than the half alpha (125) set in init. postInvalidate lets both be
        // called off the UI thread.
        bgPaint.setAlpha(0);
        postInvalidate();
    }

    public void resetBg() {
        bgPaint.setAlpha(255);
        postInvalidate();
    }

    public String getCurrentTag() {
        // Returns null when the selected slot is empty, for example before any logo is added.
        return target[currentIndex];
    }

    public String getCurrentTag(int index) {
        return target[index];
    }

    private void init() {
        imgPaint = new Paint();
        bgPaint = new Paint();
        // The stroke is paintSize wide, which is why drawBg grows its rectangle by paintSize on
        // each side.
        bgPaint.setStrokeWidth(paintSize);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
        bgPaint.setAlpha(125);
    }

    /**
     * 添加logo
     */
    public void addImage(long id, Bitmap icon, String file) {
        // Counts are compared to tell whether a slot was added; when all five are full the inner
        // call returns without adding and the id is dropped.
        int countBefore = currentCount;
        addImage(icon, file);
        if (currentCount > countBefore) {
            // currentIndex now points at the new slot, because the inner call sets it to
            // currentCount-1.
            ids[currentIndex] = id;
        }
    }

    /**
     * 添加logo
     */
    public void addImage(Bitmap icon, String file) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Five slots is the limit; the permit is released on this early return so later adds do
        // not block.
        if (currentCount == 5) {
            semaphore.release();
            return;
        }
        icons[currentCount] = icon;
        // New logos start at the top-left anchor "1" with zero offsets, so both coordinates are
        // paintSize plus the margin.
        imgPostion[currentCount] = new int[]{paintSize + marginX, paintSize + marginX};
        alphs[currentCount] = 1.0f;
        target[currentCount] = "1";
        // removeImage leaves progress null in the freed slot, so these new arrays are needed
        // before anything writes to the slot.
        progresses[currentCount] = new int[4];
        // 90 is the scale seek for scale 1.0 under seek = scale*100 - 10, and 100 is the alpha
        // seek for alpha 1.0.
        progresses[currentCount][0] = 90;
        progresses[currentCount][2] = 0;
        progresses[currentCount][3] = 0;
        scales[currentCount] = 1.0f;
        progresses[currentCount][1] = 100;
        progress[currentCount] = new int[2];
        centerPosition[currentCount] = new int[2];
        ids[currentCount] = -1;
        width[currentCount] = new int[2];
        currentCount++;
        currentIndex = currentCount - 1;
        files[currentIndex] = file;
        postInvalidate();
        semaphore.release();
    }

    /**
     * 加载logo列表
     */
    public void loadData(List<LogoBean> logoBeans) {
        // Copies saved metadata into slots 0 to n-1 without touching currentCount or bitmaps;
        // updateImage must then be called once per logo in the same order. The list may hold at
        // most five entries, the view must already have a width, and setMaxDpWidth must come
        // first, because offsets pass through getDpWithPx and getProgressWidhDp. Non-numeric
        // fields throw NumberFormatException.
        for (int i = 0; i < logoBeans.size(); i++) {
            LogoBean bean = logoBeans.get(i);
            ids[i] = Long.parseLong(bean.getId());
            target[i] = bean.getPosition();
            // Saved offsets are in the 1920-wide space; e.g. positionX 960 on a 1080-wide view
            // becomes 960*1080/1920 = 540 view pixels.
            progress[i][0] = getDpWithPx(Integer.parseInt(bean.getPositionX()));
            progress[i][1] = getDpWithPx(Integer.parseInt(bean.getPositionY()));
            // Transparency is stored on a 0 to 10 scale: 7 becomes alpha 0.7 and alpha seek 70.
            alphs[i] = Integer.parseInt(bean.getTransparency()) / 10f;
            width[i][0] = Integer.parseInt(bean.getLogoWidth());
            width[i][1] = Integer.parseInt(bean.getLogoHeight());
            progresses[i][1] = (int) (alphs[i] * 100);
            progresses[i][2] = getProgressWidhDp(progress[i][0]);
            progresses[i][3] = getProgressWidhDp(progress[i][1]);
        }

    }

    public int getSeekValue(int index, int type) {
        return progresses[index][type];
    }

    /**
     * Attaches a bitmap to the next unfilled slot, whose metadata loadData must already have set,
     * and turns the loaded anchor and offsets into a draw position.
     */
    public synchronized void updateImage(Bitmap icon, String file, int seek) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (currentCount == 5) {
            semaphore.release();
            return;
        }
        icons[currentCount] = icon;
        files[currentCount] = file;
        // A null tag, meaning loadData did not fill this slot, throws at tag.equals below.
        String tag = target[currentCount];
        int x = 0, y = 0;
        // Loaded width over bitmap width gives the scale; e.g. 150 over 300 is 0.5, and the scale
        // seek becomes 0.5*100 - 10 = 40.
        float bili = (float) width[currentCount][0] / (float) icon.getWidth();
        progresses[currentCount][0] = (int) (bili * 100 - 10);

        // Positions use the unscaled bitmap size, which works because drawImages scales around the
        // anchored pivot: for tag "2" on a 1080-wide view with a 200-wide bitmap and offset 30, x
        // is -30 + 1080 - 200 = 850, and the bitmap's right edge stays at x + 200 whatever the
        // scale.
        if (tag.equals("1")) {
            x = progress[currentCount][0] + marginX;
            y = progress[currentCount][1] + marginX;
            centerPosition[currentCount][0] = 0;
            centerPosition[currentCount][1] = 0;
        } else if (tag.equals("2")) {
            x = -progress[currentCount][0] + getWidth() - icons[currentCount].getWidth() - marginX;
            y = progress[currentCount][1] + marginX;
            centerPosition[currentCount][0] = icons[currentCount].getWidth();
            centerPosition[currentCount][1] = 0;
        } else if (tag.equals("3")) {
            x = progress[currentCount][0] + marginX;
            y = -progress[currentCount][1] + getHeight() - icons[currentCount].getHeight() - marginX;
            centerPosition[currentCount][0] = 0;
            centerPosition[currentCount][1] = icons[currentCount].getHeight();
        } else if (tag.equals("4")) {
            x = -progress[currentCount][0] + getWidth() - icons[currentCount].getWidth() - marginX;
            y = -progress[currentCount][1] + getHeight() - icons[currentCount].getHeight() - marginX;
            centerPosition[currentCount][0] = icons[currentCount].getWidth();
            centerPosition[currentCount][1] = icons[currentCount].getHeight();
        } else if (tag.equals("5")) {
            x = -progress[currentCount][0] + getWidth() / 2 - icons[currentCount].getWidth() / 2 - marginX;
            y = progress[currentCount][1] + marginX;
            centerPosition[currentCount][0] = icons[currentCount].getWidth() / 2;
            centerPosition[currentCount][1] = 0;
        } else if (tag.equals("6")) {
            // Centred logos ignore the loaded offsets.
            x = getWidth() / 2 - icons[currentCount].getWidth() / 2;
            y = getHeight() / 2 - icons[currentCount].getHeight() / 2;
            centerPosition[currentCount][0] = icons[currentCount].getWidth() / 2;
            centerPosition[currentCount][1] = icons[currentCount].getHeight() / 2;

        } else if (tag.equals("7")) {
            x = -progress[currentCount][0] + getWidth() / 2 - icons[currentCount].getWidth() / 2 - marginX;
            y = -progress[currentCount][1] + getHeight() - icons[currentCount].getHeight() - marginX;
            centerPosition[currentCount][0] = icons[currentCount].getWidth() / 2;
            centerPosition[currentCount][1] = icons[currentCount].getHeight();
        }
        scales[currentCount] = ((float) width[currentCount][0]) / (float) icons[currentCount].getWidth();
        // paintSize is added so the logo clears the border stroke, as in addImage.
        imgPostion[currentCount] = new int[]{paintSize + x, paintSize + y};
        currentCount++;
        currentIndex = currentCount - 1;
        postInvalidate();
        semaphore.release();
    }

    /**
     * 删除相应位置的LOGO
     */
    public void removeImage(int index) {
        // Nothing happens when empty; otherwise the count is decremented whatever index is, so
        // callers pass an index below getImageCount. The loop shifts every later slot down by one
        // across all parallel arrays to keep filled slots packed.
        if (currentCount == 0) return;
        for (int i = index; i < this.icons.length - 1; i++) {
            this.icons[i] = this.icons[i + 1];
            imgPostion[i] = imgPostion[i + 1];
            scales[i] = scales[i + 1];
            alphs[i] = alphs[i + 1];
            target[i] = target[i + 1];
            progresses[i] = progresses[i + 1];
            files[i] = files[i + 1];
            progress[i] = progress[i + 1];
            centerPosition[i] = centerPosition[i + 1];
            ids[i] = ids[i + 1];
            width[i] = width[i + 1];
            // Cache files are renamed to follow their new 1-based slot by replacing the last five
            // characters, a one-digit number plus ".png"; e.g. a name ending in 3.png moved to
            // slot index 1 ends in 2.png.
            if (files[i] != null) {
                String newName = files[i].substring(0, files[i].length() - 5) + (i + 1) + ".png";
                FileUtils.renameFile(files[i], newName);
                files[i] = newName;
            }
        }
        // After the shift the last slot is cleared; progress is set to null here, which is why
        // addImage and later writers need a fresh array.
        this.icons[this.icons.length - 1] = null;
        imgPostion[this.icons.length - 1] = new int[]{0, 0};
        scales[this.icons.length - 1] = 0;
        alphs[this.icons.length - 1] = 0;
        target[this.icons.length - 1] = null;
        progresses[this.icons.length - 1] = new int[4];
        files[this.icons.length - 1] = null;
        progress[this.icons.length - 1] = null;
        centerPosition[this.icons.length - 1] = new int[2];
        ids[this.icons.length - 1] = -1;
        width[this.icons.length - 1] = new int[2];

        // Selection moves to the last remaining logo, or 0 when none remain.
        currentCount--;
        if (currentCount == 0) {
            currentIndex = 0;
        } else {
            currentIndex = currentCount - 1;
        }
        postInvalidate();
    }

    public int getImageCount() {
        return currentCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ImageView draws the photo first, then the logos, and the border last so it stays visible
        // above them.
        super.onDraw(canvas);
        drawImages(canvas);
        drawBg(canvas);
    }

    /**
     * 获取当前图片的宽度
     */
    public int getCurrentIconWidth() {
        // Scaled width of the selected logo plus the border stroke on both sides, without getBili;
        // e.g. a 200-wide bitmap at scale 0.5 gives 100 + 8 = 108.
        return getRealCurrentIconWidth() + paintSize * 2;
    }

    /**
     * 获取当前图片的高度
     */
    public int getCurrentIconHeight() {
        return getRealCurrentIconHeight() + paintSize * 2;
    }

    public int getIconWidth() {
        // Unscaled bitmap width of the selected logo, or 0 when none are loaded.
        if (currentCount == 0) return 0;
        return icons[currentIndex].getWidth();
    }

    public int getIconHeight() {
        if (currentCount == 0) return 0;
        return icons[currentIndex].getHeight();
    }

    private int getRealCurrentIconWidth() {
        if (currentCount == 0) return 0;
        return (int) (icons[currentIndex].getWidth() * scales[currentIndex]);
    }

    private int getRealCurrentIconHeight() {
        if (currentCount == 0) return 0;
        return (int) (icons[currentIndex].getHeight() * scales[currentIndex]);
    }

    /**
     * 设置这个图片当前是活动状态
     */
    public JSONObject setChecked(int index) {
        // Indices past the last filled slot return null and leave the selection unchanged.
        if (index > currentCount - 1) return null;
        currentIndex = index;
        postInvalidate();
        StringBuffer buffer = new StringBuffer();
        // Keys use single quotes, which the org.json parser accepts; the object holds the selected
        // logo's draw position in view pixels, its scale and its alpha from 0 to 1.
        buffer.append("{")
                .append("'x':").append(imgPostion[currentIndex][0]).append(",")
                .append("'y':").append(imgPostion[currentIndex][1]).append(",")
                .append("'scale':").append(scales[currentIndex]).append(",")
                .append("'alph':").append(alphs[currentIndex])
                .append("}");
        try {
            return new JSONObject(buffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置透明值
     *
     * @param alph
     */
    public void setAlph(float alph, int progress) {
        // type records the last kind of adjustment, 2 for alpha; alph is applied at draw time as
        // alph*255.
        type = 2;
        progresses[currentIndex][1] = progress;
        alphs[currentIndex] = alph;
        postInvalidate();
    }

    /**
     * 移动图片
     *
     * @param x 移动的偏移距离
     * @param y
     */
    public void moveImage(int index, int x, int y) {
        // Also makes index the selected slot. The base for each axis is paintSize plus the
        // anchor's margin offset; an unknown tag gives zero offsets and a null tag throws.
        currentIndex = index;
        String tag = target[currentIndex];
        int xoffset = 0;
        int yoffset = 0;
        if (tag.equals("1")) {
            xoffset = marginX;
            yoffset = marginY;
        } else if (tag.equals("2")) {
            xoffset = -marginX;
            yoffset = marginY;
        } else if (tag.equals("3")) {
            xoffset = marginX;
            yoffset = -marginY;
        } else if (tag.equals("4")) {
            xoffset = -marginX;
            yoffset = -marginY;
        } else if (tag.equals("5")) {
            xoffset = 0;
            yoffset = marginY;
        } else if (tag.equals("6")) {
            xoffset = 0;
            yoffset = 0;
        } else if (tag.equals("7")) {
            xoffset = 0;
            yoffset = -marginY;
        }
        // Absolute, not relative: 0 resets the axis to the base, a positive value adds to it, and
        // a negative value leaves the axis unchanged; e.g. tag "1", zero margin, x 50 gives 4 + 0
        // + 50 = 54.
        if (x == 0) {
            imgPostion[currentIndex][0] = xoffset + paintSize;
        } else {
            if (x > 0) {
                imgPostion[currentIndex][0] = xoffset + paintSize + x;
            }
        }
        if (y == 0) {
            imgPostion[currentIndex][1] = yoffset + paintSize;
        } else {
            if (y > 0) {
                imgPostion[currentIndex][1] = yoffset + paintSize + y;
            }
        }
        postInvalidate();
    }

    public void moveImage(int x, int y) {
        moveImage(currentIndex, x, y);
    }

    public void moveImage(String tag, int x, int y) {
        // Re-anchors the selected logo to tag: the pivot moves to the matching corner or edge
        // midpoint, edge offsets restart at 0, and moveImage sets the position; does nothing when
        // no logo is loaded.
        if (currentCount == 0) return;
        target[currentIndex] = tag;
        if (tag.equals("1")) {
            centerPosition[currentIndex][0] = 0;
            centerPosition[currentIndex][1] = 0;
        } else if (tag.equals("2")) {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth();
            centerPosition[currentIndex][1] = 0;
        } else if (tag.equals("3")) {
            centerPosition[currentIndex][0] = 0;
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight();
        } else if (tag.equals("4")) {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth();
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight();
        } else if (tag.equals("5")) {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth() / 2;
            centerPosition[currentIndex][1] = 0;
        } else if (tag.equals("6")) {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth() / 2;
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight() / 2;
        } else if (tag.equals("7")) {
            centerPosition[currentIndex][0] = icons[currentIndex].getWidth() / 2;
            centerPosition[currentIndex][1] = icons[currentIndex].getHeight();
        }
        // Offsets restart from the new edge, so later seek deltas and the exported position are
        // measured from it.
        progress[currentIndex][0] = 0;
        progress[currentIndex][1] = 0;
        moveImage(currentIndex, x, y);
        Log.e("move_bottom", "move_bottom");
    }

    /**
     * 缩放图片
     *
     * @param scale
     */
    public void scaleImage(int index, float scale) {
        // type 1 marks a scale change; the scale is relative to the bitmap, and getBili is applied
        // at draw time.
        type = 1;
        scales[index] = scale;
        postInvalidate();
    }

    /**
     * 滑动控制
     *
     * @param position
     */
    public void seekMoveY(int position, int progress) {
        // position is a delta in view pixels, added to both the draw position and the edge offset,
        // while progress is the seek value saved for getSeekValue; it is stored even when the tag
        // check below returns early.
        type = 4;
        progresses[currentIndex][3] = progress;
        String tag = target[currentIndex];
        if (tag == null) return;
        // 底部对齐时方向取反，居中或未知位置不移动
        if (tag.equals("3") || tag.equals("4") || tag.equals("7")) {
            position = -position;
        } else if (!tag.equals("1") && !tag.equals("2") && !tag.equals("5")) {
            position = 0;
        }

        imgPostion[currentIndex][1] += position;
        this.progress[currentIndex][1] += position;

        postInvalidate();
    }

    public void seekMoveX(int position, int progress) {
        // Same scheme as seekMoveY for the X axis: the seek value is saved first, then the delta
        // is added to the draw position and the edge offset.
        progresses[currentIndex][2] = progress;
        type = 3;
        String tag = target[currentIndex];
        if (tag == null) return;
        // 右侧或水平居中对齐时方向取反，居中或未知位置不移动
        if (tag.equals("2") || tag.equals("4") || tag.equals("5") || tag.equals("7")) {
            position = -position;
        } else if (!tag.equals("1") && !tag.equals("3")) {
            position = 0;
        }

        imgPostion[currentIndex][0] += position;
        this.progress[currentIndex][0] += position;

        postInvalidate();
    }

    /**
     * 获取移动的距离
     */
    public int getMoveDpWithPro(int progress) {
        // Maps a 0 to 100 seek value to pixels: 50 with maxDpWidth 300 gives 150;
        // getProgressWidhDp is the inverse.
        return (int) (progress / 100f * maxDpWidth);
    }

    /**
     * 将视图坐标换算为1920宽度下的坐标
     */
    public int getPxWithDp(int dp) {
        // Integer arithmetic truncates; e.g. 540 on a 1080-wide view gives 960. While the width is
        // 0 this throws ArithmeticException.
        return dp * 1920 / getWidth();
    }

    public int getDpWithPx(int px) {
        // Inverse of getPxWithDp: 960 on a 1080-wide view gives 960*1080/1920 = 540; multiplying
        // first keeps integer precision.
        return px * getWidth() / 1920;
    }

    public int getProgressWidhDp(int dp) {
        // 150 with maxDpWidth 300 gives 50.
        return (int) ((float) dp / maxDpWidth * 100);
    }

    public Bitmap getBitmap(int index) {
        return icons[index];
    }

    public JSONObject getDiscreption() {
        // Builds the upload payload: orderId, logoFile listing each non-null cache file across all
        // five slots, and webParams with one entry per filled slot. Sizes are bitmap size times
        // scale without getBili, offsets go to the 1920-wide space with sign dropped, and
        // transparency is alpha*10, the inverse of loadData. Any exception, such as
        // NumberFormatException from a non-numeric tag, is caught and the partly filled object is
        // returned.
        JSONObject json = new JSONObject();
        JSONArray jArray = new JSONArray();
        try {
            for (int i = 0; i < currentCount; i++) {
                JSONObject object = new JSONObject();
                object.put("id", ids[i]);
                object.put("position", Integer.valueOf(target[i]));
                object.put("index", i + 1);
                object.put("logoHeight", icons[i].getHeight() * scales[i]);
                object.put("logoWidth", icons[i].getWidth() * scales[i]);
                object.put("positionX", Math.abs(getPxWithDp(progress[i][0])));
                object.put("positionY", Math.abs(getPxWithDp(progress[i][1])));
                object.put("transparency", alphs[i] * 10f);
                jArray.put(object);
            }
            JSONArray fileArray = new JSONArray();
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    JSONObject object = new JSONObject();
                    object.put("file", files[i]);
                    fileArray.put(object);
                }
            }
            json.put("orderId", orderId);
            json.put("logoFile", fileArray);
            json.put("webParams", jArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public void scaleImage(float scale, int progress) {
        // Saves the scale seek value for the selected slot, then applies the scale to it.
        progresses[currentIndex][0] = progress;
        scaleImage(currentIndex, scale);
    }

    private void drawImages(Canvas canvas) {
        // Draws each filled logo once and the selected one last so it is on top: loop positions
        // before currentIndex draw their own slot, later positions draw the next slot, and the
        // final position draws currentIndex. E.g. with four logos and currentIndex 1 the order is
        // 0, 2, 3, 1.
        for (int i = 0; i < currentCount; i++) {
            if (i < currentIndex) {
                if (icons[i] != null) {
                    // Alpha from 0 to 1 becomes a paint alpha from 0 to 255.
                    imgPaint.setAlpha((int) (alphs[i] * 255));
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    Log.e("centerPosition", "x:" + centerPosition[i][0] + ",y:" + centerPosition[i][1]);
                    Log.e("imgPosition", "x:" + imgPostion[i][0] + ",y:" + imgPostion[i][1]);
                    Log.e("imgBitmapSize", "bitmap:" + icons[i].getWidth() + ",all:" + getRealCurrentIconWidth());
                    // Scaling by scale*bili around the pivot keeps the pivot point fixed, and the
                    // translation then puts it at imgPostion plus pivot.
                    matrix.postScale(scales[i] * getBili(), scales[i] * getBili(), centerPosition[i][0], centerPosition[i][1]);
                    matrix.postTranslate(imgPostion[i][0], imgPostion[i][1]);
                    canvas.drawBitmap(icons[i], matrix, imgPaint);
                }
            } else if (i >= currentIndex && i < currentCount - 1) {
                if (icons[i + 1] != null) {
                    int index = i + 1;
                    imgPaint.setAlpha((int) (alphs[index] * 255));
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    Log.e("centerPosition", "x:" + centerPosition[index][0] + ",y:" + centerPosition[index][1]);
                    Log.e("imgPosition", "x:" + imgPostion[index][0] + ",y:" + imgPostion[index][1]);
                    Log.e("imgBitmapSize", "bitmap:" + icons[index].getWidth() + ",all:" + getRealCurrentIconWidth());
                    matrix.postScale(scales[index] * getBili(), scales[index] * getBili(), centerPosition[index][0], centerPosition[index][1]);
                    matrix.postTranslate(imgPostion[index][0], imgPostion[index][1]);
                    canvas.drawBitmap(icons[index], matrix, imgPaint);
                }
            } else if (i == currentCount - 1) {
                if (icons[currentIndex] != null) {
                    imgPaint.setAlpha((int) (alphs[currentIndex] * 255));
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    Log.e("centerPosition", "x:" + centerPosition[currentIndex][0] + ",y:" + centerPosition[currentIndex][1]);
                    Log.e("imgPosition", "x:" + imgPostion[currentIndex][0] + ",y:" + imgPostion[currentIndex][1]);
                    Log.e("imgBitmapSize", "bitmap:" + icons[currentIndex].getWidth() + ",all:" + getRealCurrentIconWidth());
                    matrix.postScale(scales[currentIndex] * getBili(), scales[currentIndex] * getBili(), centerPosition[currentIndex][0], centerPosition[currentIndex][1]);
                    matrix.postTranslate(imgPostion[currentIndex][0], imgPostion[currentIndex][1]);
                    canvas.drawBitmap(icons[currentIndex], matrix, imgPaint);
                }
            }
        }
    }

    private void drawBg(Canvas canvas) {
        // Outlines the selected logo, or returns when its slot is empty. The box first spans
        // startX to startX + w*scale*bili, then two shifts line it up with where drawImages puts
        // the bitmap after scaling around its pivot.
        if (icons[currentIndex] == null) return;
        int startX = imgPostion[currentIndex][0], startY = imgPostion[currentIndex][1];
        String tag = target[currentIndex];
        float left = startX - paintSize;
        float right = icons[currentIndex].getWidth() * (scales[currentIndex]) * getBili() + startX + paintSize;
        float top = startY - paintSize;
        float bottom = icons[currentIndex].getHeight() * (scales[currentIndex]) * getBili() + startY + paintSize;
        // Skipped at scale 1, where xm, ym, xBottom and yBottom are all 0; xBottom and yBottom
        // halve the bitmap size with integer division.
        if (scales[currentIndex] != 1) {
            float xm = (icons[currentIndex].getWidth() * (1 - scales[currentIndex]));
            float ym = (icons[currentIndex].getHeight() * (1 - scales[currentIndex]));
            float xBottom = (icons[currentIndex].getWidth() / 2 * (1 - scales[currentIndex]));
            float yBottom = (icons[currentIndex].getHeight() / 2 * (1 - scales[currentIndex]));
            if (tag.equals("2")) {
                // For anchors at the right edge, the pivot is the bitmap's right side, so the
                // drawn left edge sits at startX + w·(1 − scale·bili). This step and the one
                // below together add exactly that. Example: w 200, scale 0.5, bili 0.5: this adds
                // 100 − 50 = 50, the next adds 100, total 150 = 200·(1 − 0.25).
                left = left + xm - (1 - getBili()) * xm;
                right = right + xm - xm * (1 - getBili());
            } else if (tag.equals("3")) {
                top = top + ym - (1 - getBili()) * ym;
                bottom = bottom + ym - ym * (1 - getBili());
            } else if (tag.equals("4")) {
                left = left + xm - (1 - getBili()) * xm;
                right = right + xm - xm * (1 - getBili());
                top = top + ym - (1 - getBili()) * ym;
                bottom = bottom + ym - ym * (1 - getBili());
            } else if (tag.equals("5")) {
                left = left + xBottom - (1 - getBili()) * xBottom;
                right = right + xBottom - xBottom * (1 - getBili());
            } else if (tag.equals("6")) {
                left = left + xBottom - (1 - getBili()) * xBottom;
                right = right + xBottom - xBottom * (1 - getBili());
                top = top + yBottom - (1 - getBili()) * yBottom;
                bottom = bottom + yBottom - yBottom * (1 - getBili());
            } else if (tag.equals("7")) {
                left = left + xBottom - (1 - getBili()) * xBottom;
                right = right + xBottom - xBottom * (1 - getBili());
                top = top + ym - (1 - getBili()) * ym;
                bottom = bottom + ym - ym * (1 - getBili());
            }
        }
        // Adds pivot*(1 - bili); with the step above the total shift is pivot*(1 - scale*bili).
        // E.g. tag "6", a 200-wide bitmap, scale 1 and bili 0.5 shift by 100*(1 - 0.5) = 50.
        if (tag.equals("2")) {
            left += icons[currentIndex].getWidth() * (1 - getBili());
            right += icons[currentIndex].getWidth() * (1 - getBili());
        } else if (tag.equals("3")) {
            top += icons[currentIndex].getHeight() * (1 - getBili());
            bottom += icons[currentIndex].getHeight() * (1 - getBili());
        } else if (tag.equals("4")) {
            left += icons[currentIndex].getWidth() * (1 - getBili());
            right += icons[currentIndex].getWidth() * (1 - getBili());
            top += icons[currentIndex].getHeight() * (1 - getBili());
            bottom += icons[currentIndex].getHeight() * (1 - getBili());
        } else if (tag.equals("5")) {
            left += icons[currentIndex].getWidth() / 2 * (1 - getBili());
            right += icons[currentIndex].getWidth() / 2 * (1 - getBili());
        } else if (tag.equals("6")) {
            left += icons[currentIndex].getWidth() / 2 * (1 - getBili());
            right += icons[currentIndex].getWidth() / 2 * (1 - getBili());
            top += icons[currentIndex].getHeight() / 2 * (1 - getBili());
            bottom += icons[currentIndex].getHeight() / 2 * (1 - getBili());
        } else if (tag.equals("7")) {
            left += icons[currentIndex].getWidth() / 2 * (1 - getBili());
            right += icons[currentIndex].getWidth() / 2 * (1 - getBili());
            top += icons[currentIndex].getHeight() * (1 - getBili());
            bottom += icons[currentIndex].getHeight() * (1 - getBili());
        }
        // The stroke's alpha is whatever clearBg, resetBg or init last set.
        canvas.drawRect(left, top, right, bottom, bgPaint);
    }
}
