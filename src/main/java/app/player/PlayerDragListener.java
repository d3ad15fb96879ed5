/*
 * Lets the user drag a video player view inside a FrameLayout by rewriting its left and top
 * margins. On down, it records the touch start and the distance from the finger to the view's
 * margins. On each move, it keeps that distance and clamps the margins. On up, it reports whether
 * the finger moved far enough to count as a drag.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class PlayerDragListener implements View.OnTouchListener {

    public int downX;
    public int downY;
    /**
     * Upper limits for leftMargin and topMargin in pixels; the lower limit is 0.
     */
    public int maxLeft;
    public int maxTop;
    /**
     * Set on ACTION_DOWN and read on every ACTION_MOVE, so a move needs an earlier down to place
     * the view correctly.
     */
    public int offsetX;
    public int offsetY;

    public GSYBaseVideoPlayer player;

    public PlayerDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        FrameLayout.LayoutParams layoutParams;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                // The player's layout params must be FrameLayout.LayoutParams, or this cast fails.
                layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // For example, a touch at raw x 300 with leftMargin 100 gives offsetX 200, so a
                // later move to x 350 sets leftMargin to 150.
                offsetX = rawX - layoutParams.leftMargin;
                offsetY = rawY - layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                layoutParams.leftMargin = rawX - offsetX;
                layoutParams.topMargin = rawY - offsetY;
                // The upper limits are applied before the lower ones. With maxLeft -10 and margin
                // 50, the margin becomes -10 and then 0.
                if (layoutParams.leftMargin >= maxLeft) {
                    layoutParams.leftMargin = maxLeft;
                }
                if (layoutParams.topMargin >= maxTop) {
                    layoutParams.topMargin = maxTop;
                }
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                // Changing the margins alone does not move the view; setting the params back makes
                // the new layout take effect.
                player.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // A movement of 5px or more counts as a drag and consumes the event
                return Math.abs(downY - rawY) >= 5 || Math.abs(downX - rawX) >= 5;
            default:
                break;
        }
        // Down and move events return false, so the view's own touch handling still runs.
        return false;
    }
}
