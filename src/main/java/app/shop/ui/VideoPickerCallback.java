/*
 * Runs after a permission request. When permission is granted, it opens the system gallery for one
 * video and passes the pick to VideoPickResultListener, which checks the size and uploads it; a
 * denial does nothing.
 */
package app.shop.ui;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

import app.permission.PermissionCallback;

/**
 * 权限通过后打开系统相册选视频
 */
public class VideoPickerCallback implements PermissionCallback {

    private final ShopPublishTypeActivity activity;

    public VideoPickerCallback(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Single selection mode gives the listener one picked item, which is the first item it
        // reads.
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new VideoPickResultListener(activity));
    }

    @Override
    public void onDenied() {

    }
}
