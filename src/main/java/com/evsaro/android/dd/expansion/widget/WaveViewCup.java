/*
 * Draws an animated fill level inside a cup image: two sine-shaped water surfaces scroll sideways
 * at different speeds and are clipped to the cup's opaque pixels. init reads styled attributes,
 * builds the paints, and scales the cup and foreground bitmaps to one size. onSizeChanged then
 * samples one wave period per pixel column and derives each frame's scroll steps from the view
 * width. Each onDraw rotates the samples by the current phases, fills columns from the surface
 * down, masks them with the cup, overlays the foreground and advances the phases. Progress over
 * max sets the water height, and a positive amplitude keeps the view redrawing.
 */
package com.evsaro.android.dd.expansion.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evsaro.android.dd.expansion.R;

import res.styleables.StyleableAttrs;

public class WaveViewCup extends View {
	/**
	 * Selects which text setProgress overwrites with the formatted percentage: 1 top, 2 center, 3
	 * bottom; 0, its default, and any other value leave all three texts alone.
	 */
	public int bindingText;
	public Context context;

	/**
	 * Fallback for attribute 14; getDimension returns the default unconverted, so this is 10 px,
	 * not 10 dp.
	 */
	public float defaultAmplitude = 10;
	/**
	 * onSizeChanged divides by this after converting it to px, so a view exactly this wide scrolls
	 * 4 dp and 3 dp per frame; sizeType 2 in init lowers it to 330.
	 */
	public int referenceWidth = 440; // 参考宽度(dp)

	public Paint ditherPaint;

	public Paint strokePaint;
	public DrawFilter drawFilter;

	/**
	 * 边框颜色
	 */
	public int strokeColor;

	/**
	 * 边框宽度
	 */
	public float strokeWidth;

	/**
	 * 最大进度值
	 */
	public int max;

	/**
	 * 当前进度值
	 */
	public int progress;

	/**
	 * 波纹画笔
	 */
	public Paint wavePaint;

	/**
	 * 波纹颜色
	 */
	public int waveColor;

	/**
	 * 背后波纹画笔
	 */
	public Paint backWavePaint;

	/**
	 * 背后波纹颜色
	 */
	public int backWaveColor;

	/**
	 * 波纹振幅
	 */
	public float waveAmplitude;

	/**
	 * 文本画笔
	 */
	public Paint topTextPaint;        // 顶部文本画笔
	public Paint centerTextPaint;
	public Paint bottomTextPaint;

	/**
	 * 顶部文本
	 */
	public String topText;
	public String centerText;
	public String bottomText;

	/**
	 * 文本大小
	 */
	public float topTextSize;
	public float centerTextSize;
	public float bottomTextSize;

	/**
	 * 文本颜色
	 */
	public int topTextColor;
	public int centerTextColor;
	public int bottomTextColor;

	/**
	 * Both bitmaps share the size set in init; the cup is drawn under the water and also serves as
	 * the DST_IN mask, and the foreground is drawn over the result.
	 */
	public Bitmap cupBitmap;
	public Bitmap cupForegroundBitmap;
	public Paint bitmapPaint;
	public PorterDuffXfermode maskXfermode;
	public Paint maskPaint;

	/**
	 * 波纹平移x距离      默认0
	 */
	public int phase1 = 0;

	/**
	 * 背波纹平移x距离  默认0
	 */
	public int phase2 = 0;

	/**
	 * X轴每次平移距离  默认4dp进行换算
	 */
	public int phaseStep1 ;

	/**
	 * 背波纹X轴每次平移距离  默认3dp进行换算
	 */
	public int phaseStep2 ;

	/**
	 * 波形数据
	 */
	public float[] waveData;

	/**
	 * 每个控件高宽(实际)
	 **/
	public int waveWidth, viewHeight;

	public Path wavePath;

	/**
	 * Scratch buffers as long as waveData, holding it rotated by phase1 for the back surface and
	 * by phase2 for the front one; reallocated on every size change.
	 */
	public float[] shiftedWaveA;
	public float[] shiftedWaveB;

	public WaveViewCup(Context context) {
		super(context);
		init(context, null);
	}

	public WaveViewCup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public WaveViewCup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * dp转px
	 *
	 * @param context  上下文
	 * @param dpValue dp值
	 */
	public final int dpToPx(Context context, float dpValue) {
		// The cast truncates, so 150 dp at density 2.75 gives 412 px, not 413.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpValue,
				context.getResources().getDisplayMetrics());
	}

	public final void init(Context context, AttributeSet attrs) {
		this.context = context;
		ditherPaint = new Paint();
		ditherPaint.setDither(true);
		ditherPaint.setFilterBitmap(true);
		ditherPaint.setAntiAlias(true);
		// 获得自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.toolbarAttrs);
		//波纹颜色
		waveColor = typedArray.getColor(13, 0xFF48ADFF);
		backWaveColor = 0xFFB7DCF8;
		typedArray.getColor(9, 0x0FFFFFF0);
		// max is read before the setProgress call below, because the percentage text divides by
		// it.
		max = typedArray.getInt(6, 100);

		waveAmplitude = typedArray.getDimension(14, defaultAmplitude);

		strokeWidth = typedArray.getDimension(8, getResources()
						.getDimension(R.dimen.len_5dp));
		strokeColor = typedArray.getColor(7, 0xF800838F);

		topText = typedArray.getString(10);
		topTextColor = typedArray.getColor(11, 0xff000000);
		topTextSize = typedArray.getDimension(12, getResources()
						.getDimension(R.dimen.font_18));

		centerText = typedArray.getString(3);
		centerTextColor = typedArray.getColor(4, 0xff000000);
		centerTextSize = typedArray.getDimension(5, getResources().getDimension(R.dimen.len_22dp));

		bottomText = typedArray.getString(0);
		bottomTextColor = typedArray.getColor(1, 0xff888888);
		bottomTextSize = typedArray.getDimension(2, getResources().getDimension(R.dimen.font_16));

		if (topText == null)
			topText = "";
		if (centerText == null)
			centerText = "";
		if (bottomText == null)
			bottomText = "";

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setColor(strokeColor);
		strokePaint.setStyle(Paint.Style.STROKE);

		wavePaint = new Paint();
		wavePaint.setAntiAlias(true);
		wavePaint.setStyle(Paint.Style.FILL);
		wavePaint.setColor(waveColor);

		drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
				| Paint.FILTER_BITMAP_FLAG);

		backWavePaint = new Paint();
		backWavePaint.setAntiAlias(true);
		backWavePaint.setStyle(Paint.Style.FILL);
		backWavePaint.setColor(backWaveColor);

		bitmapPaint = new Paint();
		bitmapPaint.setDither(true);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setAntiAlias(true);
		maskPaint = new Paint();
		maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

		topTextPaint = new Paint();
		topTextPaint.setAntiAlias(true);
		topTextPaint.setTextSize(topTextSize);

		centerTextPaint = new Paint();
		centerTextPaint.setAntiAlias(true);
		centerTextPaint.setTextSize(centerTextSize);

		bottomTextPaint = new Paint();
		bottomTextPaint.setAntiAlias(true);
		bottomTextPaint.setTextSize(bottomTextSize);

		// Cup size in px from attributes 18 and 17; 0 means unset and is resolved after the bitmap
		// is decoded.
		int cupWidth = (int) typedArray.getDimension(18, 0);
		int cupHeight = (int) typedArray.getDimension(17, 0);
		// Value 2 selects the smaller preset applied at the end of init; any other value keeps
		// referenceWidth 440 and the attribute amplitude.
		int sizeType = typedArray.getInt(16, 1);

		// bindingText is still 0 here, so this stores progress without rewriting any text.
		setProgress(typedArray.getInt(15, 0));

		new Rect();
		wavePath = new Path();

		// 回收
		typedArray.recycle();


		//杯子与杯子前景位图
		cupBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_water_cup);
		// createScaledBitmap requires a positive width and height, so without attributes 18 and 17
		// the cup keeps the size of its bitmap.
		if (cupWidth <= 0 || cupHeight <= 0) {
			cupWidth = cupBitmap.getWidth();
			cupHeight = cupBitmap.getHeight();
		}
		cupBitmap = Bitmap.createScaledBitmap(cupBitmap, cupWidth, cupHeight, true);

		cupForegroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_water_cup_forground);
		// Scaled to the cup's final size so the two overlay pixel for pixel in onDraw.
		cupForegroundBitmap = Bitmap.createScaledBitmap(cupForegroundBitmap, cupWidth, cupHeight, true);

		// Runs after attribute 14 was read, so this preset overrides any configured amplitude with
		// 5 px.
		if(2 == sizeType){
			referenceWidth = 330;
			waveAmplitude = 5;
		}
	}

	public int getBindingText() {
		return bindingText;
	}

	public String getBottomText() {
		return bottomText;
	}

	public int getBottomTextColor() {
		return bottomTextColor;
	}

	public float getBottomTextSize() {
		return bottomTextSize;
	}

	public String getCenterText() {
		return centerText;
	}

	public int getCenterTextColor() {
		return centerTextColor;
	}

	public float getCenterTextSize() {
		return centerTextSize;
	}

	public int getMax() {
		return max;
	}

	public int getProgress() {
		return progress;
	}

	public int getStrokeColor() {
		return strokeColor;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	public String getTopText() {
		return topText;
	}

	public int getTopTextColor() {
		return topTextColor;
	}

	public float getTopTextSize() {
		return topTextSize;
	}

	public int getWaveColor() {
		return waveColor;
	}

	/**
	 * Only AT_MOST specs are replaced; for example width EXACTLY 300 px with height AT_MOST
	 * measures 300 by 300, and specs with no AT_MOST go to View's default measuring.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 获取宽的模式
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		// 获取高的模式
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		// 宽高均为AT_MOST时使用默认150dp
		if (modeWidth == MeasureSpec.AT_MOST
				&& modeHeight == MeasureSpec.AT_MOST) {
			int size = dpToPx(context, 150);
			setMeasuredDimension(size, size);

		} else if (modeWidth == MeasureSpec.AT_MOST) {
			// 宽度取默认150dp，高度取测量值
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			int widthSize = dpToPx(context, 150);
			setMeasuredDimension(widthSize, heightSize);

		} else if (modeHeight == MeasureSpec.AT_MOST) {
			// 高度与宽度相同
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightSize = widthSize;
			setMeasuredDimension(widthSize, heightSize);

		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 宽度为1个周期
		waveWidth = w;
		viewHeight = h;
		// One entry per pixel column; onDraw's wrap checks keep the phases within this length.
		waveData = new float[w];
		shiftedWaveA = new float[w];
		shiftedWaveB = new float[w];
		// The phases index the new arrays, so they start again at 0.
		phase1 = phase2 = 0;
		// 波的填充模型
		float f = (float) (2* Math.PI/w);
		// Samples one full sine period across the width, shifted down by the amplitude so values
		// span -2A to 0; with w 400 and A 10, column 100 gives 0 and column 300 gives -20.
		for (int i = 0; i < waveWidth; i++) {
			waveData[i] = (float) (Math.sin(i * f) * waveAmplitude - waveAmplitude);
		}
		Path p = new Path();
		p.moveTo(0, 0);
		p.lineTo(waveWidth, 0);
		p.lineTo(waveWidth*0.9f, viewHeight);
		p.lineTo(waveWidth*0.1f, viewHeight);
		p.close();
		wavePath.addPath(p);

		// Integer math scales the step to the width: at density 2, w 880 and referenceWidth 440,
		// phaseStep1 is 8*880/880 = 8 px; at density 1 a 100 px view gets 4*100/440 = 0, so that
		// surface stays still.
		phaseStep1 = dpToPx(context,4)*waveWidth/dpToPx(context,referenceWidth);
		phaseStep2 = dpToPx(context,3)*waveWidth/dpToPx(context,referenceWidth);
		System.out.println(phaseStep1 +"..."+phaseStep2);
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        // The cup is drawn at its bitmap size from the top left, not stretched to the view, and
        // the layer, mask and foreground below use the same bounds.
        canvas.drawBitmap(cupBitmap, new Rect(0, 0, cupBitmap.getWidth(), cupBitmap.getHeight()),
                new Rect(0, 0, cupBitmap.getWidth(), cupBitmap.getHeight()), bitmapPaint);
		canvas.setDrawFilter(drawFilter);
		//画一个区域，保存下图层，所有绘制都在这个区域发生
		int i = canvas.saveLayer(0, 0, cupBitmap.getWidth(), cupBitmap.getHeight(), null,
				Canvas.ALL_SAVE_FLAG);

		// Circular shift: samples from the phase onward move to the front and the first phase
		// samples wrap to the end; with length 10 and phase 3, entries 3..9 land at 0..6 and 0..2
		// at 7..9.
		System.arraycopy(waveData, phase1, shiftedWaveA, 0, waveData.length - phase1);
		System.arraycopy(waveData, 0, shiftedWaveA, waveData.length - phase1, phase1);
		System.arraycopy(waveData, phase2, shiftedWaveB, 0, waveData.length - phase2);
		System.arraycopy(waveData, 0, shiftedWaveB, waveData.length - phase2, phase2);

		// 根据进度获取水位高度
		float lockerHeight = (viewHeight - 2*strokeWidth)*(((float) progress) / max);
		// y轴向下偏移一个边框宽度
		float waterLevel = viewHeight - lockerHeight - strokeWidth;

		// 逐列绘制背后波纹与前方波纹
		for (int j = 0; j < waveWidth; j++) {
			// With viewHeight 300, strokeWidth 5, progress 50 and max 100, waterLevel is 300 -
			// 290*0.5 - 5 = 150; since samples are at most 0, each surface lies up to 2 amplitudes
			// below it.
			float x1 = j;
			float y1 = waterLevel - shiftedWaveA[j];
			float x2 = j;
			float y2 = viewHeight;
			// The back surface is drawn first in each column so the front wave paints over it
			// where they overlap.
			canvas.drawLine(x1, y1, x2, y2, backWavePaint);
			canvas.drawLine(x1, waterLevel - shiftedWaveB[j], x2, viewHeight, wavePaint);
		}

		//设置了混合模式
		maskPaint.setXfermode(maskXfermode);
		// DST_IN keeps layer pixels only where the cup bitmap has alpha, so it must run before
		// restoreToCount to affect the water alone and not the cup drawn beneath.
		canvas.drawBitmap(cupBitmap, 0, 0, maskPaint);

		canvas.restoreToCount(i);
		// Drawn after the layer is composited so the foreground sits above the water.
		canvas.drawBitmap(cupForegroundBitmap, new Rect(0, 0, cupForegroundBitmap.getWidth(), cupForegroundBitmap.getHeight()),
				new Rect(0, 0, cupForegroundBitmap.getWidth(), cupForegroundBitmap.getHeight()), bitmapPaint);
		//水涡进行周期性位移
		phase1 += phaseStep1;
		phase2 += phaseStep2;
		// phase1 is below the width before the step, so after this check it stays in 0..width-1;
		// phase2 resets only above the width and may equal it, which the copies handle as an empty
		// first copy and a full second one.
		if (phase1 >= waveWidth) {
			phase1 = 0;
		}

		if (phase2 > waveWidth) {
			phase2 = 0;
		}
		// 振幅大于0时持续重绘
		if (waveAmplitude > 0)
			postInvalidate();
	}
	public void setBindingText(int bindingText) {
		this.bindingText = bindingText;
	}

	public void setBottomText(String bottomText) {
		// null is stored as an empty string, as init does for a missing attribute.
		this.bottomText = bottomText == null ? "" : bottomText;
		invalidate();
	}

	public void setBottomTextColor(int bottomTextColor) {
		this.bottomTextColor = bottomTextColor;
		invalidate();
	}

	public void setBottomTextSize(float bottomTextSize) {
		// Only the paint's size changes; the bottomTextSize field keeps its init value.
		bottomTextPaint.setTextSize(bottomTextSize);
		invalidate();
	}

	public void setCenterText(String centerText) {
		this.centerText = centerText == null ? "" : centerText;
		invalidate();
	}

	public void setCenterTextColor(int centerTextColor) {
		this.centerTextColor = centerTextColor;
		invalidate();
	}

	public void setCenterTextSize(float centerTextSize) {
		centerTextPaint.setTextSize(centerTextSize);
		invalidate();
	}

	public void setMax(int max) {
		// onDraw divides progress by this, so the water height changes on the next frame; the
		// percentage text is recomputed only by setProgress.
		this.max = max;
		invalidate();
	}

	@SuppressLint("DefaultLocale")
	public void setProgress(int progress) {
		this.progress = progress;
		// Two decimals in the default locale: progress 37 with max 200 gives "18.50%"; float
		// division means a max of 0 yields a non-finite value rather than an exception.
		String textContent = String.format("%.2f", (float) progress / max * 100) + "%";

		switch (bindingText) {
			case 1:
				this.topText = textContent;
				break;
			case 2:
				this.centerText = textContent;
				break;
			case 3:
				this.bottomText = textContent;
				break;
		}
		// postInvalidate lets this be called from a thread other than the UI thread.
		postInvalidate();
	}

	public void setStrokeColor(int strokeColor) {
		// Only the paint changes; the strokeColor field and its getter keep the init value.
		strokePaint.setColor(strokeColor);
		invalidate();
	}

	public void setStrokeWidth(float strokeWidth) {
		// Changes the inset onDraw uses for the water height; strokePaint keeps the width from
		// init.
		this.strokeWidth = strokeWidth;
		invalidate();
	}

	public void setTopText(String topText) {
		this.topText = topText == null ? "" : topText;
		invalidate();
	}

	public void setTopTextColor(int topTextColor) {
		this.topTextColor = topTextColor;
		invalidate();
	}

	public void setTopTextSize(float topTextSize) {
		this.topTextPaint.setTextSize(topTextSize);
		invalidate();
	}
}
