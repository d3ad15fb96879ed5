// Stand-in for a renamed ExoPlayer-internal speed processor (not in the served build): scales durations by the playback speed.
package x6;

public class SpeedProcessor {
    public float speed = 1f;

    public long scaleDuration(long durationUs) {
        return (long) (durationUs / (double) speed);
    }
}
