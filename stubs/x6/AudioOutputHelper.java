// Stand-in for a renamed ExoPlayer-internal audio output type (not in the served build).
package x6;

public class AudioOutputHelper {
}
