/*
 * Draws a circular progress ring. onMeasure picks a square size and fits the ring's bounding
 * rectangle and gradient to it. onDraw paints a full background circle, then an arc on top whose
 * length follows progress from 0 to 100. The stroke width, starting progress and background color
 * come from layout attributes, and the colors can be changed later through the setters. None of
 * the setters calls invalidate, so callers must request a redraw to see a change.
 */
package com.evsaro.android.dd.expansion.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.evsaro.android.dd.expansion.R;

import res.styleables.StyleableAttrs;

/**
 * 圆形进度条
 */
public class CircleBarView extends View {
    public Paint progressPaint;
    public Paint bgPaint;
    public Paint secondaryPaint;
    public float strokeWidth;    //画笔的宽度
    public int progress;         //圆环的进度
    public int viewSize;         //控件宽高
    /**
     * Size used when the parent leaves it open, and the cap under an AT_MOST limit.
     */
    public int defaultSize;      //控件默认大小
    public RectF arcRect;        //圆环的外接矩形
    public float sweepAngle = 360;    //圆环的角度范围
    public int progressBgColor;
    //绘制颜色渐变用
    public int[] colors = new int[]{
            Color.parseColor("#1EBB81"),
            Color.parseColor("#1EBB81")
    };


    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.chipAttrs);
        progress = typedArray.getInteger(1, 0);
        // Attribute values above 100 are cut to 100 because the ring is drawn in percent.
        progress = Math.min(100, progress);
        progressBgColor = typedArray.getColor(2, androidx.core.content.ContextCompat.getColor(context, R.color.color_f4f4f4));
        strokeWidth = typedArray.getDimension(0,getResources().getDimension(R.dimen.len_3dp));
        defaultSize = (int) context.getResources().getDimension(R.dimen.len_30dp);

        arcRect = new RectF();  //设置扇形的外接矩形
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        secondaryPaint = new Paint();
        secondaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStrokeCap(Paint.Cap.ROUND);
        secondaryPaint.setStrokeWidth(strokeWidth);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(progressBgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(strokeWidth);
        typedArray.recycle();
    }

    //角度从3点钟方向开始计算，因此需要绕中心顺时针旋转270度，这样就从12点钟开始计算了
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.rotate(-90, viewSize / 2.0f, viewSize / 2.0f);//顺时针旋转270度
        canvas.drawArc(arcRect, 0, sweepAngle, false, bgPaint);
        // Each percent is 3.6 degrees, so progress 25 sweeps 90 degrees clockwise from the top;
        // values above 100 passed through setProgress are capped here.
        canvas.drawArc(arcRect, 0, (Math.min(progress, 100) * 3.6f), false, progressPaint);
        // Undoes the earlier rotation, returning the canvas to its original orientation.
        canvas.rotate(90, viewSize / 2.0f, viewSize / 2.0f);//顺时针旋转90度，恢复画布方向
    }


    //测量布局大小
    public final int computeSize(int defaultSize, int measureSpec) {
        // EXACTLY takes the parent's size, AT_MOST takes the smaller of the default and the limit,
        // and UNSPECIFIED keeps the default. With a 90 px default, AT_MOST 60 gives 60 and EXACTLY
        // 200 gives 200.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minVWidth = computeSize(defaultSize, heightMeasureSpec);
        int minHWidth = computeSize(defaultSize, widthMeasureSpec);
        // The smaller side wins so the ring stays round, and the view is always measured square.
        viewSize = Math.min(minHWidth, minVWidth);
        setMeasuredDimension(viewSize, viewSize);
        // Insetting by half the stroke keeps the whole stroke inside the view: a 100 px view with
        // an 8 px stroke gives a rectangle from 4 to 96 on both axes. A view thinner than two
        // strokes keeps its previous rectangle.
        if (viewSize >= strokeWidth * 2) {
            //设置圆环外接矩形：
            float left = strokeWidth / 2;
            float top = strokeWidth / 2;
            float right = viewSize - strokeWidth / 2;
            float bottom = viewSize - strokeWidth / 2;
            arcRect.set(left, top, right, bottom);
        }
        //设置画笔渐变颜色：
        SweepGradient sweepGradient = new SweepGradient(viewSize / 2f, viewSize / 2f, colors, null);
        progressPaint.setShader(sweepGradient);
    }

    //设置圆环进度：
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
        bgPaint.setColor(progressBgColor);
    }

    public void setProgressColor(int color) {
        this.colors = new int[]{color, color};
        // Before the first measure, viewSize is 0 and the gradient centers on the corner; the next
        // onMeasure replaces it using the colors stored here.
        progressPaint.setShader(new SweepGradient(viewSize / 2f, viewSize / 2f, colors, null));
    }

    /**
     * SweepGradient needs at least two colors when no positions are given, and it spaces them
     * evenly around the ring.
     */
    public void setProgressColors(int[] colors) {
        this.colors = colors;
        progressPaint.setShader(new SweepGradient(viewSize / 2f, viewSize / 2f, colors, null));
    }
}
