// Stand-in for ENViews' ENPlayView (library not served): a round button that draws a play triangle, or pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private boolean playing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void play() {
        playing = true;
        // The icon changes at once on the next draw in this stub, while the ENViews class animates
        // from one icon to the other.
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(w / 2, h / 2, r - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        if (playing) {
            canvas.drawRect(w / 2 - r / 3, h / 2 - r / 3, w / 2 - r / 9, h / 2 + r / 3, paint);
            canvas.drawRect(w / 2 + r / 9, h / 2 - r / 3, w / 2 + r / 3, h / 2 + r / 3, paint);
        } else {
            path.reset();
            path.moveTo(w / 2 - r / 4, h / 2 - r / 3);
            path.lineTo(w / 2 + r / 3, h / 2);
            path.lineTo(w / 2 - r / 4, h / 2 + r / 3);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
