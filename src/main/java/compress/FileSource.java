/*
 * Reads the image straight from a File and returns that same File from getFile, so CompressTask
 * can hand small files back unchanged. The path it reports is the absolute one.
 */
package compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSource extends CompressSource {
    public final File file;

    public FileSource(ImageCompressor.Builder builder, File file, int index) {
        super(index);
        this.file = file;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }

    @Override
    public File getFile() {
        return file;
    }
}
