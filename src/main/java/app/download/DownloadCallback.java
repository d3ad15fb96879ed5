package app.download;

import java.io.File;

/**
 * Hears how an app update download goes: start, progress (total and transferred bytes), the file
 * when done, an error, or cancellation.
 */
public interface DownloadCallback {

    void start();

    void onProgress(int totalSize, int transferredSize);

    void onDownloaded(File file);

    void cancel();

    void onError(Throwable throwable);
}
