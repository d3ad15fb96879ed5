/*
 * A view model that loads community article lists and special-subject lists through ApiService.
 * Each load runs on the io scheduler, is observed on the main thread and is registered with the
 * inherited addCallback. On code 1 the data is published to article or subjectTop; on any other
 * code the server message is toasted and the field is set to null. Failures are passed to
 * ErrorPoster with the same field as the target.
 */
package com.evsaro.android.dd.expansion.module.home.community.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.config.callback.ErrorPoster;

import app.network.ApiClient;
import app.network.api.ApiService;

import app.rx.Functions;

import toast.ToastUtils2;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommunityModel extends BaseViewModel {
    
    public MutableLiveData<CommunityBannerEntity> banner;
    public MutableLiveData<CommunitySubjectTopEntity.CommunitySubjectTop> subjectTopAlt;
    /**
     * Written only by loadSubjectTops, which the simple variant also uses.
     */
    public MutableLiveData<CommunitySubjectTopEntity.CommunitySubjectTop> subjectTop;
    public MutableLiveData<CommunityArticleEntity.CommunityArticle> article;
    public MutableLiveData<SubjectDetailEntity.SubjectDetail> subjectDetail;
    public MutableLiveData<List<String>> tagList;
    
    public CommunityModel(Application application) {
        super(application);
        banner = new MutableLiveData<>();
        subjectTopAlt = new MutableLiveData<>();
        subjectTop = new MutableLiveData<>();
        article = new MutableLiveData<>();
        subjectDetail = new MutableLiveData<>();
        tagList = new MutableLiveData<>();
    }
    
    /**
     * Passes all six filters to getArticleList unchanged. Paging is left to the caller: each
     * response replaces the value in article rather than adding to it.
     */
    public void loadArticles(int page, int size, String category, String location, String address,
                             String sort) {
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getArticleList(page, size, category, location, address, sort)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommunityArticleEntity>() {
                        @Override
                        public void accept(CommunityArticleEntity communityArticleEntity) {
                            // Code 1 is the only success value; for example, a response with code
                            // 0 toasts its msg and publishes null.
                            if (communityArticleEntity.getCode() == 1) {
                                article.setValue(communityArticleEntity.getData());
                            } else {
                                ToastUtils2.show(communityArticleEntity.getMsg(), 0L);
                                article.setValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Failures target article, so one observer sees successes, rejections
                            // and errors alike.
                            ErrorPoster.postError(article, null, throwable, 0L);
                        }
                    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
    
    /**
     * 列表
     */
    public void loadSubjectTopsSimple(int page, int size, String category, String location) {
        // Delegates with address set to null, so both variants share one request path and one
        // result field.
        loadSubjectTops(page, size, category, location, null);
    }
    
    /**
     * 列表[提交参数]
     */
    public void loadSubjectTops(int page, int size, String category, String location,
                                String address) {
        // Filters are forwarded as given, including a null address coming from
        // loadSubjectTopsSimple.
        addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getSpecialSubjectList(page, size, category, location, address)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommunitySubjectTopEntity>() {
                        @Override
                        public void accept(CommunitySubjectTopEntity entity) {
                            if (entity.getCode() == 1) {
                                subjectTop.setValue(entity.getData());
                            } else {
                                ToastUtils2.show(entity.getMsg(), 0L);
                                subjectTop.setValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Network and parsing failures are sent to ErrorPoster with subjectTop
                            // as the target.
                            ErrorPoster.postError(subjectTop, null, throwable, 0L);
                        }
                    }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
}
