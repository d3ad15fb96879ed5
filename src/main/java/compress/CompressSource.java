package compress;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * One image to compress: where it is read from, and its position in the caller's list.
 */
public abstract class CompressSource {
    public final int index;

    protected CompressSource(int index) {
        this.index = index;
    }

    /** A new stream over the image; the caller closes it. */
    public abstract InputStream open() throws IOException;

    /** The path the caller gave, reported back with the result. */
    public abstract String getPath();

    /** The file behind the source, or null when it is not a plain file. */
    public File getFile() {
        return null;
    }
}
