// Stand-in for a renamed ExoPlayer-internal callback type (ExoPlayer's internal names are not in the served build): a marker the code's handler implements.
package s8;

public interface EventCallback {
}
