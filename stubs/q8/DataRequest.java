// Stand-in for a renamed ExoPlayer-internal data request (its DataSpec; not in the served build): which data an HTTP read asked for, carried by the error raised for it.
package q8;

public class DataRequest {
}
