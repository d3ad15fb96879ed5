package app.shop.ui;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import toast.ToastUtils2;
import app.util2.Md5Hasher;
import app.util2.UriPathUtils;

/**
 * 相册返回：大小校验后初始化七牛并开始上传
 */
public class VideoPickResultListener implements OnResultCallbackListener<LocalMedia> {

    private final ShopPublishTypeActivity activity;

    public VideoPickResultListener(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result.size() > 0) {
            // A size of 0 or less is rejected before any file is opened.
            if (result.get(0).getSize() <= 0) {
                ToastUtils2.show("暂不支持上传云端的视频", 0L);
                return;
            }
            // uploadPath holds the picked path. It is read again below for the upload.
            activity.uploadPath = result.get(0).getPath();
            // 根据大小限制决定是否继续
            try {
                String text = activity.uploadPath;
                if (text.contains("content://")) {
                    text = UriPathUtils.getPathFromUri(Uri.parse(text), activity);
                }
                File videoFile = new File(text);
                try (FileInputStream fis = new FileInputStream(videoFile)) {
                    // The byte count from available() is kept in uploadProgress. A count above
                    // max_file_size, or exactly 0, stops the pick.
                    activity.uploadProgress = fis.available();
                }
                if (activity.uploadProgress > activity.qiniuConfig.getMax_file_size() || activity.uploadProgress == 0) {
                    ToastUtils2.show("文件大小超过上限", 0L);
                    return;
                }
            } catch (Exception e) {
                // A failure in the size check is printed, and the upload does not go ahead.
                e.printStackTrace();
                ToastUtils2.show("暂不支持上传云端的视频", 0L);
                return;
            }
            activity.showTaggedLoadingDialog("上传视频", System.currentTimeMillis(), "v");
            // 根据后台配置初始化七牛 Zone 和上传管理器
            String[] zones = new String[]{activity.qiniuConfig.getUpload_url()};
            FixedZone zone = new FixedZone(zones);
            Configuration configuration = new Configuration.Builder()
                    .zone(zone)        // 上传地址
                    .putThreshhold(4 * 1024 * 1024) // 大于 4M 分片上传
                    // qiniu-android-sdk 7.5.2 (the served version) has no concurrent v2 resumable
                    // upload and no write timeout; files over 4M use its v1 resumable upload.
                    .connectTimeout(20)
                    .responseTimeout(20)
                    .build();
            UploadManager uploadManager = new UploadManager(configuration);
            // 7.5.2 reads the params map before checking it for null: give it an empty one.
            UploadOptions uploadOptions = new UploadOptions(new HashMap<String, String>(), null,
                    false, new VideoUploadProgressHandler(activity), new VideoUploadCancelSignal(activity));
            String path = activity.uploadPath;
            if (path.contains("content://")) {
                path = UriPathUtils.getPathFromUri(Uri.parse(path), activity);
            }
            // 生成远程唯一 key 并上传
            String fileName = new File(path).getName();
            // The file name must contain a dot. The extension keeps it, so clip.mp4 gives .mp4.
            String prefix = fileName.substring(fileName.lastIndexOf("."));
            // Hashing the name, user id and current time gives each upload of the same file its
            // own key, shaped video/<date>/<hash><ext>.
            String name = Md5Hasher.hash(fileName + activity.qiniuConfig.getUser_id() + System.currentTimeMillis());
            uploadManager.put(path, "video/" + activity.qiniuConfig.getDate() + "/" + name + prefix, activity.qiniuConfig.getToken(), new VideoUploadCompletionHandler(activity), uploadOptions);
        }
    }

    @Override
    public void onCancel() {

    }
}
