/*
 * Handles the picture chosen in ChangeWeixinPopup. When isCamera is true, it shows the loading
 * dialog and starts an upload through the fragment's view model with type 5.
 */
package app.shop.ui;

import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.popup.ChangeWeixinPopup;

/**
 * 选择结果监听：确认后上传图片
 */
public class QrUploadListener implements ChangeWeixinPopup.QrChangeListener {

    private final ShopManageLinkFragment fragment;

    public QrUploadListener(ShopManageLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String path, boolean isCamera) {
        // A false isCamera leaves the popup result unused.
        if (isCamera) {
            // 显示加载弹窗并以类型5上传图片
            fragment.showLoadingDialog("正在上传", 1);
            fragment.viewModel.uploadImage(path, 5);
        }
    }
}
