/*
 * Draws a spinning ring with three shaded dots while a check runs, then a scaled success or
 * failure image once a result is set. Each running draw posts a message to the view's own handler,
 * whose callback advances the arc by 3 degrees and invalidates, so drawing and stepping drive each
 * other in a loop. detectionResult ends the loop by switching the state the next draw reads, and
 * retryDetection starts it again. Queued steps are removed when the view is detached.
 */
package com.renmera.vbox5app.components.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;

public class CircleAndDotProgressView extends View implements Handler.Callback {

    /**
     * Message code for one animation step.
     */
    private static final int RUNARC =1 ;
    private Paint mPaint;
    private Paint mDotPaint;
    private int fillRadius;//圆点半径
    private float dotsDistance;//圆点
    private Context mContext;

    private float centerX;//中点x
    private float centerY;//中点Y
    private int strokeWidth;//圆环宽度
    private float radius;//圆半径

    /**
     * Start of the arc in degrees, kept in [0, 360): it begins at 270, the top of the circle in
     * canvas angles, and wraps to 0 on reaching 360.
     */
    private float startAngle =270;
    private Handler mHandler;

    /**
     * True while the spinner shows; false once a result is set, which is then held in
     * detectionResult.
     */
    private boolean isDetection =true;
    private boolean detectionResult;

    private Bitmap successBitmap,failedBitmap;

    public CircleAndDotProgressView(Context context) {
        this(context, null);
    }

    public CircleAndDotProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAndDotProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleAndDotProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Bound to the creating thread's looper, with this view as the callback that handles each
        // step.
        mHandler =new Handler(this);
        this.mContext=context;
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        strokeWidth=PxTransformer.dp2px(mContext,2);
        mPaint.setStrokeWidth(strokeWidth);

        mDotPaint=new Paint();
        mDotPaint.setAntiAlias(true);
        mDotPaint.setDither(true);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setStrokeWidth(1);
        fillRadius=PxTransformer.dp2px(mContext,2);

        dotsDistance=PxTransformer.dp2px(mContext,8);
        // Both images are decoded once here and reused for every result draw.
        successBitmap= BitmapFactory.decodeResource(mContext.getResources(),R.drawable.vbox_check_success);
        failedBitmap= BitmapFactory.decodeResource(mContext.getResources(),R.drawable.vbox_check_failed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);//圆心
        centerX= (float) (getWidth()/2);
        centerY= (float) (getHeight()/2);
        // The radius uses half the width only, so the ring assumes a square view; strokeWidth/2 is
        // integer division, e.g. a 5 px stroke gives an inset of 2 px.
        radius=centerX-strokeWidth/2;//圆半径
        if (isDetection){
            drawBackgroundCircle(canvas);
            drawProgressRing(canvas);
            drawDots(canvas);
            // Queues the next step on every running draw; handling it invalidates, which draws and
            // queues again.
            runAnimation();
        }else {
            if (detectionResult){
                scaleBitmap(successBitmap,canvas);
            }else {
                scaleBitmap(failedBitmap,canvas);
            }
        }
    }

    /**
     * 图片缩放
     */
    public void scaleBitmap(Bitmap bitmap , Canvas canvas) {
        // One factor from the width is applied to both axes, keeping the aspect ratio: a 200 px
        // view and an 80 px bitmap give 2.5.
        float sx = (float) getWidth() / bitmap.getWidth();  //长宽 拉伸倍数
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sx);
        Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);

        // The original bitmap is drawn through the scaling matrix.
        canvas.drawBitmap(bitmap,matrix,null);
    }

    private void runAnimation() {
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message message= Message.obtain();
        message.what=RUNARC;
        mHandler.sendMessage(message);
    }

    private void drawDots(Canvas canvas) {
        // The arc's quarter picks the dot shading: 270–360 all light, 0–90 left dot dark, above 90
        // to 180 left and centre dark, above 180 to below 270 all dark. At 120 degrees the third
        // branch runs.
        if(startAngle >=270&&startAngle<=360){
            // The colour is set in every branch because the shared paint keeps whatever colour the
            // previous draw left.
            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            canvas.drawCircle(centerX,centerY,fillRadius,mDotPaint);//第一个点

            canvas.drawCircle(centerX+dotsDistance,centerY,fillRadius,mDotPaint);//第二个点
            canvas.drawCircle(centerX-dotsDistance,centerY,fillRadius,mDotPaint);//第三个点
        }else if(startAngle >=0&&startAngle<=90){
            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_666666));
            canvas.drawCircle(centerX-dotsDistance,centerY,fillRadius,mDotPaint);//第三个点
            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_CCCCCC));

            canvas.drawCircle(centerX,centerY,fillRadius,mDotPaint);//第一个点
            canvas.drawCircle(centerX+dotsDistance,centerY,fillRadius,mDotPaint);//第二个点
        }else if (startAngle >90&&startAngle <=180){
            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_666666));
            canvas.drawCircle(centerX-dotsDistance,centerY,fillRadius,mDotPaint);//第三个点
            canvas.drawCircle(centerX,centerY,fillRadius,mDotPaint);//第一个点

            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            canvas.drawCircle(centerX+dotsDistance,centerY,fillRadius,mDotPaint);//第二个点
        }else if(startAngle >180&&startAngle <270){
            mDotPaint.setColor(mContext.getResources().getColor(R.color.color_666666));
            canvas.drawCircle(centerX,centerY,fillRadius,mDotPaint);//第一个点
            canvas.drawCircle(centerX+dotsDistance,centerY,fillRadius,mDotPaint);//第二个点
            canvas.drawCircle(centerX-dotsDistance,centerY,fillRadius,mDotPaint);//第三个点
        }
    }

    public void drawBackgroundCircle(Canvas canvas)
    {
        mPaint.setColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        canvas.drawCircle(centerX, centerY, radius, mPaint);
    }


    //画进度圆环
    public void drawProgressRing(Canvas canvas){
        mPaint.setColor(mContext.getResources().getColor(R.color.color_666666));
        // The oval is inset by half the stroke so the stroke stays inside the bounds; a fixed
        // 135-degree arc is drawn from startAngle.
        RectF oval = new RectF(strokeWidth/2, strokeWidth/2, getWidth() - strokeWidth/2, getHeight()- strokeWidth/2);
        canvas.drawArc(oval, startAngle, 135, false, mPaint);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what==RUNARC){
            // At 3 degrees per step a full turn takes 120 steps.
            startAngle+=3;
            if (startAngle>=360){
                startAngle=0;
            }
            msg.getTarget();
            invalidate();
            return true;
        }

        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued steps so no further redraws are requested for a detached view.
        mHandler.removeMessages(RUNARC);
    }

    /**
     * Does not invalidate; the image appears on the next redraw, and that draw queues no further
     * step.
     */
    public void detectionResult(boolean isSuccess){
        isDetection=false;
        detectionResult=isSuccess;
    }

    public void retryDetection(){
        isDetection=true;
        // Posting one step restarts the draw-and-step loop from the current angle.
        runAnimation();
    }
}
