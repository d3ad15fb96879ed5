/*
 * Receives picker results for the fragment and routes them to upload by requestType. Type 2 stores
 * the whole list and starts uploadImage from index 0 behind a loading dialog. Any other type
 * uploads the cropped file path of the first item only.
 */
package app.shop.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;

import java.util.ArrayList;

public class PhotoPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final ShopManageBasicInfoFragment fragment;
    public final int requestType;

    public PhotoPickCallback(ShopManageBasicInfoFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result does nothing and leaves pickType as it was.
        if (result.size() > 0) {
            fragment.pickType = requestType;
            if (requestType == 2) {
                fragment.selectedMedia = result;
                fragment.uploadIndex = 0;
                fragment.showLoadingDialog("正在上传", 1L);
                fragment.uploadImage();
            } else {
                // Uses getCutPath, the cropped file, and passes requestType on to uploadFile.
                fragment.uploadFile(result.get(0).getCutPath(), requestType);
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
