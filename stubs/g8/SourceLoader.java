// Stand-in for a renamed ExoPlayer-internal media source loader (not in the served build).
package g8;

public class SourceLoader {
}
