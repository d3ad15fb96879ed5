/*
 * Draws a square circular progress ring: a filled background disc, a round-capped arc swept
 * clockwise from the top in proportion to progress from 0 to 100, and a two-circle thumb marking
 * the arc's end. The constructor reads stroke width, initial progress and background color from
 * styled attributes and builds the paints. onMeasure fixes the square size, lays out both
 * rectangles, rebuilds the gradient shader and computes the thumb point, and onDraw only paints
 * from that state. The setters change progress and colors but do not invalidate, so their effect
 * shows on the next draw.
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

import androidx.core.content.ContextCompat;
import res.styleables.StyleableAttrs;

public class CircleBarView2 extends View {
    public RectF progressRect, backgroundRect;
    public Paint progressPaint, backgroundPaint, thumbOuterPaint, thumbInnerPaint;
    /**
     * Two identical colors make the sweep gradient a solid color; setProgressColors can supply a
     * real gradient.
     */
    public int gradientColors[] = new int[]{Color.parseColor("#1EBB81"), Color.parseColor("#1EBB81")};// 进度条渐变色
    /**
     * Thumb center {x, y} in unrotated view coordinates; it is null until onMeasure or setProgress
     * runs, and onDraw reads it whenever progress is below 100.
     */
    public double[] thumbPosition;
    public float strokeWidth; // 圆圈宽度
    public int progress; // 当前进度
    public float sweepAngle = 360;
    public int progressBgColor;
    public int defaultSize;// 控件默认宽高
    public int viewSize; // 控件大小；
    public int padding,thumbOuterSize,thumbInnerSize;


    public CircleBarView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性的值
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.chipAttrs);
        // Attribute indices 0, 1 and 2 of chipAttrs hold stroke width, progress and background
        // color; progress from XML is capped at 100, while setProgress applies no cap.
        progress = Math.min(100, ta.getInteger(1, 0));
        progressBgColor = ta.getColor(2, ContextCompat.getColor(context, R.color.color_f4f4f4));
        strokeWidth = ta.getDimension(0, getResources().getDimension(R.dimen.len_3dp));
        defaultSize = (int) context.getResources().getDimension(R.dimen.len_30dp);
        padding=(int)getResources().getDimension(R.dimen.len_2dp);
        thumbOuterSize=(int)getResources().getDimension(R.dimen.len_10dp);
        thumbInnerSize=(int)getResources().getDimension(R.dimen.len_6dp);


        progressRect = new RectF();
        backgroundRect = new RectF();

        progressPaint = new Paint();       // 进度条 画笔
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置线条为圆角，作为进度条的两个端点
        progressPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint();       // 进度条 背景画笔
        // With a fill style and a 360-degree sweep, drawArc fills the whole oval, so the
        // background is a solid disc rather than a ring.
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setColor(progressBgColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);

        thumbOuterPaint = new Paint(); //near点外圆画笔
        thumbOuterPaint.setAntiAlias(true);
        thumbOuterPaint.setColor(0xFF36D8BD);
        thumbOuterPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        thumbInnerPaint = new Paint();  //near点内圆画笔
        thumbInnerPaint.setAntiAlias(true);
        thumbInnerPaint.setColor(0xffffffff);
        thumbInnerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        ta.recycle();  //typedarray 需要回收
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 利用画布旋转使圆弧从顶部开始绘制
        canvas.rotate(-90, viewSize / 2f, viewSize / 2f);
        // 绘制圆环

        canvas.drawArc(backgroundRect,0, sweepAngle, false, backgroundPaint);//底色

        // The canvas was turned -90 degrees about the center so angle 0 is at the top; progress
        // maps to 3.6 degrees per point, e.g. 25 gives 90 degrees, ending at three o'clock. The
        // shader turns with the canvas, so the gradient also starts at the top.
        canvas.drawArc(progressRect, 0, Math.min(progress, 100) * 3.6f, false, progressPaint);
        // Rotation is undone before the thumb is drawn because computeThumbPosition already
        // returns unrotated coordinates measured clockwise from the top.
        canvas.rotate(90, viewSize / 2f, viewSize / 2f);
        // At 100 the thumb is hidden; computeThumbPosition has no quadrant case for 360 degrees
        // and would return {0, 0}.
        if(progress<100){
            canvas.drawCircle((float) thumbPosition[0], (float) thumbPosition[1], thumbOuterSize / 2f, thumbOuterPaint);//外圆
            canvas.drawCircle((float) thumbPosition[0], (float) thumbPosition[1], thumbInnerSize / 2f, thumbInnerPaint);//内圆
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Resolves one dimension: UNSPECIFIED keeps the default, EXACTLY takes the spec size, and
     * AT_MOST takes the smaller of the two, e.g. a default of 90 px with AT_MOST 60 gives 60.
     */
    public final int measureSize(int defaultSize, int specSize) {
        int mode = MeasureSpec.getMode(specSize);
        int size = MeasureSpec.getSize(specSize);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                defaultSize = defaultSize;
                break;
            case MeasureSpec.EXACTLY:
                defaultSize = size;
                break;
            case MeasureSpec.AT_MOST:
                defaultSize = Math.min(defaultSize, size);
                break;
        }
        return defaultSize;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultHeigth = measureSize(defaultSize, heightMeasureSpec);
        int defaultWidth = measureSize(defaultSize, widthMeasureSpec);
        // The smaller side wins so the control is square and every later computation can use
        // viewSize for both axes.
        viewSize = Math.min(defaultWidth, defaultHeigth);
        setMeasuredDimension(viewSize, viewSize);

        // Background rect is inset by a full stroke plus padding and the progress rect by half a
        // stroke plus padding, so the progress stroke's outer edge sits padding pixels inside the
        // view, e.g. viewSize 90, stroke 9, padding 6 gives 15..75 and 10.5..79.5.
        if (viewSize >= strokeWidth * 2) { // 有效区域才重新设置矩形
            backgroundRect.set(strokeWidth + padding, strokeWidth + padding, viewSize - strokeWidth - padding, viewSize - strokeWidth - padding);//左上角坐标X，Y，然后是右下角坐标X，Y
            progressRect.set(strokeWidth / 2 + padding, strokeWidth / 2 + padding, viewSize - strokeWidth / 2 - padding, viewSize - strokeWidth / 2 - padding);

        }
        //渐变
        SweepGradient sweepGradient = new SweepGradient(viewSize / 2f, viewSize / 2f, gradientColors, null);
        // The shader is rebuilt here because its center depends on viewSize; this also applies
        // colors that were set before measuring, when viewSize was still 0.
        progressPaint.setShader(sweepGradient);
        backgroundPaint.setColor(progressBgColor);// 进度条 背景画笔

        // Thumb radius is half the size minus half the outer thumb plus a third of the padding,
        // using integer division, e.g. 90/2 - 30/2 + 6/3 = 45 - 15 + 2 = 32.
        thumbPosition = computeThumbPosition(viewSize/2f, viewSize/2f, progress*3.6f, viewSize/2f - (thumbOuterSize/2)+(padding/3));

    }

    /**
     * 算出进度点在圆弧上的坐标
     * @param cx 圆心坐标 X
     * @param cy 圆心坐标 Y
     * @param sweep 当前进度角度
     * @param r 半径
     * @return 坐标 {x, y}
     */
    public static double[] computeThumbPosition(float cx, float cy, double sweep,double r) {
        // The integer part of sweep/90 picks the quadrant clockwise from the top; pt and pb are
        // the legs along and across that quadrant's starting axis, r·cos and r·sin of the
        // remaining angle.
        double corner = sweep / 90;// 象限
        double pt = r * Math.cos(Math.toRadians((sweep % 90)));
        double pb = Math.sqrt(r * r - pt * pt);
        double x = 0, y = 0;
        // Example: sweep 135 and r 10 give quadrant 1 and a remaining angle of 45, so pt = pb ≈
        // 7.07, x = cx + 7.07 and y = cy + 7.07, the lower right. Sweeps of 360 or more match no
        // case and yield {0, 0}.
        switch ((int) corner) {
            case 0:
                x = cx + pb;
                y = cy - pt;
                break;
            case 1:
                x = cx + pt;
                y = cy + pb;
                break;
            case 2:
                x = cx - pb;
                y = cy + pt;
                break;
            case 3:
                x = cx - pt;
                y = cy - pb;
                break;
        }
        return new double[]{x, y};
    }

    public void setProgress(int progres){
        this.progress = progres;
        // The center comes from the current width and height, which are 0 before layout; onMeasure
        // recomputes the thumb afterwards. No invalidate is issued, so callers must trigger a
        // redraw to show the change.
        thumbPosition = computeThumbPosition(getWidth()/2f, getHeight()/2f, progres*3.6f, viewSize/2f - (thumbOuterSize/2)+(padding/3));
    }

    public void setProgressBgColor(int progressBgColo){
        this.progressBgColor = progressBgColo;
        // Only the paint changes here; onMeasure reapplies progressBgColor, so the color survives
        // remeasuring.
        backgroundPaint.setColor(progressBgColor);// 进度条 背景画笔
    }


    public void setProgressColor(int progressColor) {
        // Equal start and end colors give a solid arc; the shader is centered on the current
        // viewSize and is rebuilt in onMeasure.
        gradientColors = new int[] {progressColor, progressColor};

        progressPaint.setShader( new SweepGradient(viewSize / 2f, viewSize / 2f, gradientColors, null));
    }

    public void setProgressColors(int[] progressColors) {
        this.gradientColors = progressColors;
      // With null positions, SweepGradient spreads the colors evenly around the circle; it rejects
      // arrays of fewer than two colors.
      SweepGradient sweepGradient = new SweepGradient(viewSize / 2f, viewSize / 2f, progressColors, null);
        progressPaint.setShader(sweepGradient);
    }
}
