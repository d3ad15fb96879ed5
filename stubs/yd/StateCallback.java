// Stand-in for a renamed ExoPlayer-internal state callback (not in the served build): a marker the code's handler implements.
package yd;

public interface StateCallback {
}
