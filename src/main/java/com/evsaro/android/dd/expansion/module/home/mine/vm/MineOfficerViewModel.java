/*
 * Loads the UserInfoEntity.UserInfo returned by getUserInfo into userInfo. The request runs on the
 * io scheduler with delivery on the main thread, and SetPayPasswordModel builds on this class.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineOfficerViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();

    /**
     * A code of 1 stores the data, any other code toasts the message and stores null, and errors
     * go to ErrorPoster with userInfo. This matches MineViewModel.loadUserInfo, but it writes this
     * class's own field because this class does not extend MineViewModel.
     */
    public void loadUserInfo() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoEntity -> {
                    if (userInfoEntity.getCode() == 1) {
                        userInfo.setValue(userInfoEntity.getData());
                    } else {
                        ToastUtils2.showToast(userInfoEntity.getMsg(), 0L);
                        userInfo.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(userInfo, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public MineOfficerViewModel(Application application) {
        super(application);
    }
}
