/*
 * Runs when the video upload ends. It closes the loading dialog in every case; on success it
 * appends a PublishVideoBean with the public URL to the video list, and on failure it shows a
 * toast with the error text.
 */
package app.shop.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evsaro.android.dd.expansion.entity.PublishVideoBean;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

import org.json.JSONObject;

import toast.ToastUtils2;

/**
 * 上传完成回调：成功则加入视频列表，失败则提示错误
 */
public class VideoUploadCompletionHandler implements UpCompletionHandler {
    private final ShopPublishTypeActivity activity;

    public VideoUploadCompletionHandler(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        activity.dismissLoadingDialog();
        if (info != null && info.isOK()) {
            // 构建完整地址并加入视频列表
            String url = activity.qiniuConfig.getDomain() + "/" + key;
            // The bean is built with an empty string as its second value, and addData appends it
            // to the end of the list.
            activity.videoAdapter.addData(new PublishVideoBean(url, ""));
        } else {
            // 上传失败，提示错误信息
            ToastUtils2.show("视频上传失败:" + info.error, 0L);
        }
    }

}
