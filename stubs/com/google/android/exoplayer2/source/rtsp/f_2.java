// Stand-in for an ExoPlayer RTSP-internal type under its shortened name (not in the served build).
package com.google.android.exoplayer2.source.rtsp;

public final class f_2 {
    private f_2() {
    }

    public static class d_2 {
    }
}
