// Stand-in for a renamed ExoPlayer-internal audio type (not in the served build): maps a media duration to a played duration.
package x6;

public final class AudioProcessing {
    private AudioProcessing() {
    }

    public interface DurationMapper {
        long mapDuration(long presentationTimeUs);
    }
}
