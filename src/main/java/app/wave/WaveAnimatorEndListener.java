/*
 * When the wave animation ends, calls b on the wave view and then sets its k flag to false, in
 * that order.
 */
package app.wave;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveAnimatorEndListener extends AnimatorListenerAdapter {
    public final WaveView waveView;

    public WaveAnimatorEndListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        waveView.b();
        waveView.k = false;
    }
}
