/*
 * Adds one request to the invite-code and payment requests inherited from PayModel: loadInviteInfo
 * calls getUserInvite and writes the result into inviteInfo on the main thread.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.UserInviteEntity;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InviteNewModel extends PayModel {
    public MutableLiveData<UserInviteEntity.Info> inviteInfo = new MutableLiveData<>();

    /**
     * A code of 1 stores the UserInviteEntity.Info, and other codes toast the server message and
     * store null. Errors go to ErrorPoster.postError with inviteInfo as its target, which is how
     * observers of inviteInfo are reached on failure.
     */
    public void loadInviteInfo() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getUserInvite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInviteEntity -> {
                    if (userInviteEntity.getCode() == 1) {
                        inviteInfo.setValue(userInviteEntity.getData());
                    } else {
                        ToastUtils2.showToast(userInviteEntity.getMsg(), 0L);
                        inviteInfo.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(inviteInfo, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public InviteNewModel(Application application) {
        super(application);
    }
}
