// Stand-in for a renamed ExoPlayer-internal media format (not in the served build): the MIME type of a track.
package q6;

public class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
