// Stand-in for MagicIndicator's LinePagerIndicator (library not served): a rounded line drawn under the current title that slides and changes colour as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the width set with setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        // This stub clamps a position past either end to the nearest title. MagicIndicator instead
        // builds an imitative position beyond the row.
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        if (colors != null && !colors.isEmpty()) {
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        float leftX = startOf(current);
        float nextLeftX = startOf(next);
        float rightX = endOf(current);
        float nextRightX = endOf(next);
        lineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        lineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float startOf(PositionData data) {
        if (mode == MODE_EXACTLY) {
            return data.mLeft + (data.width() - lineWidth) / 2;
        }
        return mode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft;
    }

    private float endOf(PositionData data) {
        if (mode == MODE_EXACTLY) {
            return data.mLeft + (data.width() + lineWidth) / 2;
        }
        return mode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
