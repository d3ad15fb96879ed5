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

import schedulers.IoScheduler;

import mainthread.MainScheduler;

/**
 * Extends MineViewModel, so the user-info and VIP-home loaders are inherited. Of the fields
 * declared here, only detail is filled by code in this class.
 */
public class ArticleDetailModel extends MineViewModel {
    public MutableLiveData<ArticleDetailEntity.Detail> detail = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> favUserInfo = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> favUserDetail = new MutableLiveData<>();
    public MutableLiveData<CommunityArticleEntity.CommunityArticle> communityArticle = new MutableLiveData<>();

    /**
     * Code 1 is the only success. Any other code or a thrown error passes null to detail.j, and
     * only a thrown error shows a toast.
     */
    public void loadArticleDetail(String id) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getArticleDetail(id)
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainScheduler.get())
                .subscribe(articleDetailEntity -> {
                    if (articleDetailEntity.getCode() == 1) {
                        detail.j(articleDetailEntity.getData());
                    } else {
                        detail.j(null);
                    }
                }, throwable -> {
                    ToastUtils2.showToast(MiscUtils.getErrorMessage(throwable), 0L);
                    detail.j(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public ArticleDetailModel(Application application) {
        super(application);

    }
}
