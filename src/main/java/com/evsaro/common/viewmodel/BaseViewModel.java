package com.evsaro.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import disposable.DisposableManager;

import subscription.Subscription;

public class BaseViewModel extends AndroidViewModel {
    public DisposableManager manager;

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared(){
        if(manager!=null){
            manager.dispose();
        }
    }

    public void addCallback(Subscription disposable){
        if(manager==null){
            manager = new DisposableManager(21);
        }
        manager.add(disposable);
    }
}
