/*
 * Extends MineViewModel with three LiveData holders, one Integer and two Strings, that carry no
 * loading logic here. Everything else comes from MineViewModel.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public class PersonCenterModel extends MineViewModel {
    public MutableLiveData<Integer> countValue = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> phoneText = new MutableLiveData<>();

    public PersonCenterModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
