/*
 * Fetches one article's detail from ApiService and publishes it through the detail LiveData,
 * adding to everything MineViewModel already offers. The request runs on the RxJava io scheduler
 * and the result is delivered on the Android main thread, where LiveData.setValue may be called; a
 * null value tells observers the load did not succeed.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.ArticleDetailEntity;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;

import app.util.MiscUtils;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ArticleDetailModel extends MineViewModel {
    public MutableLiveData<ArticleDetailEntity.Detail> detail = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> favUserInfo = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> favUserDetail = new MutableLiveData<>();
    public MutableLiveData<CommunityArticleEntity.CommunityArticle> communityArticle = new MutableLiveData<>();

    /**
     * Observers of detail see the data only when the response code is 1. Any other code sets null
     * without a toast, while a thrown error first shows the text that MiscUtils.getErrorMessage
     * builds and then sets null.
     */
    public void loadArticleDetail(String id) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articleDetailEntity -> {
                    if (articleDetailEntity.getCode() == 1) {
                        detail.setValue(articleDetailEntity.getData());
                    } else {
                        detail.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils2.showToast(MiscUtils.getErrorMessage(throwable), 0L);
                    detail.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public ArticleDetailModel(Application application) {
        super(application);

    }
}
