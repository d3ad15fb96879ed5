package app.progress;

import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;

/**
 * Run on the main thread while the update downloads: shows the percent on the progress bar.
 */
public class DownloadProgressTask implements Runnable {
    public final AppUpgradeActivity activity;
    public final int percent;

    public DownloadProgressTask(AppUpgradeActivity activity, int percent) {
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public void run() {
        activity.progressBar.setProgress(percent);
    }
}
