/*
 * ViewModel for the test and bridge screens; the constructor only hands the Application to
 * BaseViewModel.
 */
package com.evsaro.android.dd.expansion.module.test.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;

public class TestViewModel extends BaseViewModel {

    public TestViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
