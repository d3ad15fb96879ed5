/*
 * Lets the user pick or shoot one avatar image, then uploads it. Both pick paths pass this object
 * as the picker's result listener, so onResult runs for either. It shows a loading dialog, builds
 * a multipart form from the chosen file and subscribes the upload, whose success and error
 * callbacks receive the screen's view model.
 */
package app.personal;

import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsaro.android.dd.expansion.module.home.manage.PictureGlideEngine;
import com.evsaro.android.dd.expansion.module.home.mine.personal.PersonCenterActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.mine.callback.UploadAvatarCallback;
import app.mine.callback.UploadAvatarErrorCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;
import app.util2.UriPathUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Avatar source picked in AvatarSelectPopup: one image from the gallery or the camera, cropped
 * square by the screen's AvatarCropEngine, then uploaded. UploadAvatarCallback saves the uploaded
 * image as the avatar; the result reaches the screen through phoneText, which also closes the
 * loading dialog.
 */
public class AvatarSelectCallback implements com.evsaro.android.dd.expansion.popup.AvatarSelectPopup.AvatarSelectListener,
        OnResultCallbackListener<LocalMedia> {

    public final PersonCenterActivity activity;

    public AvatarSelectCallback(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGallerySelected() {
        // Gallery mode selects a single image, capped at one, with thumbnails drawn by Glide; the
        // crop engine is a fresh inner instance of the screen.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new PictureGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setCropEngine(activity.new AvatarCropEngine())
                .forResult(this);
    }

    @Override
    public void onTakePhotoSelected() {
        // The camera path sets no image engine, only the same crop step as the gallery.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(activity.new AvatarCropEngine())
                .forResult(this);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A cancelled or empty pick uploads nothing and shows no dialog.
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // A cropped image lives at its crop path; without a crop the original path is used.
        String path = media.isCut() ? media.getCutPath() : media.getRealPath();
        // A content URI is turned into a file path first, since the upload below reads a File.
        String filePath = path.contains("content://") ? UriPathUtils.getPathFromUri(Uri.parse(path), activity) : path;
        activity.showTaggedLoadingDialog("上传头像", System.currentTimeMillis(), "a");
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // One form part named "file", carrying the file's own name and bytes.
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        PersonCenterModel model = activity.viewModel;
        // The request runs on the IO scheduler and its result arrives on the main thread; the
        // returned subscription is handed to the view model.
        model.addCallback(ApiClient.getInstance().create(ApiService.class).uploadFile(builder.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadAvatarCallback(model), new UploadAvatarErrorCallback(model),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onCancel() {
    }
}
