// Stand-in for an ExoPlayer RTSP-internal type under its shortened name (not in the served build): holds the callback marker the code's handler implements.
package com.google.android.exoplayer2.source.rtsp;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
    }
}
