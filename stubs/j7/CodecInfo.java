// Stand-in for a renamed ExoPlayer-internal codec description (not in the served build): a codec and the MIME types it decodes.
package j7;

import java.util.Set;

import q6.TrackFormat;

public class CodecInfo {
    public final String name;
    public final Set<String> mimeTypes;

    public CodecInfo(String name, Set<String> mimeTypes) {
        this.name = name;
        this.mimeTypes = mimeTypes;
    }

    public boolean isFormatSupported(TrackFormat format) throws CodecSelector.QueryException {
        return format.mimeType != null && mimeTypes.contains(format.mimeType);
    }
}
