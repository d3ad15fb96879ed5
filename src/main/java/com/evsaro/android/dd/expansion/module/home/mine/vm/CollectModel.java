/*
 * Loads collected articles, collected subjects, a follow list and two FavUserEntity.Info results,
 * and publishes each into its own LiveData. Each load method builds one ApiService request,
 * subscribes on the io scheduler, observes on the main thread, and passes the subscription to
 * addCallback, inherited through CommunityModel. A response code of 1 puts the payload in the
 * field, and any other outcome stores null, so observers can tell a failure from data. The methods
 * share no state beyond these fields, so they can be called in any order, and each call replaces
 * the previous value of its field.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.entity.FollowListEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import app.util.MiscUtils;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CollectModel extends CommunityModel {
    public MutableLiveData<FavUserEntity.Info> favUser = new MutableLiveData<>();
    public MutableLiveData<CommunityArticleEntity.CommunityArticle> collectedArticle = new MutableLiveData<>();
    public MutableLiveData<CommunitySubjectTopEntity.CommunitySubjectTop> collectedSubjectTop = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> favUserStatus = new MutableLiveData<>();
    public MutableLiveData<FollowListEntity.FocusList> focusList = new MutableLiveData<>();

    /**
     * Sends key and page, with page as a String unlike the int pages below, to
     * ApiService.collectArticle and stores the result in favUser. A non-1 code sets null quietly,
     * while a thrown error shows the text from MiscUtils.getErrorMessage and then sets null.
     */
    public void loadFavUsers(String key, String page) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .collectArticle(key, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favUserEntity -> {
                    if (favUserEntity.getCode() == 1) {
                        favUser.setValue(favUserEntity.getData());
                    } else {
                        favUser.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils2.showToast(MiscUtils.getErrorMessage(throwable), 0L);
                    favUser.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Calls ApiService.followAuthor with userId and writes the result to favUserStatus, not
     * favUser. On a non-1 code the server message is toasted before null is stored, and a thrown
     * error stores null with no toast.
     */
    public void loadFavUserInfo(String userId) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .followAuthor(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favUserDetailEntity -> {
                    if (favUserDetailEntity.getCode() == 1) {
                        favUserStatus.setValue(favUserDetailEntity.getData());
                    } else {
                        ToastUtils2.showToast(favUserDetailEntity.getMsg(), 0L);
                        favUserStatus.setValue(null);
                    }
                }, throwable -> {
                    favUserStatus.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Passes page and pageSize unchanged to getCollectedArticles. Each response replaces the
     * previous value of collectedArticle, so observers receive one page per call, and any merging
     * of pages is left to them.
     */
    public void loadCommunityArticles(int page, int pageSize) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getCollectedArticles(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityArticleEntity -> {
                    if (communityArticleEntity.getCode() == 1) {
                        collectedArticle.setValue(communityArticleEntity.getData());
                    } else {
                        collectedArticle.setValue(null);
                        ToastUtils2.showToast(communityArticleEntity.getMsg(), 0L);
                    }
                }, throwable -> {
                    collectedArticle.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Uses the same flow as loadCommunityArticles, calling getCollectedSubjects and writing
     * collectedSubjectTop. A non-1 code stores null and toasts the server message, and an error
     * stores null silently.
     */
    public void loadSubjectTops(int page, int pageSize) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getCollectedSubjects(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communitySubjectTopEntity -> {
                    if (communitySubjectTopEntity.getCode() == 1) {
                        collectedSubjectTop.setValue(communitySubjectTopEntity.getData());
                    } else {
                        collectedSubjectTop.setValue(null);
                        ToastUtils2.showToast(communitySubjectTopEntity.getMsg(), 0L);
                    }
                }, throwable -> {
                    collectedSubjectTop.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Requests one page from getFollowList into focusList; for example, loadFocusList(2, 20) sends
     * page 2 and pageSize 20 as given. A non-1 code toasts the message before storing null.
     */
    public void loadFocusList(int page, int pageSize) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getFollowList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followListEntity -> {
                    if (followListEntity.getCode() == 1) {
                        focusList.setValue(followListEntity.getData());
                    } else {
                        ToastUtils2.showToast(followListEntity.getMsg(), 0L);
                        focusList.setValue(null);
                    }
                }, throwable -> {
                    focusList.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public CollectModel(Application application) {
        super(application);
    }
}
