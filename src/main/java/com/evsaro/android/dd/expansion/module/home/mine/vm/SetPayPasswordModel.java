/*
 * Adds two Boolean LiveData holders to MineOfficerViewModel, so it also inherits loadUserInfo and
 * userInfo. It defines no requests of its own.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public class SetPayPasswordModel extends MineOfficerViewModel {
    public MutableLiveData<Boolean> passwordSetFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordChangeFlag = new MutableLiveData<>();

    public SetPayPasswordModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
