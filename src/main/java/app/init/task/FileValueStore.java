/*
 * Stores each value as a file named by its key in an Installation directory at the root of
 * external storage, one file per key. writeValue creates that directory if needed and replaces the
 * file's contents, and readValue returns the whole file. Both report failure, as false or null,
 * when storage is not mounted or any exception occurs.
 */
package app.init.task;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileValueStore extends KeyValueStore {
    public FileValueStore(Context context) {
        super(context);
    }

    @Override
    public boolean writeValue(String key, String value) {
        final String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            final File sdDir = Environment.getExternalStorageDirectory();
            try {
                final File file = new File(sdDir.getAbsolutePath() + "/Installation", key);
                final File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream toCfg = null;
                try {
                    toCfg = new FileOutputStream(file);
                    // String.getBytes here and new String(byte[]) in readValue both use the
                    // platform default charset, so a value reads back as written only when that
                    // charset is the same for both calls.
                    toCfg.write(value.getBytes());
                } finally {
                    if (toCfg != null) {
                        try {
                            toCfg.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // An exception while closing is ignored, so true is returned once the write itself
                // has completed.
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public String readValue(String key) {
        final String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            final File sdDir = Environment.getExternalStorageDirectory();
            final File file = new File(sdDir.getAbsolutePath() + "/Installation", key);
            try {
                RandomAccessFile raf = null;
                try {
                    raf = new RandomAccessFile(file, "r");
                    // A missing or unreadable file throws from the RandomAccessFile constructor
                    // and ends in null through the outer catch.
                    byte[] data = new byte[(int) raf.length()];
                    raf.readFully(data);
                    final String value = new String(data);
                    return value;
                } finally {
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
