/*
 * Renders its drawable's bitmap clipped to a circle, or to a square with 10dp rounded corners,
 * anchored at the top-left. onMeasure records the smaller measured side as the diameter, and
 * onSizeChanged builds the rounded square from it. onDraw wraps the bitmap in a scaled
 * BitmapShader and paints the shape with it; without a drawable, the normal ImageView drawing
 * runs.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public boolean circle = true;
    public Paint bitmapPaint;
    public Matrix shaderMatrix;

    public float cornerRadius;

    public float diameter;
    public RectF roundRect;
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        shaderMatrix = new Matrix();

        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Diameter is the smaller measured side; onSizeChanged and onDraw both depend on it having
        // been set here first.
        diameter = getMeasuredWidth();
        float height = getMeasuredHeight();
        diameter = Math.min(diameter, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rounded rect is a square of the diameter, anchored at the top-left.
        roundRect = new RectF(0, 0, diameter, diameter);
    }

    @Override
    public void onDraw(Canvas canvas) {


        BitmapShader bitmapShader = null;
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        if (drawable != null) {
            Bitmap bitmap = drawable.getBitmap();
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The larger of the two ratios makes the bitmap cover the whole diameter square,
            // cropping the overflow on the right or bottom, e.g. a diameter of 100 with a 200x400
            // bitmap scales by 0.5 to 100x200 and shows the top half.
            float scale = Math.max((float) diameter / (float) bitmap.getWidth(), (float) diameter / (float) bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        // ImageView's own drawing, including scaleType, runs only when there is no drawable.
        if (bitmapShader == null) {
            super.onDraw(canvas);
        } else {
            bitmapPaint.setShader(bitmapShader);
            if (circle) {
                float radius = diameter / 2;
                // The circle sits in the top-left diameter square, centered at (radius, radius).
                canvas.drawCircle(radius, radius, radius, bitmapPaint);
            } else {
                canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, bitmapPaint);
            }
        }
    }

    public void setCircle(boolean circle) {
        // No invalidate here; the new shape appears on the next draw.
        this.circle = circle;
    }
}
