/*
 * Shows upload progress in the activity's loading dialog by rewriting the dialog's message and,
 * when the hint view exists, its visible text.
 */
package app.shop.ui;

import android.widget.TextView;

import com.qiniu.android.storage.UpProgressHandler;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;
import com.evsaro.common.popup.AHIOSLoadingDialog;

/**
 * 进度回调：更新上传百分比提示
 */
public class VideoUploadProgressHandler implements UpProgressHandler {
    private final ShopPublishTypeActivity activity;

    public VideoUploadProgressHandler(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void progress(String key, double percent) {
        // percent is a fraction, and the cast truncates, so 0.457 shows as 45%.
        int progress = (int) (percent * 100);
        String text = "上传视频" + (progress) + "%";
        AHIOSLoadingDialog dialog = activity.loadingDialog;
        // Progress is dropped while no loading dialog exists. The text always has the prefix, so
        // it is never empty here.
        if (dialog != null && !text.isEmpty()) {
            dialog.message = text;
            TextView messageView = dialog.hintView;
            if (messageView != null) {
                messageView.setText(text);
            }
        }
    }
}
