/*
 * On each animation frame, copies the animator's current float value into the wave view's i field
 * and asks the view to redraw on the next frame.
 */
package app.wave;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView waveView;

    public WaveAnimatorUpdateListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        waveView.i = (float) animation.getAnimatedValue();

        waveView.postInvalidateOnAnimation();
    }
}
