/*
 * Relays download callbacks for an app upgrade to the upgrade screen. Progress and completion are
 * posted to the screen's UI thread, and start, cancel and error do nothing. Progress arrives as
 * byte counts and becomes a whole percentage. On completion the downloaded file's absolute path is
 * stored in the screen's apkPath.
 */
package app.popup.callback;

import app.download.DownloadCallback;
import app.progress.DownloadProgressTask;
import app.upgrade.DownloadFinishedTask;

import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;

import java.io.File;
import java.util.Objects;

public class AppUpgradeCallback implements DownloadCallback {
    public final AppUpgradeActivity activity;

    @Override
    public void cancel() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onDownloaded(File file) {
        AppUpgradeActivity activity = this.activity;
        String absolutePath = file.getAbsolutePath();

        Objects.requireNonNull(activity);

        try {
            activity.activity.runOnUiThread(new DownloadFinishedTask(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.apkPath = absolutePath;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onProgress(int totalSize, int transferredSize) {
        // Multiplying by 100.0 keeps the math in double before the cast truncates: 512 of 2048
        // gives 25, and 2047 of 2048 gives 99. A totalSize of 0 yields Infinity or NaN, which the
        // cast turns into Integer.MAX_VALUE or 0.
        double progress = transferredSize * 100.0 / totalSize;
        int percent = (int) progress;
        AppUpgradeActivity activity = this.activity;

        Objects.requireNonNull(activity);

        try {
            activity.activity.runOnUiThread(new DownloadProgressTask(activity, percent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppUpgradeCallback(AppUpgradeActivity activity) {
        this.activity = activity;
    }
}
