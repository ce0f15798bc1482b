/*
 * Draws a circular gauge as an outer ring, an inner track ring and a progress arc over the track,
 * with colours and widths from XML attributes or setCustomAttribute. setProgress animates the
 * value from 0 up to the target with a ValueAnimator; each frame stores the value, requests a
 * redraw and reports it to an optional listener. All radii come from half the view width and the
 * centre's y equals its x, so the geometry assumes a square view. One Paint is shared and reset
 * before each shape.
 */
package com.renmera.vbox5app.components.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.renmera.photographer.R;

public class CircleProgressBar extends View{

    private Paint paint;
    private ValueAnimator valueAnimator;
    /**
     * Value drawn before any animation runs; the arc sweeps 360*progress/max degrees.
     */
    private int progress=20;
    private int max=100;
    private int innerRoundColor;
    private int outRoundColor;
    private float innerRoundWidth;
    private float outRoundWidth;
    private int progressColor;//进度条颜色
    private float spaceDistance;//弧线与内圆间距距
    /**
     * Empty by default; two or more colours switch the arc to a sweep gradient, otherwise
     * progressColor is used.
     */
    private int[] arcColors=new int[0];//圆弧渐变色
    private float startAngle=0;//圆弧起始角度
    private long duration=1000;//进度条变化时长

    private ProgressChangeListener progressChangeListener;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    @SuppressLint("CustomViewStyleable")
    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(attrs, context);
        intView();
    }

    private void intView() {
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        valueAnimator =new ValueAnimator();
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator -> {
            // Each animated value is stored and redrawn, and passed on when a listener is set.
            int temProgress= (int) this.valueAnimator.getAnimatedValue();
            progress=temProgress;
            // postInvalidate schedules the redraw through the view's message queue instead of
            // drawing inside the callback.
            postInvalidate();
            if (progressChangeListener !=null){
                progressChangeListener.progressChange(progress);
            }
        });
    }

    private void initAttribute(AttributeSet attrs,Context context){
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // Styleable indices: 0 inner colour, 1 inner width, 2 outer colour, 3 outer width, 4
        // progress colour, 5 spacing; the getDimension defaults are raw pixels, e.g. 10 px.
        progressColor=array.getColor(4,0xff0000ff);
        spaceDistance=array.getDimension(5,10);
        outRoundColor =array.getColor(2,0xffff0000);
        outRoundWidth =array.getDimension(3,10);
        innerRoundColor =array.getColor(0,0xff888888);
        innerRoundWidth=array.getDimension(1,10);
        array.recycle();
    }

    /**
     * Replaces all six style values but does not redraw; the next draw or animation frame picks
     * them up.
     */
    public void setCustomAttribute(int progressColor,float spaceDistance,float outRoundWidth,float innerRoundWidth,int outRoundColor,int innerRoundColor){
        this.progressColor=progressColor;
        this.spaceDistance=spaceDistance;
        this.outRoundColor=outRoundColor;
        this.innerRoundColor=innerRoundColor;
        this.outRoundWidth=outRoundWidth;
        this.innerRoundWidth=innerRoundWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outer ring is drawn first, then the track, then the arc on top of it.
        super.onDraw(canvas);
        //中心点x,y坐标
        int center=getWidth()/2;
        //画外圆
        drawOutCircle(center, canvas);
        //画内圆
        drawInnerCircle(center, canvas);
        //画弧线
        drawArc(center, canvas);
    }

    /**
     * 画弧线
     * @param center
     * @param canvas
     */
    @SuppressLint("DrawAllocation")
    private void drawArc(int center, Canvas canvas) {
        //计算半径
        float radius=center-outRoundWidth-spaceDistance-innerRoundWidth/2;

        // The arc uses the track's radius so it lies on it: centre 100, outer width 10, spacing 10
        // and inner width 10 give 100-10-10-5 = 75.
        resetPaint();
        //外切正方形四个角的坐标
        RectF rectF=new RectF(center-radius,center-radius,center+radius,center+radius);

        // The gradient's seam is rotated to 10 degrees before startAngle, so the colour ramp
        // begins just ahead of the arc and its round cap.
        if (arcColors.length>1){//渐变色
            SweepGradient sweepGradient=new SweepGradient(center,center,arcColors,null);
            Matrix matrix=new Matrix();
            matrix.setRotate(startAngle-10,center,center);
            sweepGradient.setLocalMatrix(matrix);
            paint.setShader(sweepGradient);
        }else{//单色渐变
            paint.setColor(progressColor);
        }
        paint.setStrokeWidth(innerRoundWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The sweep uses integer arithmetic: progress 33 of max 100 gives 11880/100 = 118 degrees.
        canvas.drawArc(rectF,startAngle,360*progress/max,false,paint);
    }
    /**
     * 画内圆
     * @param center
     * @param canvas
     */
    private void drawInnerCircle(int center, Canvas canvas) {
        //计算半径
        float radius=center-outRoundWidth-spaceDistance-innerRoundWidth/2;
        resetPaint();
        paint.setColor(innerRoundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerRoundWidth);
        canvas.drawCircle(center,center,radius,paint);
    }
    /**画外圆
     * @param center
     * @param canvas
     */
    private void drawOutCircle(int center, Canvas canvas) {
        //处理半径
        float radius=center-outRoundWidth/2;
        // The outer ring is inset by half its stroke so it stays inside the view: centre 100 and
        // width 10 give radius 95.
        resetPaint();
        paint.setColor(outRoundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outRoundWidth);
        canvas.drawCircle(center,center,radius,paint);
    }
    private void resetPaint(){
        // Resetting clears the shader, cap and stroke left by the previous shape, so the
        // anti-alias flag must be set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops update callbacks from changing progress and requesting
        // redraws.
        if (valueAnimator!=null){
            if (valueAnimator.isRunning()){
                valueAnimator.cancel();
            }
        }
    }

    public void setArcColors(int [] arcColors){
        this.arcColors=arcColors;

    }
    public void setStartAngle(float startAngle){
        this.startAngle=startAngle;
    }

    public void setMax(int max){
        // A zero max is ignored, so the sweep division never divides by zero; negative values are
        // accepted.
        if (max==0){
            return;
        }
        this.max=max;
    }

    public void setProgress(int progress){
        // Values above max are dropped silently; each accepted call restarts the animation from 0,
        // not from the value currently shown.
        if (progress<=max){
            valueAnimator.setIntValues(0,progress);
            valueAnimator.start();
        }
    }

    public void setDuration(long duration){
        this.duration=duration;
        // Both the field and the existing animator are updated, so the new length applies to the
        // next setProgress.
        valueAnimator.setDuration(duration);
    }
    public void setProgressUpdateListner(ProgressChangeListener listener){
        this.progressChangeListener=listener;
    }

    /**
     * Receives every animated progress value.
     */
    public interface ProgressChangeListener{
        void progressChange(int currentProgress);
    }

}
