/*
 * View model for order screens. It holds two observable values for screens to watch, a user
 * address and a success flag, and has no loading logic of its own.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.UserAddressEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

public class OrderViewModel extends BaseViewModel{
    public MutableLiveData<UserAddressEntity.UserAddress> addressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public OrderViewModel(Application application) {
        super(application);
    }
}
