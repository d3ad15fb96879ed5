/*
 * The prefix test in isUri decides both how the string is opened and whether getFile offers a
 * File, so the two always agree.
 */
package compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A source given as a path. A content:// or file:// string is opened through the content resolver.
 */
public class StringSource extends CompressSource {
    public final ImageCompressor.Builder builder;
    public final String path;

    public StringSource(ImageCompressor.Builder builder, String path, int index) {
        super(index);
        this.builder = builder;
        this.path = path;
    }

    private boolean isUri() {
        return path.startsWith("content://") || path.startsWith("file://");
    }

    @Override
    public InputStream open() throws IOException {
        if (isUri()) {
            return UriSource.openUri(builder, android.net.Uri.parse(path));
        }
        return new FileInputStream(path);
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public File getFile() {
        // URI strings give null, so CompressTask always compresses them. A plain path gives a File
        // even if nothing exists there, and the exists check in CompressTask covers that case.
        return isUri() ? null : new File(path);
    }
}
