/*
 * Collects Rx subscriptions in a CompositeDisposable, which is created on the first addCallback,
 * and disposes all of them when the view model is cleared. If nothing was ever added, clearing
 * does nothing.
 */
package com.evsaro.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel {
    public CompositeDisposable manager;

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared(){
        if(manager!=null){
            manager.dispose();
        }
    }

    public void addCallback(Disposable disposable){
        if(manager==null){
            manager = new CompositeDisposable();
        }
        manager.add(disposable);
    }
}
