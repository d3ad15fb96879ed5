/*
 * A view model that fetches bind rules, a Douyin id, shop config and recommend words, and uploads
 * one image, each as a call on ApiService. Every call runs on the io scheduler, delivers its
 * result on the main thread, and is handed to the inherited addCallback. The hand-written success
 * handlers treat code 1 as success and publish the data to the method's own LiveData field. For
 * any other code they show the server message as a toast and set that field to null. Failures go
 * to ErrorPoster together with a target field, so each screen observes only the field it needs.
 */
package com.evsaro.android.dd.expansion.module.home.community.config.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.BindIntroEntity;
import com.evsaro.android.dd.expansion.entity.DouYinIdEntity;
import com.evsaro.android.dd.expansion.entity.QiniuConfigEntity;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.entity.ShopRecommendEntity;
import com.evsaro.android.dd.expansion.entity.UploadFileEntity;
import com.evsaro.android.dd.expansion.entity.UploadImageResultEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;

import app.config.callback.ErrorPoster;

import app.network.ApiClient;
import app.network.api.ApiService;

import app.rx.Functions;
import app.config.callback.RecommendCallback;
import app.config.callback.RecommendErrorCallback;

import toast.ToastUtils2;

import java.io.File;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DouYinConfigModel extends MineViewModel {
    
    /**
     * Holds the uploaded image's result paired with the caller's type, or null after a server
     * rejection.
     */
    public MutableLiveData<UploadImageResultEntity> uploadImageResult;
    public MutableLiveData<ShopConfigEntity.ShopConfig> shopConfig;
    public MutableLiveData<String> statusText;
    /**
     * Receives only the transport failures of bindDouYinId; server rejections still land in
     * douYinId as null, so a binding screen has to observe both fields.
     */
    public MutableLiveData<String> douYinIdError;
    public MutableLiveData<String> douYinId;
    public MutableLiveData<BindIntroEntity.Detail> bindIntro;
    public MutableLiveData<QiniuConfigEntity.QiniuConfig> qiniuConfig;
    public MutableLiveData<ShopRecommendEntity.ShopRecommend> shopRecommend;
    public MutableLiveData<String> hintText;
    public MutableLiveData<String> noticeText;
    
    public DouYinConfigModel(Application application) {
        super(application);
        new MutableLiveData<>();
        uploadImageResult = new MutableLiveData<>();
        shopConfig = new MutableLiveData<>();
        statusText = new MutableLiveData<>();
        douYinIdError = new MutableLiveData<>();
        douYinId = new MutableLiveData<>();
        bindIntro = new MutableLiveData<>();
        shopRecommend = new MutableLiveData<>();
        qiniuConfig = new MutableLiveData<>();
        hintText = new MutableLiveData<>();
        noticeText = new MutableLiveData<>();
    }
    
    /**
     * Requests the bind rules for unionId and publishes the data part into bindIntro.
     */
    public void loadBindIntro(String unionId) {
        
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getBindRule(unionId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<BindIntroEntity>() {
                                @Override
                                public void accept(BindIntroEntity entity) {
                                    // Only code 1 counts as success; for any other code the server
                                    // message is toasted and null is published, so observers still
                                    // get a value and can stop waiting.
                                    if (entity.getCode() == 1) {
                                        bindIntro.setValue(entity.getData());
                                    } else {
                                        ToastUtils2.show(entity.getMsg(), 0L);
                                        bindIntro.setValue(null);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // Errors thrown by the request or by the consumer above are
                                    // given to ErrorPoster with bindIntro as the target and null
                                    // as the second argument.
                                    ErrorPoster.postError(bindIntro, null, throwable, 0L);
                                }
                            },
                            Functions.EMPTY_ACTION,
                            Functions.EMPTY_CONSUMER));
    }
    
    /**
     * Exchanges code and type for a Douyin id; on success only the id string inside the data is
     * published, not the whole data object.
     */
    public void bindDouYinId(String code, String type) {
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .obtainDouYinId(code, type)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DouYinIdEntity>() {
                        @Override
                        public void accept(DouYinIdEntity entity) {
                            if (entity.getCode() == 1) {
                                douYinId.setValue(entity.getData().getId());
                            } else {
                                ToastUtils2.show(entity.getMsg(), 0L);
                                douYinId.setValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Unlike the other loaders, failures target douYinIdError instead of
                            // douYinId, so an observer of douYinId alone gets no value on a
                            // network error.
                            ErrorPoster.postError(douYinIdError, null, throwable, 0L);
                        }
                    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
    
    /**
     * Loads the shop configuration with no arguments; a rejection clears shopConfig to null after
     * the toast.
     */
    public void loadShopConfig() {
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getShopInfo()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ShopConfigEntity>() {
                        @Override
                        public void accept(ShopConfigEntity entity) {
                            if (entity.getCode() == 1) {
                                shopConfig.setValue(entity.getData());
                            } else {
                                ToastUtils2.show(entity.getMsg(), 0L);
                                shopConfig.setValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            ErrorPoster.postError(shopConfig, null, throwable, 0L);
                        }
                    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
    
    /**
     * Reloads the recommended shop words into shopRecommend, as the tag editor does.
     */
    public void loadRecommend() {
        // Uses the same request and scheduling as EditTagActivity.initData. Success and failure
        // handling are delegated to RecommendCallback and RecommendErrorCallback, and each of them
        // is given this model.
        addCallback(ApiClient.getInstance().create(ApiService.class).getRecommendWords()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendCallback(this), new RecommendErrorCallback(this),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Posts the file at path as a multipart form and publishes the stored image together with
     * type. type is never sent to the server; it is only carried into the result so the observer
     * can tell which slot the upload was for. It is final so the anonymous consumer can capture
     * it.
     */
    public void uploadImage(String path, final int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(path);
        builder.setType(MultipartBody.FORM);
        // OkHttp reads a file body only when the request is written, so a missing or unreadable
        // path is not detected here but later, during the request.
        RequestBody body = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file);
        // The part is named "file" and uses the file's own name; for example, path /sdcard/a.jpg
        // sends filename a.jpg.
        builder.addPart(
                MultipartBody.Part.createFormData("file", file.getName(), body));
        
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .uploadFile(builder.build())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UploadFileEntity>() {
                        @Override
                        public void accept(UploadFileEntity entity) {
                            if (entity.getCode() == 1) {
                                // Example: type 2 and a returned image string s publish new
                                // UploadImageResultEntity(2, s).
                                uploadImageResult.setValue(new UploadImageResultEntity(type,
                                                                                entity.getData()
                                                                                        .getImage()));
                            } else {
                                uploadImageResult.setValue(null);
                                ToastUtils2.show(entity.getMsg(), 0L);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            ErrorPoster.postError(uploadImageResult, null, throwable, 0L);
                        }
                    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
}
