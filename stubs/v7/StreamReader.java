// Stand-in for a renamed ExoPlayer-internal stream reader (not in the served build): the code's handler implements its callback marker.
package v7;

public final class StreamReader {
    private StreamReader() {
    }

    public interface Callback {
    }
}
