/*
 * Sends a mobile number and a code through one ApiService request and reports success through
 * phoneBound. The request runs on the io scheduler, and the result is handled on the main thread.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetPhoneModel extends BaseViewModel {
    public MutableLiveData<Boolean> phoneBound = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneVerified = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneUpdated = new MutableLiveData<>();

    /**
     * Returns phoneBound itself right away, before the response arrives, so observing the return
     * value and observing the field are the same. The request behind it is sendPasswordCode. The
     * server message is toasted on every response, and phoneBound becomes true only for code 1.
     * Other codes leave its previous value unchanged instead of storing null. Errors go to
     * ErrorPoster with phoneBound.
     */
    public LiveData<Boolean> bindPhone(String mobile, String code) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .sendPasswordCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    ToastUtils2.showToast(baseEntity.getMsg(), 0L);
                    if (baseEntity.getCode() == 1) {
                        phoneBound.setValue(true);
                    }
                }, throwable -> {
                    ErrorPoster.postError(phoneBound, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        return phoneBound;
    }

    public SetPhoneModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
