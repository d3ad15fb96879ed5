/*
 * Describes one animation keyframe: a start and end value, the easing to apply between them, and
 * the frame span it covers within a Lottie composition. getStartProgress and getEndProgress turn
 * that frame span into a fraction of the composition's length, computing each once and caching it,
 * and containsProgress uses them to test whether a playback fraction falls inside the keyframe. A
 * keyframe with no composition covers the whole 0 to 1 range.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    @Nullable
    public final T startValue;
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    /**
     * Null means the keyframe lasts to the end of the composition, so getEndProgress returns 1.
     */
    @Nullable
    public Float endFrame;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks the two progress caches as not yet computed; the getters fill them on
     * their first call.
     */
    public float startProgressCache = Float.MIN_VALUE;
    public float endProgressCache = Float.MIN_VALUE;
    @Nullable
    public final LottieComposition composition;

    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    @Nullable
    public PointF startValuePoint = null;
    @Nullable
    public PointF endValuePoint = null;

    /**
     * Uses a single interpolator for the whole value; the per-axis interpolators stay null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame,
                    @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Eases the x and y parts separately; the shared interpolator stays null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    public Keyframe(
            LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator,
            @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
            float startFrame,
            @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Makes a fixed keyframe with the same start and end value, no composition and no
     * interpolators, so isStatic is true and containsProgress accepts any progress from 0 up to
     * but not including 1.
     */
    public Keyframe(T startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open, so a progress exactly equal to the end progress falls outside
        // this keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }


    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgressCache == Float.MIN_VALUE) {
            // Example: with a composition starting at frame 0 and lasting 60 frames, startFrame 30
            // gives (30 - 0) / 60 = 0.5.
            startProgressCache = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgressCache;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgressCache == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgressCache = 1f;
            } else {
                // Continuing the example, endFrame 45 adds (45 - 30) / 60 = 0.25, so the end
                // progress is 0.75.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgressCache = startProgress + durationProgress;
            }
        }
        return endProgressCache;
    }

    public boolean isStatic() {
        // True only when none of the three interpolators is set.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
