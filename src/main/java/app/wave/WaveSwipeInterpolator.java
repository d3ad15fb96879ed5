/*
 * Shapes the wave swipe timing into two parabolic bumps: 0 up to 0.6 and back to 0 over input 0 to
 * 0.25, peaking at 0.125, and 0 up to 0.3 and back over 0.5 to 0.75, peaking at 0.625; every other
 * input returns 0.
 */
package app.wave;

import android.view.animation.Interpolator;

public class WaveSwipeInterpolator implements Interpolator {

    //(y = -38.4(x - 0.125)^2 + 0.6)
    //(y = -19.2(x - 0.625)^2 + 0.3)
    @Override
    public float getInterpolation(float input) {
        if (input < 0.25f) {
            return -38.4f * (float) Math.pow(input - 0.125, 2) + 0.6f;
        } else if (input >= 0.5 && input < 0.75) {
            return -19.2f * (float) Math.pow(input - 0.625, 2) + 0.3f;
        }

        return 0f;
    }
}
