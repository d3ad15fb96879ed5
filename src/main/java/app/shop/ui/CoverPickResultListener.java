package app.shop.ui;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.config.callback.UploadCallback;
import app.config.callback.UploadErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.UriPathUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 选图结果回调：拿到裁剪后的本地路径并上传
 */
public class CoverPickResultListener implements OnResultCallbackListener<LocalMedia> {

    private final ShopPublishTypeActivity activity;

    public CoverPickResultListener(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result does nothing: no dialog is shown and no request is made. Only the first
        // item is read, and any further items are ignored.
        if (result.size() > 0) {
            // getCutPath is the cropped output, so this relies on cropping having run. The value
            // may be a content URI or a plain file path.
            String path = result.get(0).getCutPath();
            String filePath = path.contains("content://") ? UriPathUtils.getPathFromUri(Uri.parse(path), activity) : path;
            activity.showTaggedLoadingDialog("上传封面", System.currentTimeMillis(), "c");
            DouYinConfigModel model = activity.viewModel;
            // 以表单方式上传封面文件
            MultipartBody.Builder builder = new MultipartBody.Builder();
            File file = new File(filePath);
            builder.setType(MultipartBody.FORM);
            // The file part is sent with the generic multipart/form-data media type, not with an
            // image type.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The server receives the file under the form field "file", named after the local
            // file.
            builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
            // The upload runs on the IO scheduler and its callbacks on the main thread. The
            // resulting subscription is given to the view model through addCallback.
            model.addCallback(ApiClient.getInstance().create(ApiService.class).uploadFile(builder.build())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadCallback(model, false), new UploadErrorCallback(model, false), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        }
    }

    @Override
    public void onCancel() {

    }
}
