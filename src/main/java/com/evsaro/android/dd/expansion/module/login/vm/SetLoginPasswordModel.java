/*
 * A view model exposing two Boolean LiveData fields, passwordStatus and passwordSetResult, for a
 * password-setting screen; nothing in this class assigns them, so both start out holding null.
 */
package com.evsaro.android.dd.expansion.module.login.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;

/**
 * 设置登录密码
 */
public class SetLoginPasswordModel extends BaseViewModel {

    public MutableLiveData<Boolean> passwordStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordSetResult = new MutableLiveData<>();

    public SetLoginPasswordModel(Application application) {
        super(application);
        // allocated but never kept
        new MutableLiveData<>();
    }

}
