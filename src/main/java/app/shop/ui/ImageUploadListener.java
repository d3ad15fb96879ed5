/*
 * Handles the picture chosen in ChangeWeixinPopup. When isCamera is true, it shows a loading
 * dialog and asks the fragment's view model to upload the path with type 4.
 */
package app.shop.ui;

import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.popup.ChangeWeixinPopup;

/**
 * 选择结果监听：确认后上传图片
 */
public class ImageUploadListener implements ChangeWeixinPopup.QrChangeListener {

    private final ShopManageLinkFragment fragment;

    public ImageUploadListener(ShopManageLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String path, boolean isCamera) {
        // When isCamera is false the callback does nothing, so no dialog is opened and nothing is
        // uploaded.
        if (isCamera) {
            // 显示加载弹窗并以类型4上传图片
            fragment.showLoadingDialog("正在上传", 1);
            fragment.viewModel.uploadImage(path, 4);
        }
    }
}
