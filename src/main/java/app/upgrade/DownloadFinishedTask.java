package app.upgrade;

import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;

/**
 * Run on the main thread when the update has downloaded: the bar shows full and the button offers
 * the install ("立即安装"), which the activity's click handler acts on.
 */
public class DownloadFinishedTask implements Runnable {
    public final AppUpgradeActivity activity;

    public DownloadFinishedTask(AppUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setProgress(100);
        activity.updateButton.setText("立即安装");
        activity.updateButton.setEnabled(true);
    }
}
