/*
 * Serves as the cancellation check passed to the upload options. isCancelled always returns false,
 * so this signal never stops a started upload.
 */
package app.shop.ui;

import com.qiniu.android.storage.UpCancellationSignal;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

/**
 * 取消信号：始终不取消上传
 */
public class VideoUploadCancelSignal implements UpCancellationSignal {
    public VideoUploadCancelSignal(ShopPublishTypeActivity activity) {

    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
