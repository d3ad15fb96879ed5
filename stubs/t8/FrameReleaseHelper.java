// Stand-in for a renamed ExoPlayer-internal video frame release helper (not in the served build): the display's vsync timing.
package t8;

import android.view.Display;

public class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
