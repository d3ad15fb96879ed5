package compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images to JPEG files in the app's cache, one CompressTask per source. Images no larger
 * than ignoreSize KB are handed back as they are.
 */
public class ImageCompressor {
    public final List<CompressSource> sources;
    public final CompressListener listener;
    public final int ignoreSize;
    public final Handler handler;

    /** handler: where the listener is told; null means the main thread. */
    public ImageCompressor(Builder builder, Handler handler) {
        this.sources = builder.sources;
        this.listener = builder.listener;
        this.ignoreSize = builder.ignoreSize;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public static class Builder {
        public final Context context;
        public final List<CompressSource> sources = new ArrayList<>();
        /** In KB; 0 compresses every image. */
        public int ignoreSize;
        public CompressListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
