package compress;

import java.io.File;

/**
 * Told once per source, on the compressor's handler: the compressed (or untouched small) file, or
 * the error.
 */
public interface CompressListener {

    void onSuccess(String sourcePath, File compressFile);

    void onError(String sourcePath, Throwable e);
}
