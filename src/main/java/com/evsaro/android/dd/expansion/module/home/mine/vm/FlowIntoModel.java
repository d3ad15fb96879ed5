/*
 * Fetches one DrainageListEntity.Detail for a given module type and publishes it through
 * drainageDetail. The request runs on the io scheduler, and the result is set on the main thread,
 * where LiveData.setValue is allowed.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FlowIntoModel extends BaseViewModel {
    public MutableLiveData<DrainageListEntity.Detail> drainageDetail = new MutableLiveData<>();
    public MutableLiveData<List<ModuleInfoEntity.Detail>> moduleInfoList = new MutableLiveData<>();

    /**
     * A code of 1 stores the payload, and any other code toasts the server message and stores
     * null. A thrown error is handed to ErrorPoster.postError together with drainageDetail, so
     * what that LiveData holds after a failure is decided by ErrorPoster rather than by this
     * method.
     */
    public void loadDrainageDetail(String moduleType) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getDrainageList(moduleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(drainageListEntity -> {
                    if (drainageListEntity.getCode() == 1) {
                        drainageDetail.setValue(drainageListEntity.getData());
                    } else {
                        ToastUtils2.showToast(drainageListEntity.getMsg(), 0L);
                        drainageDetail.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(drainageDetail, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public FlowIntoModel(Application application) {
        super(application);
    }
}
