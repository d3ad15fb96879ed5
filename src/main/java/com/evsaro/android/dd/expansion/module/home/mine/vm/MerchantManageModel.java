/*
 * Lists merchant shops and starts an invite call for a merchant, each through one ApiService
 * request whose result lands in a LiveData on the main thread. merchantManage carries the list
 * response, and merchantFlag echoes back the caller's flag when the invite call succeeds.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MerchantManageModel extends BaseViewModel {
    public MutableLiveData<MerchantManageListEntity.MerchantManage> merchantManage = new MutableLiveData<>();
    public MutableLiveData<String> merchantText = new MutableLiveData<>();
    public MutableLiveData<Integer> merchantFlag = new MutableLiveData<>();

    /**
     * Passes all four arguments to getMerchantShopList in the same order and does no filtering
     * itself. A code of 1 stores the list data, other codes toast the message and store null, and
     * errors go to ErrorPoster with merchantManage.
     */
    public void loadMerchantManageList(int pageSize, int storeClose, String queryTxt, String idValue) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getMerchantShopList(pageSize, storeClose, queryTxt, idValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(merchantManageListEntity -> {
                    if (merchantManageListEntity.getCode() == 1) {
                        merchantManage.setValue(merchantManageListEntity.getData());
                    } else {
                        ToastUtils2.showToast(merchantManageListEntity.getMsg(), 0L);
                        merchantManage.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(merchantManage, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * The flag is never sent to the server: the lambda captures it and writes it to merchantFlag
     * only when initiateInvite returns code 1, so setMerchantFlag(id, type, 2) leaves merchantFlag
     * holding 2. A non-1 code toasts the message and writes null, so observers must treat null as
     * failure, and errors go to ErrorPoster with merchantFlag.
     */
    public void setMerchantFlag(String idValue, String moduleType, int flag) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .initiateInvite(idValue, moduleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 1) {
                        merchantFlag.setValue(flag);
                    } else {
                        ToastUtils2.showToast(baseEntity.getMsg(), 0L);
                        merchantFlag.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(merchantFlag, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public MerchantManageModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
