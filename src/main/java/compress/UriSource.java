/*
 * Reads the image from a Uri through the content resolver of the builder's context. With no File
 * behind it, CompressTask always compresses it.
 */
package compress;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UriSource extends CompressSource {
    public final ImageCompressor.Builder builder;
    public final Uri uri;

    public UriSource(ImageCompressor.Builder builder, Uri uri, int index) {
        super(index);
        this.builder = builder;
        this.uri = uri;
    }

    static InputStream openUri(ImageCompressor.Builder builder, Uri uri) throws IOException {
        InputStream in = builder.context.getContentResolver().openInputStream(uri);
        // The resolver can return null instead of throwing. Turning that into
        // FileNotFoundException lets callers handle failure only through IOException.
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    @Override
    public InputStream open() throws IOException {
        return openUri(builder, uri);
    }

    @Override
    public String getPath() {
        return uri.toString();
    }
}
